/*
 * Assembles an EnterpriseRepository from seventeen dependencies: an AppExecutors, a Webservice and
 * fifteen DAO types. The constructor or create stores one Provider per dependency. get forwards
 * them all to provideInstance, which asks every Provider for a value and passes the results to the
 * repository constructor. newEnterpriseRepository skips the providers and takes values the caller
 * already has. Arguments are positional, and the order is the same in every method.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise;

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

public final class EnterpriseRepository_Factory implements Factory<EnterpriseRepository> {
  /**
   * Providers are stored instead of resolved values, so nothing is fetched until get runs, and
   * every get call asks each Provider again.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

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
   * Stores the seventeen providers as given, with no null checks. A null provider shows up only
   * later, as a NullPointerException when get or provideInstance calls it. Because parameters are
   * positional, a new repository dependency needs a new parameter at the same position here, in
   * create, in provideInstance and in newEnterpriseRepository.
   */
  public EnterpriseRepository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider, Provider<SettingDao> mSettingDaoProvider,
      Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider) {
    // Each field is final and set only here, so a factory always builds from the providers it was
    // created with and can be reused for many get calls.
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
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
  }

  @Override
  public EnterpriseRepository get() {
    // Each call goes through provideInstance and builds a new EnterpriseRepository. Two calls give
    // two distinct repositories, which share DAO objects only if the providers hand back the same
    // ones.
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider, mSettingDaoProvider, mLoginUserDaoProvider, mUpdateTaskDaoProvider, mPendingQcActivityDaoProvider, mPendingQcParameterDaoProvider, mUsersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mParameterDaoProvider, mNcCreateEditTableDaoProvider, mQualityDaoProvider, mTaskCreateGDaoProvider);
  }

  /**
   * Static, so a caller that holds the providers can build a repository without creating a factory
   * object first.
   */
  public static EnterpriseRepository provideInstance(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider, Provider<SettingDao> mSettingDaoProvider,
      Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider) {
    // Java evaluates the seventeen get calls left to right, from AppExecutors to TaskCreateGDao,
    // before the constructor runs. If one of them throws, say the fifth (UpdateTaskDao), the
    // values already fetched for the first four are dropped and no repository is built.
    return new EnterpriseRepository(mAppExecutorsProvider.get(), mWebserviceProvider.get(), mSettingDaoProvider.get(), mLoginUserDaoProvider.get(), mUpdateTaskDaoProvider.get(), mPendingQcActivityDaoProvider.get(), mPendingQcParameterDaoProvider.get(), mUsersPayrollDaoProvider.get(), mBusinessDaoProvider.get(), mContractorDaoProvider.get(), mWorkOrderDaoProvider.get(), mActivityDaoProvider.get(), mMilestoneDaoProvider.get(), mParameterDaoProvider.get(), mNcCreateEditTableDaoProvider.get(), mQualityDaoProvider.get(), mTaskCreateGDaoProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing, so creating the factory cannot fail because a
   * provider throws; such a failure appears at the first get.
   */
  public static EnterpriseRepository_Factory create(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider, Provider<SettingDao> mSettingDaoProvider,
      Provider<LoginUserDao> mLoginUserDaoProvider,
      Provider<UpdateTaskDao> mUpdateTaskDaoProvider,
      Provider<PendingQcActivityDao> mPendingQcActivityDaoProvider,
      Provider<PendingQcParameterDao> mPendingQcParameterDaoProvider,
      Provider<UsersPayrollDao> mUsersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider,
      Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider, Provider<ParameterDao> mParameterDaoProvider,
      Provider<NcCreateEditTableDao> mNcCreateEditTableDaoProvider,
      Provider<QualityDao> mQualityDaoProvider, Provider<TaskCreateGDao> mTaskCreateGDaoProvider) {
    // Passes the providers through in the constructor's order, unchanged.
    return new EnterpriseRepository_Factory(mAppExecutorsProvider, mWebserviceProvider, mSettingDaoProvider, mLoginUserDaoProvider, mUpdateTaskDaoProvider, mPendingQcActivityDaoProvider, mPendingQcParameterDaoProvider, mUsersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mParameterDaoProvider, mNcCreateEditTableDaoProvider, mQualityDaoProvider, mTaskCreateGDaoProvider);
  }

  /**
   * Builds a repository from values already in hand, with no provider involved.
   */
  public static EnterpriseRepository newEnterpriseRepository(AppExecutors mAppExecutors,
      Webservice mWebservice, SettingDao mSettingDao, LoginUserDao mLoginUserDao,
      UpdateTaskDao mUpdateTaskDao, PendingQcActivityDao mPendingQcActivityDao,
      PendingQcParameterDao mPendingQcParameterDao, UsersPayrollDao mUsersPayrollDao,
      BusinessDao mBusinessDao, ContractorDao mContractorDao, WorkOrderDao mWorkOrderDao,
      ActivityDao mActivityDao, MilestoneDao mMilestoneDao, ParameterDao mParameterDao,
      NcCreateEditTableDao mNcCreateEditTableDao, QualityDao mQualityDao,
      TaskCreateGDao mTaskCreateGDao) {
    // Passes each argument through unchanged, in the same order provideInstance uses.
    return new EnterpriseRepository(mAppExecutors, mWebservice, mSettingDao, mLoginUserDao, mUpdateTaskDao, mPendingQcActivityDao, mPendingQcParameterDao, mUsersPayrollDao, mBusinessDao, mContractorDao, mWorkOrderDao, mActivityDao, mMilestoneDao, mParameterDao, mNcCreateEditTableDao, mQualityDao, mTaskCreateGDao);
  }
}
