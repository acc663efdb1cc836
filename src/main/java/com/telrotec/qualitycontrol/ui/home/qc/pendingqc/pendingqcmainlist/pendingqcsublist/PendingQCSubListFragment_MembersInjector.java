/*
 * Sets the PendingQcSubFactory field on a PendingQCSubListFragment handed in by Dagger, taking the
 * factory from the stored provider on each injectMembers call. create wraps a provider, and
 * injectMPendingQcFactory writes the field directly, so that field must be visible within this
 * package.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingQCSubListFragment_MembersInjector implements MembersInjector<PendingQCSubListFragment> {
  private final Provider<PendingQcSubFactory> mPendingQcFactoryProvider;

  public PendingQCSubListFragment_MembersInjector(
      Provider<PendingQcSubFactory> mPendingQcFactoryProvider) {
    this.mPendingQcFactoryProvider = mPendingQcFactoryProvider;
  }

  public static MembersInjector<PendingQCSubListFragment> create(
      Provider<PendingQcSubFactory> mPendingQcFactoryProvider) {
    return new PendingQCSubListFragment_MembersInjector(mPendingQcFactoryProvider);
  }

  @Override
  public void injectMembers(PendingQCSubListFragment instance) {
    injectMPendingQcFactory(instance, mPendingQcFactoryProvider.get());
  }

  public static void injectMPendingQcFactory(PendingQCSubListFragment instance,
      PendingQcSubFactory mPendingQcFactory) {
    // Overwrites any existing value, so injecting twice replaces the factory.
    instance.mPendingQcFactory = mPendingQcFactory;
  }
}
