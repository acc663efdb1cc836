/*
 * Sets the splash activity's model-factory field through Dagger's MembersInjector interface.
 * create stores a provider. Each injectMembers call then takes one value from that provider and
 * passes it to the static setter, which writes the field directly.
 */
package com.telrotec.qualitycontrol.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashModelFactory> mSplashModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<SplashModelFactory> mSplashModelFactoryProvider) {
    this.mSplashModelFactoryProvider = mSplashModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashModelFactory> mSplashModelFactoryProvider) {
    return new SplashActivity_MembersInjector(mSplashModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A separate get() runs on every injection, so whether two activities share a factory depends
    // only on how the provider is bound.
    injectMSplashModelFactory(instance, mSplashModelFactoryProvider.get());
  }

  public static void injectMSplashModelFactory(SplashActivity instance,
      SplashModelFactory mSplashModelFactory) {
    instance.mSplashModelFactory = mSplashModelFactory;
  }
}
