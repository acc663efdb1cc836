/*
 * Supplies SettingFragmentModelFactory instances, each wrapping a SettingFragmentViewModel
 * obtained from the stored provider when get runs.
 */
package com.telrotec.qualitycontrol.ui.home.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingFragmentModelFactory_Factory implements Factory<SettingFragmentModelFactory> {
  private final Provider<SettingFragmentViewModel> mSettingFragmentViewModelProvider;

  public SettingFragmentModelFactory_Factory(
      Provider<SettingFragmentViewModel> mSettingFragmentViewModelProvider) {
    this.mSettingFragmentViewModelProvider = mSettingFragmentViewModelProvider;
  }

  @Override
  public SettingFragmentModelFactory get() {
    // Each call constructs a new factory and requests the view model again. Two results share a
    // view model only if the provider returns the same one.
    return provideInstance(mSettingFragmentViewModelProvider);
  }

  public static SettingFragmentModelFactory provideInstance(
      Provider<SettingFragmentViewModel> mSettingFragmentViewModelProvider) {
    return new SettingFragmentModelFactory(mSettingFragmentViewModelProvider.get());
  }

  public static SettingFragmentModelFactory_Factory create(
      Provider<SettingFragmentViewModel> mSettingFragmentViewModelProvider) {
    return new SettingFragmentModelFactory_Factory(mSettingFragmentViewModelProvider);
  }

  /**
   * Constructs from a view model the caller passes in, with no provider involved.
   */
  public static SettingFragmentModelFactory newSettingFragmentModelFactory(
      SettingFragmentViewModel mSettingFragmentViewModel) {
    return new SettingFragmentModelFactory(mSettingFragmentViewModel);
  }
}
