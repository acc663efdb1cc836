/*
 * Builds PendingQcSubFactory objects, each wrapping a PendingQcSubViewModel taken from the stored
 * provider only when get runs.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcSubFactory_Factory implements Factory<PendingQcSubFactory> {
  private final Provider<PendingQcSubViewModel> mPendingQcSubViewModelProvider;

  public PendingQcSubFactory_Factory(
      Provider<PendingQcSubViewModel> mPendingQcSubViewModelProvider) {
    this.mPendingQcSubViewModelProvider = mPendingQcSubViewModelProvider;
  }

  @Override
  public PendingQcSubFactory get() {
    // Every call builds a new factory and asks the provider again. Whether two factories share a
    // view model depends on how that provider is scoped.
    return provideInstance(mPendingQcSubViewModelProvider);
  }

  public static PendingQcSubFactory provideInstance(
      Provider<PendingQcSubViewModel> mPendingQcSubViewModelProvider) {
    return new PendingQcSubFactory(mPendingQcSubViewModelProvider.get());
  }

  public static PendingQcSubFactory_Factory create(
      Provider<PendingQcSubViewModel> mPendingQcSubViewModelProvider) {
    return new PendingQcSubFactory_Factory(mPendingQcSubViewModelProvider);
  }

  /**
   * Builds directly from a view model the caller already holds, bypassing any provider.
   */
  public static PendingQcSubFactory newPendingQcSubFactory(
      PendingQcSubViewModel mPendingQcSubViewModel) {
    return new PendingQcSubFactory(mPendingQcSubViewModel);
  }
}
