/*
 * Creates TaskReallocationRepository objects for the Dagger graph from an AppExecutors provider
 * and a Webservice provider. It follows the same path as the details repository factory: get hands
 * both providers to provideInstance, and create wraps them. newTaskReallocationRepository accepts
 * objects that are already built.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReallocationRepository_Factory implements Factory<TaskReallocationRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public TaskReallocationRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public TaskReallocationRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskReallocationRepository provideInstance(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Both dependencies are resolved on every call, AppExecutors first, and passed in the
    // constructor's order. Each call returns a new repository.
    return new TaskReallocationRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static TaskReallocationRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new TaskReallocationRepository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskReallocationRepository newTaskReallocationRepository(AppExecutors mAppExecutors,
      Webservice mWebservice) {
    return new TaskReallocationRepository(mAppExecutors, mWebservice);
  }
}
