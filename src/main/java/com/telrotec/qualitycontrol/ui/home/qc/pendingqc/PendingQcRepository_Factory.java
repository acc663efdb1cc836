/*
 * Creates PendingQcRepository objects for Dagger from three dependencies: an UpdateTaskDao, the
 * app executors and the web service. The providers are stored at construction and resolved only
 * when get is called. Each call asks all three providers again and builds a new repository. The
 * static helpers let callers build from providers or from ready instances without an instance of
 * this class.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingQcRepository_Factory implements Factory<PendingQcRepository> {
  /**
   * Supplies the UpdateTaskDao that becomes the repository's first constructor argument.
   */
  private final Provider<UpdateTaskDao> mqclistDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public PendingQcRepository_Factory(Provider<UpdateTaskDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mqclistDaoProvider = mqclistDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public PendingQcRepository get() {
    return provideInstance(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingQcRepository provideInstance(Provider<UpdateTaskDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Argument order must match the repository constructor: DAO, then executors, then web service.
    return new PendingQcRepository(mqclistDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static PendingQcRepository_Factory create(Provider<UpdateTaskDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new PendingQcRepository_Factory(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingQcRepository newPendingQcRepository(UpdateTaskDao mqclistDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new PendingQcRepository(mqclistDao, mAppExecutors, mWebservice);
  }
}
