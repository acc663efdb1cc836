/*
 * Builds PendingTaskRepository instances for Dagger from three providers: an UpdateTaskDao, the
 * AppExecutors and the Webservice. get() delegates to the static provideInstance, which calls
 * get() on each provider in that order and passes the results to the constructor. create wraps the
 * providers in a factory, while newPendingTaskRepository constructs the repository directly from
 * objects that are already built.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory class for instantiate the object of a class.
 */
public final class PendingTaskRepository_Factory implements Factory<PendingTaskRepository> {
    /**
     * Holds the UpdateTaskDao provider, which the constructor receives under the parameter name
     * malldbProvider.
     */
    private final Provider<UpdateTaskDao> mPendingTaskDaoProvider;

    private final Provider<AppExecutors> mAppExecutorsProvider;

    private final Provider<Webservice> mWebserviceProvider;

    public PendingTaskRepository_Factory(Provider<UpdateTaskDao> malldbProvider, Provider<AppExecutors>
            mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
        this.mPendingTaskDaoProvider = malldbProvider;
        this.mAppExecutorsProvider = mAppExecutorsProvider;
        this.mWebserviceProvider = mWebserviceProvider;
    }

    @Override
    public PendingTaskRepository get() {
        // Each call resolves all three providers again and makes a new repository, so nothing is
        // cached here; any reuse comes from how the providers are bound.
        return provideInstance( mPendingTaskDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
    }

    public static PendingTaskRepository provideInstance(
            Provider<UpdateTaskDao> appdbProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice>
                                                         mWebserviceProvider) {
        return new PendingTaskRepository(appdbProvider.get(),  mAppExecutorsProvider.get(), mWebserviceProvider.get());
    }

    public static PendingTaskRepository_Factory create(
            Provider<UpdateTaskDao> appdbProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice>
                                                                mWebserviceProvider) {
        return new PendingTaskRepository_Factory(appdbProvider, mAppExecutorsProvider, mWebserviceProvider);
    }

    public static PendingTaskRepository newPendingTaskRepository(UpdateTaskDao mPendingTaskDao, AppExecutors executors, Webservice mWebservice) {
        return new PendingTaskRepository(mPendingTaskDao, executors, mWebservice);
    }
}
