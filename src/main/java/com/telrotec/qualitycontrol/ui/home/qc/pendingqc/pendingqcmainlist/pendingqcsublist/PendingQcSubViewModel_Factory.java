/*
 * Supplies PendingQcSubViewModel instances, each built around a PendingQcSubRepository drawn from
 * the stored provider at the moment get is called.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcSubViewModel_Factory implements Factory<PendingQcSubViewModel> {
  private final Provider<PendingQcSubRepository> mPendingQcMainRepositoryProvider;

  public PendingQcSubViewModel_Factory(
      Provider<PendingQcSubRepository> mPendingQcMainRepositoryProvider) {
    this.mPendingQcMainRepositoryProvider = mPendingQcMainRepositoryProvider;
  }

  @Override
  public PendingQcSubViewModel get() {
    // Returns a new view model per call. The repository is shared between view models only if its
    // provider hands back the same instance.
    return provideInstance(mPendingQcMainRepositoryProvider);
  }

  public static PendingQcSubViewModel provideInstance(
      Provider<PendingQcSubRepository> mPendingQcMainRepositoryProvider) {
    return new PendingQcSubViewModel(mPendingQcMainRepositoryProvider.get());
  }

  public static PendingQcSubViewModel_Factory create(
      Provider<PendingQcSubRepository> mPendingQcMainRepositoryProvider) {
    return new PendingQcSubViewModel_Factory(mPendingQcMainRepositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds, with no provider involved.
   */
  public static PendingQcSubViewModel newPendingQcSubViewModel(
      PendingQcSubRepository mPendingQcMainRepository) {
    return new PendingQcSubViewModel(mPendingQcMainRepository);
  }
}
