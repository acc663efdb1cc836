/*
 * Produces UploadImageActivityRepository objects from an AppExecutors provider and a Webservice
 * provider. Calling get on an instance from create, or calling provideInstance, takes one value
 * from each provider and passes both to the constructor. newUploadImageActivityRepository does the
 * same with objects the caller already holds. Unlike the home repository factory, no DAO is
 * involved.
 */
package com.telrotec.qualitycontrol.ui.home;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageActivityRepository_Factory implements Factory<UploadImageActivityRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public UploadImageActivityRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public UploadImageActivityRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static UploadImageActivityRepository provideInstance(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Executors are requested before the web service because arguments are evaluated left to
    // right, and each call builds a new repository.
    return new UploadImageActivityRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static UploadImageActivityRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new UploadImageActivityRepository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static UploadImageActivityRepository newUploadImageActivityRepository(
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new UploadImageActivityRepository(mAppExecutors, mWebservice);
  }
}
