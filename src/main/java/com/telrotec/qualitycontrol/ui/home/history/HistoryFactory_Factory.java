/*
 * Dagger factory that builds a HistoryFactory from a HistoryViewModel. get pulls a view model from
 * the provider on each call and passes it to the constructor. create wraps a provider for later
 * use, and newHistoryFactory skips providers when the caller already holds a view model.
 */
package com.telrotec.qualitycontrol.ui.home.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFactory_Factory implements Factory<HistoryFactory> {
  private final Provider<HistoryViewModel> mHistoryViewModelProvider;

  public HistoryFactory_Factory(Provider<HistoryViewModel> mHistoryViewModelProvider) {
    this.mHistoryViewModelProvider = mHistoryViewModelProvider;
  }

  @Override
  public HistoryFactory get() {
    return provideInstance(mHistoryViewModelProvider);
  }

  public static HistoryFactory provideInstance(
      Provider<HistoryViewModel> mHistoryViewModelProvider) {
    // The provider is asked again on each call, so whether view models are shared depends on the
    // provider's scope.
    return new HistoryFactory(mHistoryViewModelProvider.get());
  }

  public static HistoryFactory_Factory create(
      Provider<HistoryViewModel> mHistoryViewModelProvider) {
    return new HistoryFactory_Factory(mHistoryViewModelProvider);
  }

  public static HistoryFactory newHistoryFactory(HistoryViewModel mHistoryViewModel) {
    return new HistoryFactory(mHistoryViewModel);
  }
}
