/*
 * Dagger Factory that builds a PendingTaskFactory around a PendingViewModel. get delegates to
 * provideInstance, which asks the provider for a view model on each call, so each get returns a
 * new PendingTaskFactory holding whatever that provider supplies. create wraps a provider in this
 * factory, and newPendingTaskFactory builds one from a view model the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTaskFactory_Factory implements Factory<PendingTaskFactory> {
  private final Provider<PendingViewModel> mPendingViewModelProvider;

  public PendingTaskFactory_Factory(Provider<PendingViewModel> mPendingViewModelProvider) {
    this.mPendingViewModelProvider = mPendingViewModelProvider;
  }

  @Override
  public PendingTaskFactory get() {
    return provideInstance(mPendingViewModelProvider);
  }

  public static PendingTaskFactory provideInstance(
      Provider<PendingViewModel> mPendingViewModelProvider) {
    return new PendingTaskFactory(mPendingViewModelProvider.get());
  }

  public static PendingTaskFactory_Factory create(
      Provider<PendingViewModel> mPendingViewModelProvider) {
    return new PendingTaskFactory_Factory(mPendingViewModelProvider);
  }

  public static PendingTaskFactory newPendingTaskFactory(PendingViewModel mPendingViewModel) {
    return new PendingTaskFactory(mPendingViewModel);
  }
}
