/*
 * Sets NCFragment's mNcFragmentFactory field to an NcFragmentFactory. injectMembers pulls an
 * instance from the provider each time and hands it to the static injectMNcFragmentFactory, which
 * assigns the field directly. create wraps the provider for reuse.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NCFragment_MembersInjector implements MembersInjector<NCFragment> {
  private final Provider<NcFragmentFactory> mNcFragmentFactoryProvider;

  public NCFragment_MembersInjector(Provider<NcFragmentFactory> mNcFragmentFactoryProvider) {
    this.mNcFragmentFactoryProvider = mNcFragmentFactoryProvider;
  }

  public static MembersInjector<NCFragment> create(
      Provider<NcFragmentFactory> mNcFragmentFactoryProvider) {
    return new NCFragment_MembersInjector(mNcFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(NCFragment instance) {
    injectMNcFragmentFactory(instance, mNcFragmentFactoryProvider.get());
  }

  public static void injectMNcFragmentFactory(NCFragment instance,
      NcFragmentFactory mNcFragmentFactory) {
    // Replaces any factory already held, so after two injections the field holds the second
    // provider result.
    instance.mNcFragmentFactory = mNcFragmentFactory;
  }
}
