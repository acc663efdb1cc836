/*
 * Builds an AlertTaskRepository from three dependencies: an UpdateTaskDao, AppExecutors and a
 * Webservice. create stores the three providers, and each get call pulls a value from every
 * provider and passes all three to the repository constructor. Nothing is cached here, so each get
 * constructs a new repository. newAlertTaskRepository skips the providers for callers that already
 * hold the objects.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertTaskRepository_Factory implements Factory<AlertTaskRepository> {
  /**
   * Typed as UpdateTaskDao. Its value becomes the repository constructor's first argument.
   */
  private final Provider<UpdateTaskDao> mAlertTaskDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public AlertTaskRepository_Factory(Provider<UpdateTaskDao> mAlertTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mAlertTaskDaoProvider = mAlertTaskDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public AlertTaskRepository get() {
    return provideInstance(mAlertTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static AlertTaskRepository provideInstance(Provider<UpdateTaskDao> mAlertTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Java evaluates arguments left to right, so the DAO is obtained before the executors and the
    // web service.
    return new AlertTaskRepository(mAlertTaskDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static AlertTaskRepository_Factory create(Provider<UpdateTaskDao> mAlertTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new AlertTaskRepository_Factory(mAlertTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static AlertTaskRepository newAlertTaskRepository(UpdateTaskDao mAlertTaskDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new AlertTaskRepository(mAlertTaskDao, mAppExecutors, mWebservice);
  }
}
