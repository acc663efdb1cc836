/*
 * Builds PendingQcMainFactory instances for Dagger by taking a PendingQcMainViewModel from the
 * stored provider on each get() call. create wraps a provider in a new factory, get hands the work
 * to provideInstance, and newPendingQcMainFactory skips providers when the caller already holds a
 * view model.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcMainFactory_Factory implements Factory<PendingQcMainFactory> {
  private final Provider<PendingQcMainViewModel> mPendingQcMainViewModelProvider;

  public PendingQcMainFactory_Factory(
      Provider<PendingQcMainViewModel> mPendingQcMainViewModelProvider) {
    this.mPendingQcMainViewModelProvider = mPendingQcMainViewModelProvider;
  }

  @Override
  public PendingQcMainFactory get() {
    return provideInstance(mPendingQcMainViewModelProvider);
  }

  public static PendingQcMainFactory provideInstance(
      Provider<PendingQcMainViewModel> mPendingQcMainViewModelProvider) {
    // The provider is asked for a view model on every call, so repeated get() calls each build a
    // new PendingQcMainFactory.
    return new PendingQcMainFactory(mPendingQcMainViewModelProvider.get());
  }

  public static PendingQcMainFactory_Factory create(
      Provider<PendingQcMainViewModel> mPendingQcMainViewModelProvider) {
    return new PendingQcMainFactory_Factory(mPendingQcMainViewModelProvider);
  }

  public static PendingQcMainFactory newPendingQcMainFactory(
      PendingQcMainViewModel mPendingQcMainViewModel) {
    return new PendingQcMainFactory(mPendingQcMainViewModel);
  }
}
