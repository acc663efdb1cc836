/*
 * Builds TaskCompletionRepository objects from three dependencies: an UpdateTaskDao, AppExecutors
 * and a Webservice. The constructor stores one provider per dependency. get routes through the
 * static provideInstance, which reads each provider once per call and passes the values
 * positionally to the repository constructor. create stores providers for later use, while
 * newTaskCompletionRepository accepts ready instances. The argument order must match the
 * repository constructor, because the three parameters have different types and a mismatch would
 * not compile.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCompletionRepository_Factory implements Factory<TaskCompletionRepository> {
  /**
   * Provides an UpdateTaskDao, which the repository receives as its first constructor argument.
   */
  private final Provider<UpdateTaskDao> mTakCompletionDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public TaskCompletionRepository_Factory(Provider<UpdateTaskDao> mTakCompletionDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mTakCompletionDaoProvider = mTakCompletionDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public TaskCompletionRepository get() {
    // Delegates to the static path so both entry points resolve dependencies identically.
    return provideInstance(mTakCompletionDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskCompletionRepository provideInstance(
      Provider<UpdateTaskDao> mTakCompletionDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Providers are read in argument order: DAO, then executors, then web service. If an earlier
    // provider throws, the later ones are never queried.
    return new TaskCompletionRepository(
        mTakCompletionDaoProvider.get(),
        mAppExecutorsProvider.get(),
        mWebserviceProvider.get()
    );
  }

  public static TaskCompletionRepository_Factory create(
      Provider<UpdateTaskDao> mTakCompletionDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new TaskCompletionRepository_Factory(mTakCompletionDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskCompletionRepository newTaskCompletionRepository(
      UpdateTaskDao mTakCompletionDao, AppExecutors mAppExecutors, Webservice mWebservice) {
    // No providers are involved here, so the caller owns the lifetime of each passed instance.
    return new TaskCompletionRepository(mTakCompletionDao, mAppExecutors, mWebservice);
  }
}
