/*
 * Supplies PendingQcMainRepository objects to Dagger, each built from a PendingQcActivityDao, an
 * AppExecutors and a Webservice taken from three stored providers. get hands the work to
 * provideInstance, create builds the factory from providers, and newPendingQcMainRepository takes
 * dependencies the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcMainRepository_Factory implements Factory<PendingQcMainRepository> {
  private final Provider<PendingQcActivityDao> mqclistDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public PendingQcMainRepository_Factory(
      Provider<PendingQcActivityDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mqclistDaoProvider = mqclistDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public PendingQcMainRepository get() {
    return provideInstance(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingQcMainRepository provideInstance(
      Provider<PendingQcActivityDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    // The three providers are asked in constructor-argument order, DAO first. If any provider
    // throws, no repository is built.
    return new PendingQcMainRepository(
        mqclistDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static PendingQcMainRepository_Factory create(
      Provider<PendingQcActivityDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    return new PendingQcMainRepository_Factory(
        mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  /**
   * For callers that already hold all three dependencies; no provider lookup takes place.
   */
  public static PendingQcMainRepository newPendingQcMainRepository(
      PendingQcActivityDao mqclistDao,
      AppExecutors mAppExecutors,
      Webservice mWebservice) {
    return new PendingQcMainRepository(mqclistDao, mAppExecutors, mWebservice);
  }
}
