/*
 * Builds ApprovedQcRepository instances from three providers: an UpdateTaskDao, the AppExecutors
 * and the Webservice. get passes all three to provideInstance, which resolves each one and
 * constructs a new repository; create only wraps providers, while newApprovedQcRepository takes
 * objects that are already resolved.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedQcRepository_Factory implements Factory<ApprovedQcRepository> {
  private final Provider<UpdateTaskDao> mqclistDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public ApprovedQcRepository_Factory(Provider<UpdateTaskDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mqclistDaoProvider = mqclistDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public ApprovedQcRepository get() {
    return provideInstance(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ApprovedQcRepository provideInstance(
      Provider<UpdateTaskDao> mqclistDaoProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    // Every call resolves all three providers again, the dao first, then executors, then
    // webservice, and builds a separate repository; nothing is cached in this class.
    return new ApprovedQcRepository(mqclistDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static ApprovedQcRepository_Factory create(Provider<UpdateTaskDao> mqclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Only stores the providers; none is resolved until get is called.
    return new ApprovedQcRepository_Factory(mqclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ApprovedQcRepository newApprovedQcRepository(UpdateTaskDao mqclistDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new ApprovedQcRepository(mqclistDao, mAppExecutors, mWebservice);
  }
}
