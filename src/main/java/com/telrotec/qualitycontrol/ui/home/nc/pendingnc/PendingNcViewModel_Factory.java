/*
 * Dagger Factory that builds a PendingNcViewModel from a PendingNcRepository. get delegates to
 * provideInstance, which asks the repository provider once per call and passes the result to the
 * view model constructor, so every get creates a new view model. A PendingNcRepository_Factory can
 * serve as that provider, because Dagger's Factory is a Provider. newPendingNcViewModel builds a
 * view model directly from a repository the caller already holds.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingNcViewModel_Factory implements Factory<PendingNcViewModel> {
  private final Provider<PendingNcRepository> mPendingNcRepositoryProvider;

  public PendingNcViewModel_Factory(Provider<PendingNcRepository> mPendingNcRepositoryProvider) {
    this.mPendingNcRepositoryProvider = mPendingNcRepositoryProvider;
  }

  @Override
  public PendingNcViewModel get() {
    return provideInstance(mPendingNcRepositoryProvider);
  }

  public static PendingNcViewModel provideInstance(
      Provider<PendingNcRepository> mPendingNcRepositoryProvider) {
    return new PendingNcViewModel(mPendingNcRepositoryProvider.get());
  }

  public static PendingNcViewModel_Factory create(
      Provider<PendingNcRepository> mPendingNcRepositoryProvider) {
    return new PendingNcViewModel_Factory(mPendingNcRepositoryProvider);
  }

  public static PendingNcViewModel newPendingNcViewModel(PendingNcRepository mPendingNcRepository) {
    return new PendingNcViewModel(mPendingNcRepository);
  }
}
