/*
 * Produces PendingQcFactory instances for Dagger by getting a PendingQcViewModel from its provider
 * and passing it to the factory's constructor. Each get call builds a new factory and asks the
 * view model provider again.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcFactory_Factory implements Factory<PendingQcFactory> {
  private final Provider<PendingQcViewModel> mPendingQcViewModelProvider;

  public PendingQcFactory_Factory(Provider<PendingQcViewModel> mPendingQcViewModelProvider) {
    this.mPendingQcViewModelProvider = mPendingQcViewModelProvider;
  }

  @Override
  public PendingQcFactory get() {
    return provideInstance(mPendingQcViewModelProvider);
  }

  public static PendingQcFactory provideInstance(
      Provider<PendingQcViewModel> mPendingQcViewModelProvider) {
    return new PendingQcFactory(mPendingQcViewModelProvider.get());
  }

  public static PendingQcFactory_Factory create(
      Provider<PendingQcViewModel> mPendingQcViewModelProvider) {
    return new PendingQcFactory_Factory(mPendingQcViewModelProvider);
  }

  /**
   * Builds from a ready view model, without going through any provider.
   */
  public static PendingQcFactory newPendingQcFactory(PendingQcViewModel mPendingQcViewModel) {
    return new PendingQcFactory(mPendingQcViewModel);
  }
}
