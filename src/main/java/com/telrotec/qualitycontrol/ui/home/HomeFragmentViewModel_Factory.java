/*
 * Creates HomeFragmentViewModel instances, each wrapping one HomeFragmentRepository taken from a
 * provider. create wraps the provider for later get calls, and newHomeFragmentViewModel builds
 * directly from a repository already at hand.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  private final Provider<HomeFragmentRepository> mHomeFragmentRepositoryProvider;

  public HomeFragmentViewModel_Factory(
      Provider<HomeFragmentRepository> mHomeFragmentRepositoryProvider) {
    this.mHomeFragmentRepositoryProvider = mHomeFragmentRepositoryProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Delegates to the static provideInstance, so the instance path and the static path construct
    // the view model the same way, one new object per call.
    return provideInstance(mHomeFragmentRepositoryProvider);
  }

  public static HomeFragmentViewModel provideInstance(
      Provider<HomeFragmentRepository> mHomeFragmentRepositoryProvider) {
    return new HomeFragmentViewModel(mHomeFragmentRepositoryProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(
      Provider<HomeFragmentRepository> mHomeFragmentRepositoryProvider) {
    return new HomeFragmentViewModel_Factory(mHomeFragmentRepositoryProvider);
  }

  public static HomeFragmentViewModel newHomeFragmentViewModel(
      HomeFragmentRepository mHomeFragmentRepository) {
    return new HomeFragmentViewModel(mHomeFragmentRepository);
  }
}
