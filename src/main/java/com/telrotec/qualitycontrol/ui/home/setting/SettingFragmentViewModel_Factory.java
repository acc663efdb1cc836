/*
 * Supplies SettingFragmentViewModel instances, each given a SettingFragmentRepository taken from
 * the stored provider at the time get runs.
 */
package com.telrotec.qualitycontrol.ui.home.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingFragmentViewModel_Factory implements Factory<SettingFragmentViewModel> {
  private final Provider<SettingFragmentRepository> mSettingFragmentRepositoryProvider;

  public SettingFragmentViewModel_Factory(
      Provider<SettingFragmentRepository> mSettingFragmentRepositoryProvider) {
    this.mSettingFragmentRepositoryProvider = mSettingFragmentRepositoryProvider;
  }

  @Override
  public SettingFragmentViewModel get() {
    // Builds a new view model per call. Repositories are shared between view models only when the
    // provider returns the same object.
    return provideInstance(mSettingFragmentRepositoryProvider);
  }

  public static SettingFragmentViewModel provideInstance(
      Provider<SettingFragmentRepository> mSettingFragmentRepositoryProvider) {
    return new SettingFragmentViewModel(mSettingFragmentRepositoryProvider.get());
  }

  public static SettingFragmentViewModel_Factory create(
      Provider<SettingFragmentRepository> mSettingFragmentRepositoryProvider) {
    return new SettingFragmentViewModel_Factory(mSettingFragmentRepositoryProvider);
  }

  /**
   * Builds from a repository instance the caller already has, bypassing the provider.
   */
  public static SettingFragmentViewModel newSettingFragmentViewModel(
      SettingFragmentRepository mSettingFragmentRepository) {
    return new SettingFragmentViewModel(mSettingFragmentRepository);
  }
}
