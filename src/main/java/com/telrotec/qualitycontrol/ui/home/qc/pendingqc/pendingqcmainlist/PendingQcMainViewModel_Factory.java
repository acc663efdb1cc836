/*
 * Produces PendingQcMainViewModel objects for Dagger by passing the repository from the stored
 * provider into the view model's constructor. get and provideInstance share one path, while create
 * and newPendingQcMainViewModel offer a provider-based route and a direct one.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcMainViewModel_Factory implements Factory<PendingQcMainViewModel> {
  private final Provider<PendingQcMainRepository> mPendingQcMainRepositoryProvider;

  public PendingQcMainViewModel_Factory(
      Provider<PendingQcMainRepository> mPendingQcMainRepositoryProvider) {
    this.mPendingQcMainRepositoryProvider = mPendingQcMainRepositoryProvider;
  }

  @Override
  public PendingQcMainViewModel get() {
    return provideInstance(mPendingQcMainRepositoryProvider);
  }

  public static PendingQcMainViewModel provideInstance(
      Provider<PendingQcMainRepository> mPendingQcMainRepositoryProvider) {
    // A repository is requested on every call, so each get() returns a separate view model.
    return new PendingQcMainViewModel(mPendingQcMainRepositoryProvider.get());
  }

  public static PendingQcMainViewModel_Factory create(
      Provider<PendingQcMainRepository> mPendingQcMainRepositoryProvider) {
    return new PendingQcMainViewModel_Factory(mPendingQcMainRepositoryProvider);
  }

  public static PendingQcMainViewModel newPendingQcMainViewModel(
      PendingQcMainRepository mPendingQcMainRepository) {
    return new PendingQcMainViewModel(mPendingQcMainRepository);
  }
}
