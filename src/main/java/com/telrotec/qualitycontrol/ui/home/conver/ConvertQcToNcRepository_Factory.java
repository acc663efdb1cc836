/*
 * Builds ConvertQcToNcRepository objects for Dagger from three dependencies: an UpdateTaskDao,
 * AppExecutors and Webservice. get() passes the stored providers to provideInstance, which
 * resolves each once, in that order, and hands them to the repository constructor. create only
 * stores the providers, while newConvertQcToNcRepository takes ready instances. The repository
 * built here is what ConvertQcToNcViewModel_Factory consumes.
 */
package com.telrotec.qualitycontrol.ui.home.conver;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertQcToNcRepository_Factory implements Factory<ConvertQcToNcRepository> {
  // Supplies the DAO passed as the repository's first constructor argument; the three dependency
  // types all differ, so swapping the argument order would not compile.
  private final Provider<UpdateTaskDao> malldbProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public ConvertQcToNcRepository_Factory(Provider<UpdateTaskDao> malldbProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.malldbProvider = malldbProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public ConvertQcToNcRepository get() {
    return provideInstance(malldbProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ConvertQcToNcRepository provideInstance(Provider<UpdateTaskDao> malldbProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Each get() resolves all three providers afresh instead of reusing earlier results.
    return new ConvertQcToNcRepository(malldbProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static ConvertQcToNcRepository_Factory create(Provider<UpdateTaskDao> malldbProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new ConvertQcToNcRepository_Factory(malldbProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static ConvertQcToNcRepository newConvertQcToNcRepository(UpdateTaskDao malldb,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new ConvertQcToNcRepository(malldb, mAppExecutors, mWebservice);
  }
}
