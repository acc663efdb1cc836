/*
 * Builds QcFragmentRepository instances for Dagger from ten providers. Seven of them supply DAOs
 * from other packages: UpdateTaskDao and six from taskboard. The rest supply a QualityDao from
 * this package, the AppExecutors and the Webservice. The constructor only stores the providers;
 * get() passes them to the static provideInstance, which resolves each one and calls the
 * repository constructor. The ten-argument order is shared by the constructor, provideInstance,
 * create and newQcFragmentRepository. All ten parameter types differ, so a reordered call fails to
 * compile instead of silently swapping values.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory class for instantiate the object of a class.
 */
public final class QcFragmentRepository_Factory implements Factory<QcFragmentRepository> {
    /**
     * Provider of the UpdateTaskDao, which becomes the first argument of the repository
     * constructor.
     */
    private final Provider<UpdateTaskDao> malldbProvider;

    private final Provider<BusinessDao> mBusinessDaoProvider;

    private final Provider<ContractorDao> mContractorDaoProvider;

    private final Provider<WorkOrderDao> mWorkOrderDaoProvider;

    private final Provider<ParameterDao> mParameterDaoProvider;

    private final Provider<ActivityDao> mActivityDaoProvider;

    private final Provider<MilestoneDao> mMilestoneDaoProvider;

    private final Provider<QualityDao> mQualityDaoProvider;

    private final Provider<AppExecutors> mAppExecutorsProvider;

    private final Provider<Webservice> mWebserviceProvider;

    /**
     * Only stores the providers, so the DAOs and web service are not created when the factory
     * itself is built.
     */
    public QcFragmentRepository_Factory(Provider<UpdateTaskDao> malldbProvider, Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider, Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ParameterDao> mParameterDaoProvider, Provider<ActivityDao> mActivityDaoProvider, Provider<MilestoneDao> mMilestoneDaoProvider, Provider<QualityDao> mQualityDaoProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
        this.malldbProvider = malldbProvider;
        this.mBusinessDaoProvider = mBusinessDaoProvider;
        this.mContractorDaoProvider = mContractorDaoProvider;
        this.mWorkOrderDaoProvider = mWorkOrderDaoProvider;
        this.mParameterDaoProvider = mParameterDaoProvider;
        this.mActivityDaoProvider = mActivityDaoProvider;
        this.mMilestoneDaoProvider = mMilestoneDaoProvider;
        this.mQualityDaoProvider = mQualityDaoProvider;
        this.mAppExecutorsProvider = mAppExecutorsProvider;
        this.mWebserviceProvider = mWebserviceProvider;
    }

    @Override
    public QcFragmentRepository get() {
        // Every call builds a new repository and calls get() on all ten providers; any sharing of
        // DAOs or executors between repositories comes from how those providers are bound.
        return provideInstance(malldbProvider, mBusinessDaoProvider,mContractorDaoProvider, mWorkOrderDaoProvider, mParameterDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mQualityDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
    }

    public static QcFragmentRepository provideInstance(Provider<UpdateTaskDao> malldbProvider, Provider<BusinessDao> mBusinessDaoProvider,Provider<ContractorDao> mContractorDaoProvider, Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ParameterDao> mParameterDaoProvider, Provider<ActivityDao> mActivityDaoProvider, Provider<MilestoneDao> mMilestoneDaoProvider, Provider<QualityDao> mQualityDaoProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in argument order.
        // A provider that throws stops construction before the later providers are called.
        return new QcFragmentRepository(malldbProvider.get(), mBusinessDaoProvider.get(), mContractorDaoProvider.get(), mWorkOrderDaoProvider.get(), mParameterDaoProvider.get(), mActivityDaoProvider.get(), mMilestoneDaoProvider.get(), mQualityDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
    }

    public static QcFragmentRepository_Factory create(Provider<UpdateTaskDao> malldbProvider, Provider<BusinessDao> mBusinessDaoProvider,Provider<ContractorDao> mContractorDaoProvider, Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ParameterDao> mParameterDaoProvider, Provider<ActivityDao> mActivityDaoProvider, Provider<MilestoneDao> mMilestoneDaoProvider, Provider<QualityDao> mQualityDaoProvider, Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
        return new QcFragmentRepository_Factory(malldbProvider,  mBusinessDaoProvider,mContractorDaoProvider, mWorkOrderDaoProvider, mParameterDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mQualityDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
    }

    /**
     * Skips providers entirely and calls the constructor with already built objects, in the same
     * ten-argument order.
     */
    public static QcFragmentRepository newQcFragmentRepository(UpdateTaskDao appdb, BusinessDao mBusinessDao, ContractorDao mContractorDao, WorkOrderDao mWorkOrderDao, ParameterDao mParameterDao, ActivityDao mActivityDao, MilestoneDao mMilestoneDao, QualityDao mQualityDao, AppExecutors mAppExecutors, Webservice mWebservice) {
        return new QcFragmentRepository(appdb, mBusinessDao, mContractorDao, mWorkOrderDao, mParameterDao, mActivityDao, mMilestoneDao, mQualityDao, mAppExecutors, mWebservice);
    }
}
