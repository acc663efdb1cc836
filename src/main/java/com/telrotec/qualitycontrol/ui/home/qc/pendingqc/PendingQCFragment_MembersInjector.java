/*
 * Fills the mPendingQcFactory field of a PendingQCFragment for Dagger, taking a value from the
 * provider on each injectMembers call and assigning it straight to the field.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingQCFragment_MembersInjector implements MembersInjector<PendingQCFragment> {
  private final Provider<PendingQcFactory> mPendingQcFactoryProvider;

  public PendingQCFragment_MembersInjector(Provider<PendingQcFactory> mPendingQcFactoryProvider) {
    this.mPendingQcFactoryProvider = mPendingQcFactoryProvider;
  }

  public static MembersInjector<PendingQCFragment> create(
      Provider<PendingQcFactory> mPendingQcFactoryProvider) {
    return new PendingQCFragment_MembersInjector(mPendingQcFactoryProvider);
  }

  @Override
  public void injectMembers(PendingQCFragment instance) {
    injectMPendingQcFactory(instance, mPendingQcFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and the fragment
   * has its factory only after this runs.
   */
  public static void injectMPendingQcFactory(PendingQCFragment instance,
      PendingQcFactory mPendingQcFactory) {
    instance.mPendingQcFactory = mPendingQcFactory;
  }
}
