/*
 * Dagger factory for HistoryRepository, which needs an AppExecutors and a Webservice. get reads
 * both providers and passes their values to the constructor in that order. create wraps the two
 * providers for later use, and newHistoryRepository takes ready instances. Provider lookups happen
 * on each get, not when the factory is made.
 */
package com.telrotec.qualitycontrol.ui.home.history;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public HistoryRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public HistoryRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static HistoryRepository provideInstance(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    // AppExecutors is requested before Webservice; if either provider throws, no repository is
    // built.
    return new HistoryRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    return new HistoryRepository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static HistoryRepository newHistoryRepository(AppExecutors mAppExecutors,
      Webservice mWebservice) {
    return new HistoryRepository(mAppExecutors, mWebservice);
  }
}
