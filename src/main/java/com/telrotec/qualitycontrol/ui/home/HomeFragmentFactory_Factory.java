/*
 * Builds HomeFragmentFactory objects from a provider of HomeFragmentViewModel. An instance from
 * create is queried with get, and the static helpers serve callers that already hold a provider or
 * a view model. Each get call constructs a new HomeFragmentFactory.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentFactory_Factory implements Factory<HomeFragmentFactory> {
  /**
   * This provider is not read until get runs, so a null provider passed to the constructor fails
   * only at the first get, not at construction.
   */
  private final Provider<HomeFragmentViewModel> mHomeFragmentViewModelProvider;

  public HomeFragmentFactory_Factory(Provider<HomeFragmentViewModel> mHomeFragmentViewModelProvider) {
    this.mHomeFragmentViewModelProvider = mHomeFragmentViewModelProvider;
  }

  @Override
  public HomeFragmentFactory get() {
    return provideInstance(mHomeFragmentViewModelProvider);
  }

  public static HomeFragmentFactory provideInstance(
      Provider<HomeFragmentViewModel> mHomeFragmentViewModelProvider) {
    return new HomeFragmentFactory(mHomeFragmentViewModelProvider.get());
  }

  public static HomeFragmentFactory_Factory create(
      Provider<HomeFragmentViewModel> mHomeFragmentViewModelProvider) {
    return new HomeFragmentFactory_Factory(mHomeFragmentViewModelProvider);
  }

  public static HomeFragmentFactory newHomeFragmentFactory(HomeFragmentViewModel mHomeFragmentViewModel) {
    return new HomeFragmentFactory(mHomeFragmentViewModel);
  }
}
