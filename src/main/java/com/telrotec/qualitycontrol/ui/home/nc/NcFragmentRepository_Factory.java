/*
 * Assembles an NcFragmentRepository for Dagger from nine providers: seven DAOs (six from taskboard
 * and update-task plus the NcCreateEditTableDao), the AppExecutors and the Webservice. The
 * constructor and create only store the providers; nothing is resolved until get is called. Each
 * get resolves all nine providers and passes the results, in the order the repository constructor
 * takes them, to a new repository. Whether the DAOs and services are shared between repositories
 * depends on each provider, not on this class. newNcFragmentRepository skips the providers and
 * takes ready instances directly.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcFragmentRepository_Factory implements Factory<NcFragmentRepository> {
  private final Provider<BusinessDao> mBusinessDaoProvider;

  private final Provider<ContractorDao> mContractorDaoProvider;

  /**
   * Supplies the UpdateTaskDao, which is passed as the third constructor argument.
   */
  private final Provider<UpdateTaskDao> malldbProvider;

  private final Provider<WorkOrderDao> mWorkOrderDaoProvider;

  private final Provider<ActivityDao> mActivityDaoProvider;

  private final Provider<MilestoneDao> mMilestoneDaoProvider;

  private final Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public NcFragmentRepository_Factory(Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider, Provider<UpdateTaskDao> malldbProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.mBusinessDaoProvider = mBusinessDaoProvider;
    this.mContractorDaoProvider = mContractorDaoProvider;
    this.malldbProvider = malldbProvider;
    this.mWorkOrderDaoProvider = mWorkOrderDaoProvider;
    this.mActivityDaoProvider = mActivityDaoProvider;
    this.mMilestoneDaoProvider = mMilestoneDaoProvider;
    this.mNcCreateEditTableDaoProvider = mNcCreateEditTableDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public NcFragmentRepository get() {
    // Each call builds a new repository, so callers that need one shared instance must rely on
    // scoping outside this class.
    return provideInstance(mBusinessDaoProvider, mContractorDaoProvider, malldbProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mNcCreateEditTableDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static NcFragmentRepository provideInstance(
      Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider, Provider<UpdateTaskDao> malldbProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Each provider is called once per repository, from left to right. The argument positions must
    // stay aligned with the NcFragmentRepository constructor, with the UpdateTaskDao third and the
    // NcCreateEditTableDao seventh.
    return new NcFragmentRepository(mBusinessDaoProvider.get(), mContractorDaoProvider.get(), malldbProvider.get(), mWorkOrderDaoProvider.get(), mActivityDaoProvider.get(), mMilestoneDaoProvider.get(), mNcCreateEditTableDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static NcFragmentRepository_Factory create(
      Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider, Provider<UpdateTaskDao> malldbProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new NcFragmentRepository_Factory(mBusinessDaoProvider, mContractorDaoProvider, malldbProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mNcCreateEditTableDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static NcFragmentRepository newNcFragmentRepository(BusinessDao mBusinessDao,
      ContractorDao mContractorDao, UpdateTaskDao malldb, WorkOrderDao mWorkOrderDao,
      ActivityDao mActivityDao, MilestoneDao mMilestoneDao,
      NcCreateEditTableDao mNcCreateEditTableDao, AppExecutors mAppExecutors,
      Webservice mWebservice) {
    // Passes the instances through unchanged and in the same order as provideInstance, so both
    // paths build an identical repository from identical dependencies.
    return new NcFragmentRepository(mBusinessDao, mContractorDao, malldb, mWorkOrderDao, mActivityDao, mMilestoneDao, mNcCreateEditTableDao, mAppExecutors, mWebservice);
  }
}
