/*
 * Dagger Factory that builds a PendingNcRepository from an UpdateTaskDao, AppExecutors and a
 * Webservice, each supplied by its own provider held in a final field. get goes through
 * provideInstance, which calls the three providers in constructor order and passes their results
 * straight to the constructor, so each get builds a new repository. create wraps three providers
 * in this factory, and newPendingNcRepository takes dependencies that are already built.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingNcRepository_Factory implements Factory<PendingNcRepository> {
  /**
   * Supplies the UpdateTaskDao that becomes the repository's first constructor argument.
   */
  private final Provider<UpdateTaskDao> mnclistDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public PendingNcRepository_Factory(Provider<UpdateTaskDao> mnclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mnclistDaoProvider = mnclistDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public PendingNcRepository get() {
    return provideInstance(mnclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingNcRepository provideInstance(Provider<UpdateTaskDao> mnclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Arguments are evaluated left to right, so if the dao provider throws, the executor and
    // webservice providers are never asked and no repository is built.
    return new PendingNcRepository(mnclistDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static PendingNcRepository_Factory create(Provider<UpdateTaskDao> mnclistDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new PendingNcRepository_Factory(mnclistDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static PendingNcRepository newPendingNcRepository(UpdateTaskDao mnclistDao,
      AppExecutors mAppExecutors, Webservice mWebservice) {
    return new PendingNcRepository(mnclistDao, mAppExecutors, mWebservice);
  }
}
