/*
 * Sets the factory field of an EnterPriseActivity from a Provider held by this injector. create
 * and the constructor only store the provider; each injectMembers call asks it for an
 * EnterPriseFactory and passes that value to the static setter.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPriseActivity_MembersInjector implements MembersInjector<EnterPriseActivity> {
  private final Provider<EnterPriseFactory> mEnterPriseFactoryyProvider;

  public EnterPriseActivity_MembersInjector(Provider<EnterPriseFactory> mEnterPriseFactoryyProvider) {
    this.mEnterPriseFactoryyProvider = mEnterPriseFactoryyProvider;
  }

  public static MembersInjector<EnterPriseActivity> create(
      Provider<EnterPriseFactory> mEnterPriseFactoryyProvider) {
    return new EnterPriseActivity_MembersInjector(mEnterPriseFactoryyProvider);
  }

  @Override
  public void injectMembers(EnterPriseActivity instance) {
    injectMEnterPriseFactoryy(instance, mEnterPriseFactoryyProvider.get());
  }

  public static void injectMEnterPriseFactoryy(EnterPriseActivity instance,
      EnterPriseFactory mEnterPriseFactoryy) {
    // The field is written directly from another class, so it cannot be private; the static form
    // also lets a caller set a factory it already has, with no Provider.
    instance.mEnterPriseFactoryy = mEnterPriseFactoryy;
  }
}
