/*
 * Builds EnterPriseFactory objects around an EnterpriseViewModel. get and provideInstance ask the
 * stored Provider for a view model on each call and pass it to the EnterPriseFactory constructor,
 * so every get returns a new factory. newEnterPriseFactory takes a ready view model instead, and
 * create only wraps a provider.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPriseFactory_Factory implements Factory<EnterPriseFactory> {
  private final Provider<EnterpriseViewModel> mEnterpriseViewModelProvider;

  public EnterPriseFactory_Factory(Provider<EnterpriseViewModel> mEnterpriseViewModelProvider) {
    this.mEnterpriseViewModelProvider = mEnterpriseViewModelProvider;
  }

  @Override
  public EnterPriseFactory get() {
    return provideInstance(mEnterpriseViewModelProvider);
  }

  public static EnterPriseFactory provideInstance(
      Provider<EnterpriseViewModel> mEnterpriseViewModelProvider) {
    // Calls provider.get() once per call, so whether two factories share one view model depends on
    // what the Provider returns.
    return new EnterPriseFactory(mEnterpriseViewModelProvider.get());
  }

  public static EnterPriseFactory_Factory create(
      Provider<EnterpriseViewModel> mEnterpriseViewModelProvider) {
    return new EnterPriseFactory_Factory(mEnterpriseViewModelProvider);
  }

  public static EnterPriseFactory newEnterPriseFactory(EnterpriseViewModel mEnterpriseViewModel) {
    return new EnterPriseFactory(mEnterpriseViewModel);
  }
}
