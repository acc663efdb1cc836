/*
 * Assembles a ChangePasswordRepository from three dependencies, the executors, the web service and
 * the Room database, each held as a Provider. get() goes through provideInstance, which resolves
 * all three only when a repository is requested, so nothing is built while the graph is being
 * wired. create() builds this wiring object, and newChangePasswordRepository skips the providers
 * when the caller already has the instances.
 */
package com.telrotec.qualitycontrol.ui.changePassword;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  /**
   * Providers are stored rather than their values, so every get() asks each of them again.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  private final Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider;

  public ChangePasswordRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
    this.mQualityRoomDatabaseProvider = mQualityRoomDatabaseProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  public static ChangePasswordRepository provideInstance(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    // Java evaluates these arguments left to right, so the executors are resolved first and the
    // database last; they are matched to the constructor by position, and the constructor must
    // keep the order executors, web service, database.
    return new ChangePasswordRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get(), mQualityRoomDatabaseProvider.get());
  }

  public static ChangePasswordRepository_Factory create(
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    return new ChangePasswordRepository_Factory(mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  public static ChangePasswordRepository newChangePasswordRepository(AppExecutors mAppExecutors,
      Webservice mWebservice, QualityRoomDatabase mQualityRoomDatabase) {
    return new ChangePasswordRepository(mAppExecutors, mWebservice, mQualityRoomDatabase);
  }
}
