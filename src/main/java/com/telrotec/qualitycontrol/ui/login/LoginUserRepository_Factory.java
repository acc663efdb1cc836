/*
 * Builds LoginUserRepository for Dagger from four providers: the login DAO, the app executors, the
 * web service and the Room database. get and provideInstance resolve every provider on each call
 * and pass the results to the repository constructor in that fixed order. create and
 * newLoginUserRepository are the static entry points for building a factory and for building a
 * repository directly.
 */
package com.telrotec.qualitycontrol.ui.login;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserRepository_Factory implements Factory<LoginUserRepository> {
  private final Provider<LoginUserDao> mLoginUserDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  private final Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider;

  public LoginUserRepository_Factory(Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    this.mLoginUserDaoProvider = mLoginUserDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
    this.mQualityRoomDatabaseProvider = mQualityRoomDatabaseProvider;
  }

  @Override
  public LoginUserRepository get() {
    // Delegates to the static method, so the instance path and the static path construct the
    // repository identically.
    return provideInstance(mLoginUserDaoProvider, mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  public static LoginUserRepository provideInstance(
      Provider<LoginUserDao> mLoginUserDaoProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, construction stops
    // before any later provider is asked.
    return new LoginUserRepository(mLoginUserDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get(), mQualityRoomDatabaseProvider.get());
  }

  public static LoginUserRepository_Factory create(
      Provider<LoginUserDao> mLoginUserDaoProvider, Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    return new LoginUserRepository_Factory(mLoginUserDaoProvider, mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely. The argument
   * order must match the repository constructor.
   */
  public static LoginUserRepository newLoginUserRepository(LoginUserDao mLoginUserDao,
      AppExecutors mAppExecutors, Webservice mWebservice,
      QualityRoomDatabase mQualityRoomDatabase) {
    return new LoginUserRepository(mLoginUserDao, mAppExecutors, mWebservice, mQualityRoomDatabase);
  }
}
