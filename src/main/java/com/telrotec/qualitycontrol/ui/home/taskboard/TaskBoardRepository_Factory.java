/*
 * Builds a TaskBoardRepository from ten dependencies, each held behind a Provider. create only
 * stores the providers. get, through provideInstance, asks each provider for a value and passes
 * the results to the constructor in a fixed order. newTaskBoardRepository skips the providers and
 * takes values that are already resolved.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBoardRepository_Factory implements Factory<TaskBoardRepository> {
  /**
   * One provider per repository constructor argument. malldbProvider supplies the UpdateTaskDao
   * argument.
   */
  private final Provider<UpdateTaskDao> malldbProvider;

  private final Provider<UsersPayrollDao> usersPayrollDaoProvider;

  private final Provider<BusinessDao> mBusinessDaoProvider;

  private final Provider<ContractorDao> mContractorDaoProvider;

  private final Provider<WorkOrderDao> mWorkOrderDaoProvider;

  private final Provider<ActivityDao> mActivityDaoProvider;

  private final Provider<MilestoneDao> mMilestoneDaoProvider;

  private final Provider<TaskCreateGDao> mTaskCreateGDaoProvider;

  /**
   * All ten argument types differ, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public TaskBoardRepository_Factory(Provider<UpdateTaskDao> malldbProvider,
      Provider<UsersPayrollDao> usersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    this.malldbProvider = malldbProvider;
    this.usersPayrollDaoProvider = usersPayrollDaoProvider;
    this.mBusinessDaoProvider = mBusinessDaoProvider;
    this.mContractorDaoProvider = mContractorDaoProvider;
    this.mWorkOrderDaoProvider = mWorkOrderDaoProvider;
    this.mActivityDaoProvider = mActivityDaoProvider;
    this.mMilestoneDaoProvider = mMilestoneDaoProvider;
    this.mTaskCreateGDaoProvider = mTaskCreateGDaoProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public TaskBoardRepository get() {
    // Each call builds a new repository and nothing is cached here, so any single-instance
    // behaviour must come from whatever wraps this factory.
    return provideInstance(malldbProvider, usersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mTaskCreateGDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  public static TaskBoardRepository provideInstance(
      Provider<UpdateTaskDao> malldbProvider, Provider<UsersPayrollDao> usersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    // Java evaluates arguments left to right, so if a DAO provider throws, construction stops
    // before the executors and the web service are requested.
    return new TaskBoardRepository(malldbProvider.get(), usersPayrollDaoProvider.get(), mBusinessDaoProvider.get(), mContractorDaoProvider.get(), mWorkOrderDaoProvider.get(), mActivityDaoProvider.get(), mMilestoneDaoProvider.get(), mTaskCreateGDaoProvider.get(), mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static TaskBoardRepository_Factory create(Provider<UpdateTaskDao> malldbProvider,
      Provider<UsersPayrollDao> usersPayrollDaoProvider,
      Provider<BusinessDao> mBusinessDaoProvider, Provider<ContractorDao> mContractorDaoProvider,
      Provider<WorkOrderDao> mWorkOrderDaoProvider, Provider<ActivityDao> mActivityDaoProvider,
      Provider<MilestoneDao> mMilestoneDaoProvider,
      Provider<TaskCreateGDao> mTaskCreateGDaoProvider,
      Provider<AppExecutors> mAppExecutorsProvider, Provider<Webservice> mWebserviceProvider) {
    return new TaskBoardRepository_Factory(malldbProvider, usersPayrollDaoProvider, mBusinessDaoProvider, mContractorDaoProvider, mWorkOrderDaoProvider, mActivityDaoProvider, mMilestoneDaoProvider, mTaskCreateGDaoProvider, mAppExecutorsProvider, mWebserviceProvider);
  }

  /**
   * The given objects go straight into the constructor, in the same order that provideInstance
   * uses.
   */
  public static TaskBoardRepository newTaskBoardRepository(UpdateTaskDao malldb,
      UsersPayrollDao usersPayrollDao, BusinessDao mBusinessDao, ContractorDao mContractorDao,
      WorkOrderDao mWorkOrderDao, ActivityDao mActivityDao, MilestoneDao mMilestoneDao,
      TaskCreateGDao mTaskCreateGDao, AppExecutors mAppExecutors, Webservice mWebservice) {
    return new TaskBoardRepository(malldb, usersPayrollDao, mBusinessDao, mContractorDao, mWorkOrderDao, mActivityDao, mMilestoneDao, mTaskCreateGDao, mAppExecutors, mWebservice);
  }
}
