/*
 * Builds SplashModelFactory objects for Dagger by taking a SplashViewModel from a provider and
 * passing it to the constructor. get and the static provideInstance share one construction path.
 * newSplashModelFactory serves callers that already hold a view model and need no provider.
 */
package com.telrotec.qualitycontrol.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory_Factory implements Factory<SplashModelFactory> {
  private final Provider<SplashViewModel> mSplashViewModelProvider;

  public SplashModelFactory_Factory(Provider<SplashViewModel> mSplashViewModelProvider) {
    this.mSplashViewModelProvider = mSplashViewModelProvider;
  }

  @Override
  public SplashModelFactory get() {
    return provideInstance(mSplashViewModelProvider);
  }

  public static SplashModelFactory provideInstance(
      Provider<SplashViewModel> mSplashViewModelProvider) {
    // The view model is requested at the moment the factory is built, not when the factory is
    // later used.
    return new SplashModelFactory(mSplashViewModelProvider.get());
  }

  public static SplashModelFactory_Factory create(
      Provider<SplashViewModel> mSplashViewModelProvider) {
    return new SplashModelFactory_Factory(mSplashViewModelProvider);
  }

  public static SplashModelFactory newSplashModelFactory(SplashViewModel mSplashViewModel) {
    return new SplashModelFactory(mSplashViewModel);
  }
}
