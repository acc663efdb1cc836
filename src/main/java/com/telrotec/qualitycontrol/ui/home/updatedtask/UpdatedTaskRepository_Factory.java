/*
 * Dagger factory that builds an UpdatedTaskRepository from three dependencies: the UpdateTaskDao,
 * AppExecutors and Webservice. The providers are stored at construction. Each get call resolves
 * all three through provideInstance and passes them, in that order, to a new repository.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedTaskRepository_Factory implements Factory<UpdatedTaskRepository> {
  private final Provider<UpdateTaskDao> mUpdateTaskDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public UpdatedTaskRepository_Factory(Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mUpdateTaskDaoProvider = mUpdateTaskDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public UpdatedTaskRepository get() {
    return provideInstance(mUpdateTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  /**
   * Calls get on each provider at this moment, so the instances passed depend on how those
   * providers are scoped.
   */
  public static UpdatedTaskRepository provideInstance(Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new UpdatedTaskRepository(mUpdateTaskDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  /**
   * Wraps the three providers in a factory without resolving any of them yet.
   */
  public static UpdatedTaskRepository_Factory create(
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new UpdatedTaskRepository_Factory(mUpdateTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  /**
   * Builds a repository straight from ready-made dependencies, skipping the providers; the
   * argument order must match the repository constructor.
   */
  public static UpdatedTaskRepository newUpdatedTaskRepository(UpdateTaskDao mUpdateTaskDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new UpdatedTaskRepository(mUpdateTaskDao, mAppExecutors, mWebservice);
  }
}
