/*
 * Assembles a HomeFragmentRepository from three providers: an UpdateTaskDao, AppExecutors and a
 * Webservice. Both the instance method get and the static provideInstance pull one value from each
 * provider and pass them to the repository constructor. newHomeFragmentRepository skips the
 * providers when the caller already has the three objects.
 */
package com.telrotec.qualitycontrol.ui.home;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentRepository_Factory implements Factory<HomeFragmentRepository> {
  private final Provider<UpdateTaskDao> mUpdateTaskDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public HomeFragmentRepository_Factory(Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mUpdateTaskDaoProvider = mUpdateTaskDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public HomeFragmentRepository get() {
    // Every call yields a fresh repository; whether the three dependencies are shared between
    // calls depends only on what their providers return.
    return provideInstance(mUpdateTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static HomeFragmentRepository provideInstance(
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Java evaluates these arguments left to right, so the DAO is obtained first, then the
    // executors, then the web service. The argument order must stay matched to the repository
    // constructor's parameter order.
    return new HomeFragmentRepository(
        mUpdateTaskDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static HomeFragmentRepository_Factory create(
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new HomeFragmentRepository_Factory(
        mUpdateTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static HomeFragmentRepository newHomeFragmentRepository(UpdateTaskDao mUpdateTaskDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new HomeFragmentRepository(mUpdateTaskDao, mAppExecutors, mWebservice);
  }
}
