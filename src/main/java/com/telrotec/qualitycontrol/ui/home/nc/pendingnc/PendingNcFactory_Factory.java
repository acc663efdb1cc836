/*
 * Dagger Factory that builds a PendingNcFactory around a PendingNcViewModel. get delegates to
 * provideInstance, which asks the provider for a view model on each call, so each get returns a
 * new PendingNcFactory holding whatever that provider supplies. create wraps a provider in this
 * factory, and newPendingNcFactory builds one from a view model the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingNcFactory_Factory implements Factory<PendingNcFactory> {
  private final Provider<PendingNcViewModel> mPendingNcViewModelProvider;

  public PendingNcFactory_Factory(Provider<PendingNcViewModel> mPendingNcViewModelProvider) {
    this.mPendingNcViewModelProvider = mPendingNcViewModelProvider;
  }

  @Override
  public PendingNcFactory get() {
    return provideInstance(mPendingNcViewModelProvider);
  }

  public static PendingNcFactory provideInstance(
      Provider<PendingNcViewModel> mPendingNcViewModelProvider) {
    return new PendingNcFactory(mPendingNcViewModelProvider.get());
  }

  public static PendingNcFactory_Factory create(
      Provider<PendingNcViewModel> mPendingNcViewModelProvider) {
    return new PendingNcFactory_Factory(mPendingNcViewModelProvider);
  }

  public static PendingNcFactory newPendingNcFactory(PendingNcViewModel mPendingNcViewModel) {
    return new PendingNcFactory(mPendingNcViewModel);
  }
}
