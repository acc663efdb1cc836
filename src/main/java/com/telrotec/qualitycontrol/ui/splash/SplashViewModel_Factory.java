/*
 * Creates SplashViewModel objects for Dagger from a provider of SplashRepository. get delegates to
 * provideInstance, which asks the provider for a repository and hands it to the view model
 * constructor. newSplashViewModel takes a repository directly.
 */
package com.telrotec.qualitycontrol.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> mSplashRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> mSplashRepositoryProvider) {
    this.mSplashRepositoryProvider = mSplashRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(mSplashRepositoryProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<SplashRepository> mSplashRepositoryProvider) {
    // One repository request happens per view model, so repeated get() calls may give each view
    // model its own repository unless the binding shares one.
    return new SplashViewModel(mSplashRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashRepository> mSplashRepositoryProvider) {
    return new SplashViewModel_Factory(mSplashRepositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(SplashRepository mSplashRepository) {
    return new SplashViewModel(mSplashRepository);
  }
}
