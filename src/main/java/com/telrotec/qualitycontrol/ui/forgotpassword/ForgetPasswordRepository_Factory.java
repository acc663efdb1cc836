/*
 * Produces a ForgetPasswordRepository from the executors and the web service, each held as a
 * Provider. Unlike the change-password repository, it takes no database. get() defers to
 * provideInstance, which resolves both providers only when a repository is needed. create() builds
 * the wiring object, and newForgetPasswordRepository accepts dependencies that are already built.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordRepository_Factory implements Factory<ForgetPasswordRepository> {
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public ForgetPasswordRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public ForgetPasswordRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ForgetPasswordRepository provideInstance(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // The arguments are resolved in order, executors first, and are matched to the constructor by
    // position.
    return new ForgetPasswordRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static ForgetPasswordRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new ForgetPasswordRepository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ForgetPasswordRepository newForgetPasswordRepository(AppExecutors mAppExecutors,
      Webservice mWebservice) {
    return new ForgetPasswordRepository(mAppExecutors, mWebservice);
  }
}
