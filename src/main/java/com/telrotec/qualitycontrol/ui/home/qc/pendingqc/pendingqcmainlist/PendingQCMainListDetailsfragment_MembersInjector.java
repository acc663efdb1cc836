/*
 * Fills the mPendingQcFactory field of a PendingQCMainListDetailsfragment with a
 * PendingQcMainFactory for Dagger. Each injectMembers call takes a value from the provider and
 * writes it straight into the field, so the fragment has the factory only after injection has run.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingQCMainListDetailsfragment_MembersInjector implements MembersInjector<PendingQCMainListDetailsfragment> {
  /**
   * Its type is PendingQcMainFactory, which is what the fragment's mPendingQcFactory field
   * receives.
   */
  private final Provider<PendingQcMainFactory> mPendingQcFactoryProvider;

  public PendingQCMainListDetailsfragment_MembersInjector(
      Provider<PendingQcMainFactory> mPendingQcFactoryProvider) {
    this.mPendingQcFactoryProvider = mPendingQcFactoryProvider;
  }

  public static MembersInjector<PendingQCMainListDetailsfragment> create(
      Provider<PendingQcMainFactory> mPendingQcFactoryProvider) {
    return new PendingQCMainListDetailsfragment_MembersInjector(mPendingQcFactoryProvider);
  }

  @Override
  public void injectMembers(PendingQCMainListDetailsfragment instance) {
    injectMPendingQcFactory(instance, mPendingQcFactoryProvider.get());
  }

  public static void injectMPendingQcFactory(PendingQCMainListDetailsfragment instance,
      PendingQcMainFactory mPendingQcFactory) {
    instance.mPendingQcFactory = mPendingQcFactory;
  }
}
