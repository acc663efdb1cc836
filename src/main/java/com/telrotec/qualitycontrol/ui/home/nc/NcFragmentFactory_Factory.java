/*
 * Builds an NcFragmentFactory from a provided NcFragmentViewModel for Dagger. get asks the
 * provider for a view model on each call and wraps it in a new NcFragmentFactory. create only
 * stores the provider for later, while newNcFragmentFactory takes a view model that is already
 * resolved.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcFragmentFactory_Factory implements Factory<NcFragmentFactory> {
  private final Provider<NcFragmentViewModel> mNcFragmentViewModelProvider;

  public NcFragmentFactory_Factory(
      Provider<NcFragmentViewModel> mNcFragmentViewModelProvider) {
    this.mNcFragmentViewModelProvider = mNcFragmentViewModelProvider;
  }

  @Override
  public NcFragmentFactory get() {
    return provideInstance(mNcFragmentViewModelProvider);
  }

  public static NcFragmentFactory provideInstance(
      Provider<NcFragmentViewModel> mNcFragmentViewModelProvider) {
    // The provider is queried here, so each call gets whatever view model the provider hands out
    // at that moment.
    return new NcFragmentFactory(mNcFragmentViewModelProvider.get());
  }

  public static NcFragmentFactory_Factory create(
      Provider<NcFragmentViewModel> mNcFragmentViewModelProvider) {
    return new NcFragmentFactory_Factory(mNcFragmentViewModelProvider);
  }

  public static NcFragmentFactory newNcFragmentFactory(
      NcFragmentViewModel mNcFragmentViewModel) {
    return new NcFragmentFactory(mNcFragmentViewModel);
  }
}
