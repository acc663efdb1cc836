/*
 * Creates PendingQcSubRepository instances from three providers: the parameter DAO, the app
 * executors and the web service. The providers are stored by create or the constructor and read
 * only when get runs. Building this factory therefore resolves no dependency yet.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcSubRepository_Factory implements Factory<PendingQcSubRepository> {
  private final Provider<PendingQcParameterDao> mqclistDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public PendingQcSubRepository_Factory(Provider<PendingQcParameterDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mqclistDaoProvider = mqclistDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public PendingQcSubRepository get() {
    // Each call produces a fresh repository. Any sharing of the DAO, executors or web service
    // between repositories comes from those providers' scopes.
    return provideInstance(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingQcSubRepository provideInstance(
      Provider<PendingQcParameterDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Dependencies are resolved in the order DAO, executors, web service and passed positionally
    // to the repository constructor. If a provider throws, the ones after it are not called and no
    // repository is built.
    return new PendingQcSubRepository(mqclistDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static PendingQcSubRepository_Factory create(
      Provider<PendingQcParameterDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new PendingQcSubRepository_Factory(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  /**
   * Lets callers supply dependencies they already hold instead of providers.
   */
  public static PendingQcSubRepository newPendingQcSubRepository(
      PendingQcParameterDao mqclistDao, AppExecutors mAppExecutors, Webservice mWebservice) {
    return new PendingQcSubRepository(mqclistDao, mAppExecutors, mWebservice);
  }
}
