/*
 * Sets the mSettingFragmentModelFactory field on an existing SettingFragment from a provider,
 * instead of passing the factory through a constructor.
 */
package com.telrotec.qualitycontrol.ui.home.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingFragmentModelFactory> mSettingFragmentModelFactoryProvider;

  public SettingFragment_MembersInjector(
      Provider<SettingFragmentModelFactory> mSettingFragmentModelFactoryProvider) {
    this.mSettingFragmentModelFactoryProvider = mSettingFragmentModelFactoryProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingFragmentModelFactory> mSettingFragmentModelFactoryProvider) {
    return new SettingFragment_MembersInjector(mSettingFragmentModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Asks the provider for a factory on every call, so injecting the same fragment twice may
    // replace the field with a different factory.
    injectMSettingFragmentModelFactory(instance, mSettingFragmentModelFactoryProvider.get());
  }

  public static void injectMSettingFragmentModelFactory(SettingFragment instance,
      SettingFragmentModelFactory mSettingFragmentModelFactory) {
    // Plain field assignment, so the field must not be private. The fragment cannot rely on it
    // before injectMembers has run.
    instance.mSettingFragmentModelFactory = mSettingFragmentModelFactory;
  }
}
