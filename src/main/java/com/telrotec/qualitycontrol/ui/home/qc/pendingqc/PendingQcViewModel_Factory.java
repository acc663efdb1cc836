/*
 * Supplies PendingQcViewModel instances for Dagger, building each one from a PendingQcRepository
 * fetched from its provider at call time. With the repository and factory factories, it forms the
 * chain repository, then view model, then PendingQcFactory, which is injected into the fragment.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcViewModel_Factory implements Factory<PendingQcViewModel> {
  private final Provider<PendingQcRepository> mPendingQcRepositoryProvider;

  public PendingQcViewModel_Factory(
      Provider<PendingQcRepository> mPendingQcRepositoryProvider) {
    this.mPendingQcRepositoryProvider = mPendingQcRepositoryProvider;
  }

  @Override
  public PendingQcViewModel get() {
    return provideInstance(mPendingQcRepositoryProvider);
  }

  public static PendingQcViewModel provideInstance(
      Provider<PendingQcRepository> mPendingQcRepositoryProvider) {
    // The provider is asked again on every call, so each call makes a new view model.
    return new PendingQcViewModel(mPendingQcRepositoryProvider.get());
  }

  public static PendingQcViewModel_Factory create(
      Provider<PendingQcRepository> mPendingQcRepositoryProvider) {
    return new PendingQcViewModel_Factory(mPendingQcRepositoryProvider);
  }

  public static PendingQcViewModel newPendingQcViewModel(
      PendingQcRepository mPendingQcRepository) {
    return new PendingQcViewModel(mPendingQcRepository);
  }
}
