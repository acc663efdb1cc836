/*
 * Puts a PendingNcFactory into the fragment's mPendingNcFactory field through Dagger's
 * MembersInjector interface. injectMembers asks the held provider for a factory on each call and
 * passes it to the static injector. A caller that already holds a factory can call
 * injectMPendingNcFactory directly. The field is set by plain assignment.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingNCFragment_MembersInjector implements MembersInjector<PendingNCFragment> {
  private final Provider<PendingNcFactory> mPendingNcFactoryProvider;

  public PendingNCFragment_MembersInjector(Provider<PendingNcFactory> mPendingNcFactoryProvider) {
    this.mPendingNcFactoryProvider = mPendingNcFactoryProvider;
  }

  public static MembersInjector<PendingNCFragment> create(
      Provider<PendingNcFactory> mPendingNcFactoryProvider) {
    return new PendingNCFragment_MembersInjector(mPendingNcFactoryProvider);
  }

  @Override
  public void injectMembers(PendingNCFragment instance) {
    injectMPendingNcFactory(instance, mPendingNcFactoryProvider.get());
  }

  public static void injectMPendingNcFactory(
      PendingNCFragment instance, PendingNcFactory mPendingNcFactory) {
    instance.mPendingNcFactory = mPendingNcFactory;
  }
}
