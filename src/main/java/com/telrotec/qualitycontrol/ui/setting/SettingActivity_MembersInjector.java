/*
 * Sets SettingActivity.mSettingfactory for Dagger. create wraps a SettingModelFactory provider.
 * injectMembers fetches a factory from it and hands that to the static injectMSettingfactory,
 * which can also be called directly with a factory already built.
 */
package com.telrotec.qualitycontrol.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of an existing SettingActivity. The factory is taken from the provider
 * on each injectMembers call.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingModelFactory> mSettingfactoryProvider;

  public SettingActivity_MembersInjector(Provider<SettingModelFactory> mSettingfactoryProvider) {
    this.mSettingfactoryProvider = mSettingfactoryProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingModelFactory> mSettingfactoryProvider) {
    return new SettingActivity_MembersInjector(mSettingfactoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectMSettingfactory(instance, mSettingfactoryProvider.get());
  }

  public static void injectMSettingfactory(SettingActivity instance,
      SettingModelFactory mSettingfactory) {
    // Assigns the field directly, so mSettingfactory has to stay non-private for this to compile.
    instance.mSettingfactory = mSettingfactory;
  }
}
