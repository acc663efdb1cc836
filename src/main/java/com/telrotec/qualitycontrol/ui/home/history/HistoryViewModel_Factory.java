/*
 * Dagger factory that builds a HistoryViewModel from a HistoryRepository, the middle link between
 * the repository and HistoryFactory factories above. get resolves the repository provider on every
 * call, and create stores the provider. newHistoryViewModel takes a repository directly.
 */
package com.telrotec.qualitycontrol.ui.home.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HistoryRepository> mHistoryRepositoryProvider;

  public HistoryViewModel_Factory(Provider<HistoryRepository> mHistoryRepositoryProvider) {
    this.mHistoryRepositoryProvider = mHistoryRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    return provideInstance(mHistoryRepositoryProvider);
  }

  public static HistoryViewModel provideInstance(
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    // A new view model is constructed on each call; any caching is up to the provider.
    return new HistoryViewModel(mHistoryRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<HistoryRepository> mHistoryRepositoryProvider) {
    return new HistoryViewModel_Factory(mHistoryRepositoryProvider);
  }

  public static HistoryViewModel newHistoryViewModel(HistoryRepository mHistoryRepository) {
    return new HistoryViewModel(mHistoryRepository);
  }
}
