/*
 * Assembles a SettingFragmentRepository from eighteen dependencies: fifteen DAO types plus the app
 * executors, the web service and the QualityRoomDatabase itself. The factory keeps one provider
 * per dependency and resolves none of them until get runs. provideInstance then pulls each
 * dependency and passes them positionally to the repository constructor. The same argument order
 * runs through the constructor, get, provideInstance, create and newSettingFragmentRepository, so
 * a change to the repository's parameters has to be mirrored in all five.
 */
package com.telrotec.qualitycontrol.ui.home.setting;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao;
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao;
import com.telrotec.qualitycontrol.ui.setting.SettingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingFragmentRepository_Factory implements Factory<SettingFragmentRepository> {
  /**
   * Eighteen providers follow, one per repository constructor parameter and in the same order.
   * Each is read only inside provideInstance.
   */
  private final Provider<SettingDao> mSettingDaoProvider;

  private final Provider<LoginUserDao> mLoginUserDaoProvider;

  private final Provider<UpdateTaskDao> mUpdateTaskDaoProvider;

  private final Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider;

  private final Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider;

  private final Provider<UsersPayrollDao> mUsersPayrollDaoProvider;

  private final Provider<BusinessDao> mBusinessDaoProvider;

  private final Provider<ContractorDao> mContractorDaoProvider;

  private final Provider<WorkOrderDao> mWorkOrderDaoProvider;

  private final Provider<ActivityDao> mActivityDaoProvider;

  private final Provider<MilestoneDao> mMilestoneDaoProvider;

  private final Provider<ParameterDao> mParameterDaoProvider;

  private final Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider;

  private final Provider<QualityDao> mQualityDaoProvider;

  private final Provider<TaskCreateGDao> mTaskCreateGDaoProvider;

  /**
   * The last three providers supply the dependencies that are not DAOs: the executors, the web
   * service and the database object.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  private final Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider;

  /**
   * Only stores the providers, so creating the factory obtains no DAO, executor, web service or
   * database.
   */
  public SettingFragmentRepository_Factory(Provider<SettingDao> mSettingDaoProvider,
      Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    this.mSettingDaoProvider = mSettingDaoProvider;
    this.mLoginUserDaoProvider = mLoginUserDaoProvider;
    this.mUpdateTaskDaoProvider = mUpdateTaskDaoProvider;
    this.mPendingQcActivityDaoProvider = mPendingQcActivityDaoProvider;
    this.mPendingQcParameterDaoProvider = mPendingQcParameterDaoProvider;
    this.mUsersPayrollDaoProvider = mUsersPayrollDaoProvider;
    this.mBusinessDaoProvider = mBusinessDaoProvider;
    this.mContractorDaoProvider = mContractorDaoProvider;
    this.mWorkOrderDaoProvider = mWorkOrderDaoProvider;
    this.mActivityDaoProvider = mActivityDaoProvider;
    this.mMilestoneDaoProvider = mMilestoneDaoProvider;
    this.mParameterDaoProvider = mParameterDaoProvider;
    this.mNcCreateEditTableDaoProvider = mNcCreateEditTableDaoProvider;
    this.mQualityDaoProvider = mQualityDaoProvider;
    this.mTaskCreateGDaoProvider = mTaskCreateGDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
    this.mQualityRoomDatabaseProvider = mQualityRoomDatabaseProvider;
  }

  @Override
  public SettingFragmentRepository get() {
    // Every call returns a new repository and asks all eighteen providers again. Whether the DAOs,
    // executors, web service and database are shared between repositories depends on those
    // providers' scopes.
    return provideInstance(mSettingDaoProvider, mLoginUserDaoProvider, mUpdateTaskDaoProvider, mPendingQcActivityDaoProvider, mPendingQcParameterDaoProvider, mUsersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mParameterDaoProvider, mNcCreateEditTableDaoProvider, mQualityDaoProvider, mTaskCreateGDaoProvider, mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  public static SettingFragmentRepository provideInstance(
      Provider<SettingDao> mSettingDaoProvider, Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    // Providers are queried left to right in parameter order, from the settings DAO through to the
    // database. If one throws, none after it is asked and no repository is created. The
    // constructor receives the values positionally, so this argument list must follow its
    // parameter order exactly.
    return new SettingFragmentRepository(mSettingDaoProvider.get(), mLoginUserDaoProvider.get(), mUpdateTaskDaoProvider.get(), mPendingQcActivityDaoProvider.get(), mPendingQcParameterDaoProvider.get(), mUsersPayrollDaoProvider.get(), mBusinessDaoProvider.get(), mContractorDaoProvider.get(), mWorkOrderDaoProvider.get(), mActivityDaoProvider.get(), mMilestoneDaoProvider.get(), mParameterDaoProvider.get(), mNcCreateEditTableDaoProvider.get(), mQualityDaoProvider.get(), mTaskCreateGDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get(), mQualityRoomDatabaseProvider.get());
  }

  /**
   * Static entry for obtaining the factory. It takes the providers in the constructor's order and
   * only forwards them, so no dependency is resolved here either.
   */
  public static SettingFragmentRepository_Factory create(Provider<SettingDao> mSettingDaoProvider,
      Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider,
      Provider<QualityRoomDatabase> mQualityRoomDatabaseProvider) {
    return new SettingFragmentRepository_Factory(mSettingDaoProvider, mLoginUserDaoProvider, mUpdateTaskDaoProvider, mPendingQcActivityDaoProvider, mPendingQcParameterDaoProvider, mUsersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mParameterDaoProvider, mNcCreateEditTableDaoProvider, mQualityDaoProvider, mTaskCreateGDaoProvider, mAppExecutorsProvider, mWebserviceProvider, mQualityRoomDatabaseProvider);
  }

  /**
   * Builds a repository from eighteen ready instances without any provider, for callers that
   * already hold the DAOs, executors, web service and database. The arguments reach the
   * constructor in the same order provideInstance uses.
   */
  public static SettingFragmentRepository newSettingFragmentRepository(SettingDao mSettingDao,
      LoginUserDao mLoginUserDao, UpdateTaskDao mUpdateTaskDao,
      PendingQcActivityDao mPendingQcActivityDao,
      PendingQcParameterDao mPendingQcParameterDao, UsersPayrollDao mUsersPayrollDao,
      BusinessDao mBusinessDao, ContractorDao mContractorDao, WorkOrderDao mWorkOrderDao,
      ActivityDao mActivityDao, MilestoneDao mMilestoneDao, ParameterDao mParameterDao,
      NcCreateEditTableDao mNcCreateEditTableDao, QualityDao mQualityDao,
      TaskCreateGDao mTaskCreateGDao, AppExecutors mAppExecutors, Webservice mWebservice,
      QualityRoomDatabase mQualityRoomDatabase) {
    return new SettingFragmentRepository(mSettingDao, mLoginUserDao, mUpdateTaskDao, mPendingQcActivityDao, mPendingQcParameterDao, mUsersPayrollDao, mBusinessDao, mContractorDao, mWorkOrderDao, mActivityDao, mMilestoneDao, mParameterDao, mNcCreateEditTableDao, mQualityDao, mTaskCreateGDao, mAppExecutors, mWebservice, mQualityRoomDatabase);
  }
}
