/*
 * Creates TaskReallocationDetailsRepository objects from two providers, one for AppExecutors and
 * one for Webservice. get forwards both providers to provideInstance, which resolves them and
 * calls the constructor. create builds this factory from the providers, and
 * newTaskReallocationDetailsRepository skips providers when both objects are already at hand.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReallocationDetailsRepository_Factory implements Factory<TaskReallocationDetailsRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public TaskReallocationDetailsRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public TaskReallocationDetailsRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskReallocationDetailsRepository provideInstance(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // The constructor takes AppExecutors before Webservice, so the arguments here and in
    // newTaskReallocationDetailsRepository must keep that order. Each provider is asked once per
    // call, in that order.
    return new TaskReallocationDetailsRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static TaskReallocationDetailsRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new TaskReallocationDetailsRepository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskReallocationDetailsRepository newTaskReallocationDetailsRepository(
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new TaskReallocationDetailsRepository(mAppExecutors, mWebservice);
  }
}
