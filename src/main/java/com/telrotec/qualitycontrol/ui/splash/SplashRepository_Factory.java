/*
 * Supplies SplashRepository instances to Dagger from three providers: the login user DAO, the app
 * executors and the web service. create keeps the providers, get delegates to the static
 * provideInstance, and that method reads each provider once and calls the repository constructor.
 * newSplashRepository builds from values the caller already holds.
 */
package com.telrotec.qualitycontrol.ui.splash;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<LoginUserDao> mLoginUserDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public SplashRepository_Factory(Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mLoginUserDaoProvider = mLoginUserDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public SplashRepository get() {
    return provideInstance(mLoginUserDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static SplashRepository provideInstance(Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Argument order here must match the SplashRepository constructor (DAO, executors, web
    // service), since reordering would not compile only where the types differ; each get() may
    // return a fresh or shared object depending on the provider's binding.
    return new SplashRepository(mLoginUserDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static SplashRepository_Factory create(Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new SplashRepository_Factory(mLoginUserDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static SplashRepository newSplashRepository(LoginUserDao mLoginUserDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new SplashRepository(mLoginUserDao, mAppExecutors, mWebservice);
  }
}
