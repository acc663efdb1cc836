/*
 * Builds the app's object graph: a root component creates long-lived shared objects (the
 * Application, one Room database with its DAOs, an OkHttp client, Retrofit, a Webservice,
 * executors and five repositories), each wrapped so its first instance is reused.
 * QualityControlApp receives dispatching injectors whose maps send each activity class to a
 * per-activity subcomponent builder. When a subcomponent injects its activity, it builds a fresh
 * view-model and view-model factory from root objects and hands the factory to the activity. The
 * home activity's subcomponent adds nineteen fragment builders that work the same way for
 * fragments. Builder needs an AppModule before build, and initialize must assign providers in
 * dependency order.
 */
package com.telrotec.qualitycontrol.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.telrotec.qualitycontrol.QualityControlApp;
import com.telrotec.qualitycontrol.QualityControlApp_MembersInjector;
import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.di.module.AppModule;
import com.telrotec.qualitycontrol.di.module.AppModule_ProvideApplicationFactory;
import com.telrotec.qualitycontrol.di.module.AppModule_ProvideWebservice$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.BuildersModule_ContributeLoginActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_ContributeSettingActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_ContributeSplashActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_ContributechangepasswordActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_ContributeforgotActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_EnterPriseActivity;
import com.telrotec.qualitycontrol.di.module.BuildersModule_HomeActivity$app_release;
import com.telrotec.qualitycontrol.di.module.BuildersModule_UploadImageActivity;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_AlertTaskFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_ApprovedQcFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_CommentFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_ConvertQcToNcFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_HistoryFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_HomeFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_NCFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_PendingNCFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_PendingPendingQCSubListFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_PendingQCFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_PendingTaskFragmentFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_QCFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_SettingFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_TaskBoardFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_TaskCompletionFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_TaskReallocationDetailsFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_TaskReallocationFragment$app_release;
import com.telrotec.qualitycontrol.di.module.FragmentBuildersModule_UpdatedTaskFragment$app_release;
import com.telrotec.qualitycontrol.di.module.NetworkModule;
import com.telrotec.qualitycontrol.di.module.NetworkModule_OkHttpClient$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.NetworkModule_ProvideRetrofitClient$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule;
import com.telrotec.qualitycontrol.di.module.RoomModule_Provide$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideActivityDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideBusinessDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideContractorDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideLoginUserDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideParameterDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvidePendingQcActivityDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvidePendingQcParameterDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideQualityDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideSettingDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideTaskCreateGDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideUpdateTaskDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideUsersPayrollDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvideWorkOrderDao$app_releaseFactory;
import com.telrotec.qualitycontrol.di.module.RoomModule_ProvidesRoomDatabase$app_releaseFactory;
import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.AppExecutors_Factory;
import com.telrotec.qualitycontrol.network.Webservice;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordFactory;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordRepository;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordRepository_Factory;
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordViewModel;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordFactory;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordRepository;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.HomeActivity;
import com.telrotec.qualitycontrol.ui.home.HomeActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.HomeFragment;
import com.telrotec.qualitycontrol.ui.home.HomeFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.HomeFragmentRepository;
import com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel;
import com.telrotec.qualitycontrol.ui.home.HomeFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityRepository;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewFactory;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFactory;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFragment;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskRepository;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFactory;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFragment;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcRepository;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel;
import com.telrotec.qualitycontrol.ui.home.comment.CommentFactory;
import com.telrotec.qualitycontrol.ui.home.comment.CommentFragment;
import com.telrotec.qualitycontrol.ui.home.comment.CommentFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.comment.CommentRespository;
import com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFactory;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFragment;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcRepository;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcViewModel;
import com.telrotec.qualitycontrol.ui.home.history.HistoryFactory;
import com.telrotec.qualitycontrol.ui.home.history.HistoryFragment;
import com.telrotec.qualitycontrol.ui.home.history.HistoryFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.history.HistoryRepository;
import com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel;
import com.telrotec.qualitycontrol.ui.home.nc.NCFragment;
import com.telrotec.qualitycontrol.ui.home.nc.NCFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao;
import com.telrotec.qualitycontrol.ui.home.nc.NcFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.nc.NcFragmentRepository;
import com.telrotec.qualitycontrol.ui.home.nc.NcFragmentViewModel;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcFactory;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcRepository;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFactory;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFragment;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskRepository;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel;
import com.telrotec.qualitycontrol.ui.home.qc.QCFragment;
import com.telrotec.qualitycontrol.ui.home.qc.QCFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentRepository;
import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentViewModel;
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQCFragment;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQCFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcFactory;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcRepository;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQCMainListDetailsfragment;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQCMainListDetailsfragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainFactory;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainRepository;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQCSubListFragment;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQCSubListFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubFactory;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubRepository;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragment;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentModelFactory;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentRepository;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentRepository_Factory;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentViewModel;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseFactory;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterpriseRepository;
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterpriseViewModel;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardRepository;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardViewModel;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragment;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionRepository;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFactory;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFragment;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsRepository;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsViewModel;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragmentFactory;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationRepository;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFactory;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFragment;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFragment_MembersInjector;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskRepository;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel;
import com.telrotec.qualitycontrol.ui.login.LoginActivity;
import com.telrotec.qualitycontrol.ui.login.LoginActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.login.LoginModelFactory;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao;
import com.telrotec.qualitycontrol.ui.login.LoginUserRepository;
import com.telrotec.qualitycontrol.ui.login.LoginUserRepository_Factory;
import com.telrotec.qualitycontrol.ui.login.LoginViewModel;
import com.telrotec.qualitycontrol.ui.setting.SettingActivity;
import com.telrotec.qualitycontrol.ui.setting.SettingActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.setting.SettingDao;
import com.telrotec.qualitycontrol.ui.setting.SettingModelFactory;
import com.telrotec.qualitycontrol.ui.setting.SettingRepository;
import com.telrotec.qualitycontrol.ui.setting.SettingRepository_Factory;
import com.telrotec.qualitycontrol.ui.setting.SettingViewModel;
import com.telrotec.qualitycontrol.ui.splash.SplashActivity;
import com.telrotec.qualitycontrol.ui.splash.SplashActivity_MembersInjector;
import com.telrotec.qualitycontrol.ui.splash.SplashModelFactory;
import com.telrotec.qualitycontrol.ui.splash.SplashRepository;
import com.telrotec.qualitycontrol.ui.splash.SplashRepository_Factory;
import com.telrotec.qualitycontrol.ui.splash.SplashViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component, created only through Builder. Once the constructor returns, every provider field
 * is set, so later get calls never read a null field. The inner subcomponent classes are
 * non-static and reach these private fields through DaggerAppComponent.this, so every screen
 * shares the same database, executors and Webservice.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * MilestoneDao binding. Its name has no DAO suffix, but initialize builds it from the database
   * like every other DAO provider. It is passed to the enterprise, setting-fragment, QC, NC and
   * task-board repositories.
   */
  private Provider<MilestoneDao> provide$app_releaseProvider;

  /**
   * ActivityDao binding, built from the shared database. It is used by the enterprise,
   * setting-fragment, QC, NC and task-board repositories.
   */
  private Provider<ActivityDao> provideActivityDao$app_releaseProvider;

  /**
   * One AppExecutors instance, reused everywhere. Every repository built here receives it except
   * SettingRepository, which takes only its DAO.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * BusinessDao binding. It is read by the QC, NC and task-board fragment repositories as well as
   * the enterprise and setting-fragment repositories.
   */
  private Provider<BusinessDao> provideBusinessDao$app_releaseProvider;

  private Provider<ContractorDao> provideContractorDao$app_releaseProvider;

  /**
   * LoginUserDao binding. It is shared by the splash, login, enterprise and setting-fragment
   * repositories, so all of them see the same DAO object.
   */
  private Provider<LoginUserDao> provideLoginUserDao$app_releaseProvider;

  /**
   * NcCreateEditTableDao binding. Among fragment repositories only the NC repository uses it; the
   * enterprise and setting-fragment repositories also receive it.
   */
  private Provider<NcCreateEditTableDao> provideNcCreateEditTableDao$app_releaseProvider;

  private Provider<ParameterDao> provideParameterDao$app_releaseProvider;

  /**
   * PendingQcActivityDao binding. Of the fragments, only the pending-QC main-list screen uses it,
   * through PendingQcMainRepository.
   */
  private Provider<PendingQcActivityDao> providePendingQcActivityDao$app_releaseProvider;

  /**
   * PendingQcParameterDao binding. Of the fragments, only the pending-QC sub-list screen uses it,
   * through PendingQcSubRepository.
   */
  private Provider<PendingQcParameterDao> providePendingQcParameterDao$app_releaseProvider;

  private Provider<QualityDao> provideQualityDao$app_releaseProvider;

  /**
   * SettingDao binding. It is the only input of SettingRepository, and it is also passed to the
   * enterprise and setting-fragment repositories.
   */
  private Provider<SettingDao> provideSettingDao$app_releaseProvider;

  private Provider<TaskCreateGDao> provideTaskCreateGDao$app_releaseProvider;

  /**
   * UpdateTaskDao binding, the most widely shared DAO here: most fragment repositories take it
   * first or near first.
   */
  private Provider<UpdateTaskDao> provideUpdateTaskDao$app_releaseProvider;

  private Provider<UsersPayrollDao> provideUsersPayrollDao$app_releaseProvider;

  private Provider<WorkOrderDao> provideWorkOrderDao$app_releaseProvider;

  /**
   * The single Room database. Every DAO provider is built from it, so all DAOs come from one
   * database instance. The login, change-password and setting-fragment repositories also receive
   * the database object itself.
   */
  private Provider<QualityRoomDatabase> providesRoomDatabase$app_releaseProvider;

  /**
   * Repositories kept at root level are memoized, so every screen that injects one gets the same
   * object and any state it keeps outlives a single activity. Other repositories are built fresh
   * inside each subcomponent's inject call.
   */
  private Provider<LoginUserRepository> loginUserRepositoryProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  /**
   * Retrofit client built over the shared OkHttpClient. In this component its only consumer is the
   * Webservice provider.
   */
  private Provider<Retrofit> provideRetrofitClient$app_releaseProvider;

  /**
   * Application provider fed by the AppModule given to Builder. It is the one input Builder cannot
   * create by default, which is why build insists on an AppModule.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Builder providers are not wrapped in DoubleCheck. Each get returns a new builder, because a
   * builder holds the seed instance of one activity and cannot be reused for another.
   */
  private Provider<BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  /**
   * OkHttpClient built from the logging interceptor provider. It is created once and reused by
   * Retrofit.
   */
  private Provider<OkHttpClient> okHttpClient$app_releaseProvider;

  /**
   * Logging interceptor from NetworkModule. It is the first link of the interceptor, client,
   * Retrofit, Webservice chain.
   */
  private Provider<HttpLoggingInterceptor> provideOkHttpInterceptors$app_releaseProvider;

  private Provider<BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent.Builder>
      uploadImageActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent.Builder>
      enterPriseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  /**
   * The only fragment-level repository held at root, so every SettingFragment injection reuses one
   * instance. Its factory takes eighteen providers: fifteen DAOs, the executors, the Webservice
   * and the database.
   */
  private Provider<SettingFragmentRepository> settingFragmentRepositoryProvider;

  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  /**
   * Webservice created by AppModule from the Retrofit client. Every repository except
   * SettingRepository receives it.
   */
  private Provider<Webservice> provideWebservice$app_releaseProvider;

  /**
   * Private so that instances come only from Builder.build, which guarantees the modules are
   * non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: start here, set an AppModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field. Order matters: each factory create call receives the current
   * value of the fields it depends on, so a field read before its own assignment would give null
   * to the factory. The eight activity builder providers come first because they depend on
   * nothing. The Application, database, DAOs, network chain and repositories then follow, each
   * after its inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider: every get returns a new SplashActivitySubcomponentBuilder, so two splash
    // instances never share a seed.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Same pattern for LoginActivity: a new builder per injection request.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // New SettingActivity builder per request; the subcomponent it builds reads the root
    // SettingRepository.
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    // New ForgotPasswordActivity builder per request; its subcomponent builds its own repository
    // on each injection.
    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent.Builder
              get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };
    // New ChangePasswordActivity builder per request; its subcomponent reuses the root
    // ChangePasswordRepository.
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent
            .Builder>() {
          @Override
          public BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent
                  .Builder
              get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    // New UploadImageActivity builder per request.
    this.uploadImageActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent.Builder get() {
            return new UploadImageActivitySubcomponentBuilder();
          }
        };
    // New EnterPriseActivity builder per request; its subcomponent gathers fifteen DAOs for its
    // repository.
    this.enterPriseActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent.Builder get() {
            return new EnterPriseActivitySubcomponentBuilder();
          }
        };
    // New HomeActivity builder per request. The subcomponent it builds carries the nineteen
    // fragment builder providers, so a new set of those exists for each home activity injection.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck memoizes the factory: the first get asks AppModule for the Application, and
    // every later get returns that same object, using double-checked locking so concurrent first
    // calls still yield one instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Needs the Application provider, so it must follow the line above. The database is opened
    // once, on the first get, not here.
    this.providesRoomDatabase$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesRoomDatabase$app_releaseFactory.create(
                builder.roomModule, provideApplicationProvider));
    // The first DAO built from the database. The splash and login repositories further down depend
    // on it, so it is placed before them.
    this.provideLoginUserDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideLoginUserDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // Takes no inputs, so it can go anywhere before the first repository; memoizing keeps one
    // executor set for the whole app.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Uses builder.networkModule, which build has already filled with a new NetworkModule if the
    // caller gave none.
    this.provideOkHttpInterceptors$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory.create(
                builder.networkModule));
    // Depends on the interceptor provider assigned just above; if the two lines were swapped, the
    // factory would receive null.
    this.okHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_OkHttpClient$app_releaseFactory.create(
                builder.networkModule, provideOkHttpInterceptors$app_releaseProvider));
    // Depends on the client provider. Asking for Retrofit the first time pulls the client and
    // interceptor into existence through their memoized providers.
    this.provideRetrofitClient$app_releaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitClient$app_releaseFactory.create(
                builder.networkModule, okHttpClient$app_releaseProvider));
    // Last link of the network chain. The first Webservice get triggers creation of Retrofit, the
    // client and the interceptor in turn, and each is cached afterwards.
    this.provideWebservice$app_releaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideWebservice$app_releaseFactory.create(
                builder.appModule, provideRetrofitClient$app_releaseProvider));
    // Needs the login DAO, executors and Webservice, all assigned above. The repository is
    // memoized, so every splash screen shares it.
    this.splashRepositoryProvider =
        DoubleCheck.provider(
            SplashRepository_Factory.create(
                provideLoginUserDao$app_releaseProvider,
                appExecutorsProvider,
                provideWebservice$app_releaseProvider));
    // Same three inputs as the splash repository plus the database itself. It is shared by every
    // login screen.
    this.loginUserRepositoryProvider =
        DoubleCheck.provider(
            LoginUserRepository_Factory.create(
                provideLoginUserDao$app_releaseProvider,
                appExecutorsProvider,
                provideWebservice$app_releaseProvider,
                providesRoomDatabase$app_releaseProvider));
    // Assigned here, before SettingRepository, which is its first user in this method.
    this.provideSettingDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideSettingDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // SettingRepository depends only on the setting DAO: no executors and no Webservice.
    this.settingRepositoryProvider =
        DoubleCheck.provider(SettingRepository_Factory.create(provideSettingDao$app_releaseProvider));
    // The change-password repository takes no DAO: executors, Webservice and the database object.
    this.changePasswordRepositoryProvider =
        DoubleCheck.provider(
            ChangePasswordRepository_Factory.create(
                appExecutorsProvider,
                provideWebservice$app_releaseProvider,
                providesRoomDatabase$app_releaseProvider));
    // The remaining DAO providers are assigned from here on. They must all exist before the
    // setting-fragment repository at the end, which takes every one of them.
    this.provideUpdateTaskDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideUpdateTaskDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // Used only by the pending-QC main-list subcomponent and the two bulk repositories, enterprise
    // and setting-fragment.
    this.providePendingQcActivityDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidePendingQcActivityDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // Used only by the pending-QC sub-list subcomponent and the two bulk repositories.
    this.providePendingQcParameterDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidePendingQcParameterDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // UsersPayrollDao: read by the task-board repository and the two bulk repositories.
    this.provideUsersPayrollDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideUsersPayrollDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    this.provideBusinessDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideBusinessDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // ContractorDao is built like the other DAOs; the QC, NC and task-board repositories read it.
    this.provideContractorDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideContractorDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // WorkOrderDao: read by the QC, NC and task-board repositories.
    this.provideWorkOrderDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideWorkOrderDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    this.provideActivityDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideActivityDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // Factory method name as it stands; this provider supplies the MilestoneDao.
    this.provide$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_Provide$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // ParameterDao: read by the QC repository and the two bulk repositories.
    this.provideParameterDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideParameterDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    this.provideNcCreateEditTableDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // QualityDao: read by the QC repository and the two bulk repositories.
    this.provideQualityDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideQualityDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // TaskCreateGDao: read by the task-board repository and the two bulk repositories.
    this.provideTaskCreateGDao$app_releaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideTaskCreateGDao$app_releaseFactory.create(
                builder.roomModule, providesRoomDatabase$app_releaseProvider));
    // Placed last because it needs all fifteen DAO providers plus the executors, Webservice and
    // database. The argument order must match the factory's create signature; swapping two DAOs of
    // different types would not compile, but the order still has to be kept when adding one.
    this.settingFragmentRepositoryProvider =
        DoubleCheck.provider(
            SettingFragmentRepository_Factory.create(
                provideSettingDao$app_releaseProvider,
                provideLoginUserDao$app_releaseProvider,
                provideUpdateTaskDao$app_releaseProvider,
                providePendingQcActivityDao$app_releaseProvider,
                providePendingQcParameterDao$app_releaseProvider,
                provideUsersPayrollDao$app_releaseProvider,
                provideBusinessDao$app_releaseProvider,
                provideContractorDao$app_releaseProvider,
                provideWorkOrderDao$app_releaseProvider,
                provideActivityDao$app_releaseProvider,
                provide$app_releaseProvider,
                provideParameterDao$app_releaseProvider,
                provideNcCreateEditTableDao$app_releaseProvider,
                provideQualityDao$app_releaseProvider,
                provideTaskCreateGDao$app_releaseProvider,
                appExecutorsProvider,
                provideWebservice$app_releaseProvider,
                providesRoomDatabase$app_releaseProvider));
  }

  /**
   * Maps each of the eight activity classes to its builder provider; the 8 passed to newMapBuilder
   * is the expected size. The raw Provider casts are needed because Java generics do not convert
   * Provider of a Builder into Provider of AndroidInjector.Factory, though each builder is such a
   * factory at run time. A new map is built on every call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(UploadImageActivity.class, (Provider) uploadImageActivitySubcomponentBuilderProvider)
        .put(EnterPriseActivity.class, (Provider) enterPriseActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity injector: looks an activity up by its class in the map above; the string-keyed map is
   * empty, so class keys are the only way in.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built from the same eight activity entries as the activity injector, so this app-level
   * fragment injector holds no fragment class key. Fragments listed in the home subcomponent are
   * reached through the injector given to HomeActivity instead.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Called by the application with itself. It sets both dispatching injectors, which activities
   * then use to find their subcomponents.
   */
  @Override
  public void inject(QualityControlApp app) {
    injectQualityControlApp(app);
  }

  /**
   * Each call creates fresh maps and injectors; the provider objects inside them are the
   * component's own fields, so all injectors share the same builders and root objects. It returns
   * the instance for chaining.
   */
  private QualityControlApp injectQualityControlApp(QualityControlApp instance) {
    QualityControlApp_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    QualityControlApp_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Collects the three modules. AppModule is mandatory; RoomModule and NetworkModule fall back to
   * new instances.
   */
  public static final class Builder {
    /**
     * Source of the Application and the Webservice; build fails without it.
     */
    private AppModule appModule;

    /**
     * Left null unless set; build replaces null with a new NetworkModule.
     */
    private NetworkModule networkModule;

    /**
     * Left null unless set; build replaces null with a new RoomModule.
     */
    private RoomModule roomModule;

    /**
     * Private so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Example: builder().appModule(m).build() yields a component with a new RoomModule and a new
     * NetworkModule. builder().build() with no AppModule throws IllegalStateException naming
     * AppModule's canonical class name. The room default is set before that check, which does no
     * harm because the builder is then abandoned.
     */
    public AppComponent build() {
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a missing module shows up at the call
     * site rather than in build. Calling it twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: a supplied RoomModule replaces the default one that build would create.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Optional: a supplied NetworkModule replaces the default and is then used for the
     * interceptor, client and Retrofit.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Contract shared by every builder below: seedInstance must be called before build. The
   * dagger.android Builder's create method calls both in that order.
   */
  private final class SplashActivitySubcomponentBuilder
      extends BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Guards the contract: build without a seed throws IllegalStateException with the splash
      // activity's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity throws NullPointerException here, so build's null check only catches a
      // missing call, never a null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own; the constructor ignores the builder. Each inject call builds a new
   * view-model and factory around the root splash repository.
   */
  private final class SplashActivitySubcomponentImpl
      implements BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    /**
     * A new factory per injection, wrapping a view-model that was also just created.
     */
    private SplashModelFactory getSplashModelFactory() {
      return new SplashModelFactory(getSplashViewModel());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Puts the factory into the activity's field through its members injector, then returns the
     * activity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMSplashModelFactory(
          instance, getSplashModelFactory());
      return instance;
    }

    /**
     * The view-model is new each time, but the repository it receives is the memoized root
     * instance shared by every splash screen.
     */
    private SplashViewModel getSplashViewModel() {
      return new SplashViewModel(DaggerAppComponent.this.splashRepositoryProvider.get());
    }
  }

  /**
   * Builder for the login subcomponent; it follows the same seed-then-build contract as the splash
   * builder.
   */
  private final class LoginActivitySubcomponentBuilder
      extends BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      // A missing seed fails here with the login activity's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // Rejects a null login activity with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless: each inject wraps the shared LoginUserRepository in a new view-model and a new
   * factory.
   */
  private final class LoginActivitySubcomponentImpl
      implements BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    /**
     * Called once per injection; the view-model it wraps comes from getLoginViewModel below.
     */
    private LoginModelFactory getLoginModelFactory() {
      return new LoginModelFactory(getLoginViewModel());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The LoginUserRepository get returns the memoized root instance, so every login screen works
     * with one repository.
     */
    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(DaggerAppComponent.this.loginUserRepositoryProvider.get());
    }

    /**
     * Hands the login activity its model factory through the members injector.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLoginModelFactory(
          instance, getLoginModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the setting-activity subcomponent, with the same seed-then-build contract.
   */
  private final class SettingActivitySubcomponentBuilder
      extends BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with the setting activity's class name.
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless; each injection produces one new view-model and factory over the shared
   * SettingRepository.
   */
  private final class SettingActivitySubcomponentImpl
      implements BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    /**
     * Reads the root SettingRepository, whose only dependency is the setting DAO.
     */
    private SettingViewModel getSettingViewModel() {
      return new SettingViewModel(DaggerAppComponent.this.settingRepositoryProvider.get());
    }

    /**
     * The factory is what the activity receives; it carries the view-model built just before it.
     */
    private SettingModelFactory getSettingModelFactory() {
      return new SettingModelFactory(getSettingViewModel());
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // Member injector method name as it stands; it receives the SettingModelFactory.
      SettingActivity_MembersInjector.injectMSettingfactory(
          instance, getSettingModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the forgot-password subcomponent, with the same seed-then-build contract.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with ForgotPasswordActivity's class name.
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the login and splash screens, this subcomponent builds its repository itself, so each
   * injection gets its own ForgetPasswordRepository.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
    }

    /**
     * Wraps the view-model built below; note the Forget spelling of the factory and view-model
     * types as opposed to the Forgot activity.
     */
    private ForgetPasswordFactory getForgetPasswordFactory() {
      return new ForgetPasswordFactory(getForgetPasswordViewModel());
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * One new view-model per call, over a new repository.
     */
    private ForgetPasswordViewModel getForgetPasswordViewModel() {
      return new ForgetPasswordViewModel(getForgetPasswordRepository());
    }

    /**
     * New repository per call, built from the shared executors and Webservice; it needs no DAO.
     */
    private ForgetPasswordRepository getForgetPasswordRepository() {
      return new ForgetPasswordRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
    }

    /**
     * Gives the activity the factory through its members injector, then returns the activity.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectMForgetPasswordFactory(
          instance, getForgetPasswordFactory());
      return instance;
    }
  }

  /**
   * Builder for the change-password subcomponent, with the same seed-then-build contract.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with ChangePasswordActivity's class name.
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless; it relies on the root ChangePasswordRepository, so repository state is shared
   * across change-password screens.
   */
  private final class ChangePasswordActivitySubcomponentImpl
      implements BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
    }

    /**
     * The factory passed to the activity wraps the view-model built below.
     */
    private ChangePasswordFactory getChangePasswordFactory() {
      return new ChangePasswordFactory(getChangePasswordViewModel());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Gets the memoized root repository, built from executors, Webservice and database.
     */
    private ChangePasswordViewModel getChangePasswordViewModel() {
      return new ChangePasswordViewModel(DaggerAppComponent.this.changePasswordRepositoryProvider.get());
    }

    /**
     * Sets the activity's change-password factory field and returns the activity.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectMChangePasswordFactory(
          instance, getChangePasswordFactory());
      return instance;
    }
  }

  /**
   * Builder for the image-upload subcomponent, with the same seed-then-build contract.
   */
  private final class UploadImageActivitySubcomponentBuilder
      extends BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent.Builder {
    private UploadImageActivity seedInstance;

    @Override
    public BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with UploadImageActivity's class name.
        throw new IllegalStateException(UploadImageActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds its repository per injection, so each upload screen has its own
   * UploadImageActivityRepository.
   */
  private final class UploadImageActivitySubcomponentImpl
      implements BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent {
    private UploadImageActivitySubcomponentImpl(UploadImageActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UploadImageActivity activity) {
      injectUploadImageActivity(activity);
    }

    /**
     * Factory type named ViewFactory; it wraps the view-model built below.
     */
    private UploadImageActivityViewFactory getUploadImageActivityViewFactory() {
      return new UploadImageActivityViewFactory(getUploadImageActivityViewModel());
    }

    /**
     * New view-model over a new repository on every call.
     */
    private UploadImageActivityViewModel getUploadImageActivityViewModel() {
      return new UploadImageActivityViewModel(getUploadImageActivityRepository());
    }

    /**
     * Built from the shared executors and Webservice only; no DAO is involved.
     */
    private UploadImageActivityRepository getUploadImageActivityRepository() {
      return new UploadImageActivityRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
    }

    /**
     * Stores the factory into the activity and returns the activity.
     */
    private UploadImageActivity injectUploadImageActivity(UploadImageActivity instance) {
      UploadImageActivity_MembersInjector.injectMUploadImageActivityViewFactory(
          instance, getUploadImageActivityViewFactory());
      return instance;
    }
  }

  /**
   * Builder for the enterprise subcomponent, with the same seed-then-build contract.
   */
  private final class EnterPriseActivitySubcomponentBuilder
      extends BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent.Builder {
    private EnterPriseActivity seedInstance;

    @Override
    public BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with EnterPriseActivity's class name.
        throw new IllegalStateException(EnterPriseActivity.class.getCanonicalName() + " must be set");
      }
      return new EnterPriseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnterPriseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a new EnterpriseRepository per injection. It is one of two repositories that receive
   * all fifteen DAOs; the other is the root setting-fragment repository.
   */
  private final class EnterPriseActivitySubcomponentImpl
      implements BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent {
    private EnterPriseActivitySubcomponentImpl(EnterPriseActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EnterPriseActivity activity) {
      injectEnterPriseActivity(activity);
    }

    /**
     * Seventeen arguments in order: executors, Webservice, then the setting, login-user,
     * update-task, pending-QC activity, pending-QC parameter, users-payroll, business, contractor,
     * work-order, activity, milestone, parameter, NC create-edit, quality and task-create DAOs.
     * The first enterprise injection may be what opens the database, because each DAO get runs
     * through the memoized database provider.
     */
    private EnterpriseRepository getEnterpriseRepository() {
      return new EnterpriseRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get(), DaggerAppComponent.this.provideSettingDao$app_releaseProvider.get(), DaggerAppComponent.this.provideLoginUserDao$app_releaseProvider.get(), DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.providePendingQcActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.providePendingQcParameterDao$app_releaseProvider.get(), DaggerAppComponent.this.provideUsersPayrollDao$app_releaseProvider.get(), DaggerAppComponent.this.provideBusinessDao$app_releaseProvider.get(), DaggerAppComponent.this.provideContractorDao$app_releaseProvider.get(), DaggerAppComponent.this.provideWorkOrderDao$app_releaseProvider.get(), DaggerAppComponent.this.provideActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.provide$app_releaseProvider.get(), DaggerAppComponent.this.provideParameterDao$app_releaseProvider.get(), DaggerAppComponent.this.provideNcCreateEditTableDao$app_releaseProvider.get(), DaggerAppComponent.this.provideQualityDao$app_releaseProvider.get(), DaggerAppComponent.this.provideTaskCreateGDao$app_releaseProvider.get());
    }

    /**
     * The view-model gets the repository built just above, one of each per injection.
     */
    private EnterpriseViewModel getEnterpriseViewModel() {
      return new EnterpriseViewModel(getEnterpriseRepository());
    }

    /**
     * Factory type EnterPriseFactory wraps the view-model; the activity only sees this factory.
     */
    private EnterPriseFactory getEnterPriseFactory() {
      return new EnterPriseFactory(getEnterpriseViewModel());
    }

    private EnterPriseActivity injectEnterPriseActivity(EnterPriseActivity instance) {
      // Member injector method name as it stands, with the doubled y; it sets the enterprise
      // factory field.
      EnterPriseActivity_MembersInjector.injectMEnterPriseFactoryy(
          instance, getEnterPriseFactory());
      return instance;
    }
  }

  /**
   * Builder for the home-activity subcomponent, with the same seed-then-build contract.
   */
  private final class HomeActivitySubcomponentBuilder
      extends BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        // A missing seed fails here with HomeActivity's class name.
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only activity subcomponent with state: nineteen fragment builder providers, created in its
   * constructor. Each home activity injection thus gets its own set, while the fragment
   * subcomponents still draw repositories' inputs from the root.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent {
    /**
     * Builder provider for HomeFragment; like every field here it returns a new builder on each
     * get.
     */
    private Provider<FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent.Builder>
        qCFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent.Builder>
        nCFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent.Builder>
        settingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent.Builder>
        pendingNCFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent.Builder>
        pendingQCFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent.Builder>
        pendingQCMainListDetailsfragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent.Builder>
        pendingQCSubListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent.Builder>
        taskBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent.Builder>
        taskCompletionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent.Builder>
        taskReallocationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent.Builder>
        taskReallocationDetailsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent.Builder>
        pendingTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent.Builder>
        alertTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent.Builder>
        updatedTaskFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent.Builder>
        commentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent.Builder>
        approvedQcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent.Builder>
        convertQcToNcFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so that all nineteen providers exist before the map method can read them.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the nineteen fragment builder providers. None depends on another, so their order
     * does not matter; each creates the matching inner builder class, which can reach both this
     * subcomponent and the root.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      // Each get makes a new HomeFragmentSubcomponentBuilder, since a builder carries one
      // fragment.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      // New QCFragment builder per injection request.
      this.qCFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent.Builder get() {
              return new QCFragmentSubcomponentBuilder();
            }
          };
      // New NCFragment builder per injection request.
      this.nCFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent.Builder get() {
              return new NCFragmentSubcomponentBuilder();
            }
          };
      // New SettingFragment builder per injection request; the subcomponent it builds uses the
      // root setting-fragment repository.
      this.settingFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent.Builder get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      // New PendingNCFragment builder per request.
      this.pendingNCFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent.Builder get() {
              return new PendingNCFragmentSubcomponentBuilder();
            }
          };
      // New PendingQCFragment builder per request.
      this.pendingQCFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent.Builder get() {
              return new PendingQCFragmentSubcomponentBuilder();
            }
          };
      // New builder for the pending-QC main-list details fragment.
      this.pendingQCMainListDetailsfragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent.Builder get() {
              return new PendingQCMainListDetailsfragmentSubcomponentBuilder();
            }
          };
      // New builder for the pending-QC sub-list fragment; the module class name repeats Pending as
      // it stands.
      this.pendingQCSubListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent.Builder get() {
              return new PendingQCSubListFragmentSubcomponentBuilder();
            }
          };
      // New TaskBoardFragment builder per request.
      this.taskBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent.Builder get() {
              return new TaskBoardFragmentSubcomponentBuilder();
            }
          };
      // New TaskCompletionFragment builder per request.
      this.taskCompletionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent.Builder get() {
              return new TaskCompletionFragmentSubcomponentBuilder();
            }
          };
      // New TaskReallocationFragment builder per request.
      this.taskReallocationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent.Builder get() {
              return new TaskReallocationFragmentSubcomponentBuilder();
            }
          };
      // New TaskReallocationDetailsFragment builder per request.
      this.taskReallocationDetailsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent.Builder get() {
              return new TaskReallocationDetailsFragmentSubcomponentBuilder();
            }
          };
      // New PendingTaskFragment builder per request.
      this.pendingTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent.Builder get() {
              return new PendingTaskFragmentSubcomponentBuilder();
            }
          };
      // New AlertTaskFragment builder per request.
      this.alertTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent.Builder get() {
              return new AlertTaskFragmentSubcomponentBuilder();
            }
          };
      // New UpdatedTaskFragment builder per request.
      this.updatedTaskFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent.Builder get() {
              return new UpdatedTaskFragmentSubcomponentBuilder();
            }
          };
      // New CommentFragment builder per request.
      this.commentFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent.Builder get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
      // New ApprovedQcFragment builder per request.
      this.approvedQcFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent.Builder get() {
              return new ApprovedQcFragmentSubcomponentBuilder();
            }
          };
      // New ConvertQcToNcFragment builder per request.
      this.convertQcToNcFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent.Builder get() {
              return new ConvertQcToNcFragmentSubcomponentBuilder();
            }
          };
      // New HistoryFragment builder per request; it is the last of the nineteen.
      this.historyFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent.Builder get() {
              return new HistoryFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * 27 entries: the root's 8 activity builder providers plus this subcomponent's 19 fragment
     * builder providers. The activity entries are copied in so this injector knows every key the
     * parent does. The raw Class and Provider casts bridge fragment classes and builder-typed
     * providers into the map's declared types.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
          .put(SplashActivity.class,
              (javax.inject.Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(
              LoginActivity.class,
              (javax.inject.Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider)
          .put(
              SettingActivity.class,
              (javax.inject.Provider) DaggerAppComponent.this.settingActivitySubcomponentBuilderProvider)
          .put(ForgotPasswordActivity.class, (javax.inject.Provider) DaggerAppComponent.this.forgotPasswordActivitySubcomponentBuilderProvider)
          .put(ChangePasswordActivity.class, (javax.inject.Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentBuilderProvider)
          .put(
              UploadImageActivity.class,
              (javax.inject.Provider) DaggerAppComponent.this.uploadImageActivitySubcomponentBuilderProvider)
          .put(EnterPriseActivity.class, (javax.inject.Provider) DaggerAppComponent.this.enterPriseActivitySubcomponentBuilderProvider)
          .put(
              HomeActivity.class,
              (javax.inject.Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
          .put((Class) HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put((Class) QCFragment.class, (Provider) qCFragmentSubcomponentBuilderProvider)
          .put((Class) NCFragment.class, (Provider) nCFragmentSubcomponentBuilderProvider)
          .put((Class) SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put((Class) PendingNCFragment.class, (Provider) pendingNCFragmentSubcomponentBuilderProvider)
          .put((Class) PendingQCFragment.class, (Provider) pendingQCFragmentSubcomponentBuilderProvider)
          .put(
              (Class) PendingQCMainListDetailsfragment.class,
              (Provider) pendingQCMainListDetailsfragmentSubcomponentBuilderProvider)
          .put(
              (Class) PendingQCSubListFragment.class,
              (Provider) pendingQCSubListFragmentSubcomponentBuilderProvider)
          .put((Class) TaskBoardFragment.class, (Provider) taskBoardFragmentSubcomponentBuilderProvider)
          .put(
              (Class) TaskCompletionFragment.class,
              (Provider) taskCompletionFragmentSubcomponentBuilderProvider)
          .put(
              (Class) TaskReallocationFragment.class,
              (Provider) taskReallocationFragmentSubcomponentBuilderProvider)
          .put(
              (Class) TaskReallocationDetailsFragment.class,
              (Provider) taskReallocationDetailsFragmentSubcomponentBuilderProvider)
          .put((Class) PendingTaskFragment.class, (Provider) pendingTaskFragmentSubcomponentBuilderProvider)
          .put((Class) AlertTaskFragment.class, (Provider) alertTaskFragmentSubcomponentBuilderProvider)
          .put((Class) UpdatedTaskFragment.class, (Provider) updatedTaskFragmentSubcomponentBuilderProvider)
          .put((Class) CommentFragment.class, (Provider) commentFragmentSubcomponentBuilderProvider)
          .put((Class) ApprovedQcFragment.class, (Provider) approvedQcFragmentSubcomponentBuilderProvider)
          .put((Class) ConvertQcToNcFragment.class, (Provider) convertQcToNcFragmentSubcomponentBuilderProvider)
          .put((Class) HistoryFragment.class, (Provider) historyFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fragment injector for the home activity: a fragment is looked up by its class among the 27
     * entries, and the string-keyed map stays empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Called through the root activity injector when HomeActivity asks to be injected.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Gives HomeActivity its own dispatching injector, so its fragments resolve through this
     * subcomponent's map rather than the app-level one.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Fragment builders repeat the activity contract: seedInstance, then build.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with HomeFragment's class name.
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository, view-model and factory for the home
     * fragment.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Top of the chain repository, view-model, factory; only the factory reaches the fragment.
       */
      private HomeFragmentFactory getHomeFragmentFactory() {
        return new HomeFragmentFactory(getHomeFragmentViewModel());
      }

      /**
       * New view-model over a new repository per call.
       */
      private HomeFragmentViewModel getHomeFragmentViewModel() {
        return new HomeFragmentViewModel(getHomeFragmentRepository());
      }

      private HomeFragmentRepository getHomeFragmentRepository() {
        // Three inputs: the update-task DAO, executors and Webservice, all taken from the root's
        // memoized providers.
        return new HomeFragmentRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Sets the fragment's home factory field and returns the fragment.
        HomeFragment_MembersInjector.injectMHomeFragmentFactory(
            instance, getHomeFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the QC fragment subcomponent, with the same seed-then-build contract.
     */
    private final class QCFragmentSubcomponentBuilder
        extends FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent.Builder {
      private QCFragment seedInstance;

      @Override
      public FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with QCFragment's class name.
          throw new IllegalStateException(QCFragment.class.getCanonicalName() + " must be set");
        }
        return new QCFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds the heaviest fragment repository after the setting one: eight DAOs plus executors and
     * Webservice.
     */
    private final class QCFragmentSubcomponentImpl
        implements FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent {
      private QCFragmentSubcomponentImpl(QCFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(QCFragment fragment) {
        injectQCFragment(fragment);
      }

      /**
       * New view-model per injection, over the repository built below.
       */
      private QcFragmentViewModel getQcFragmentViewModel() {
        return new QcFragmentViewModel(getQcFragmentRepository());
      }

      /**
       * The factory handed to the fragment wraps the view-model built just above.
       */
      private QcFragmentFactory getQcFragmentFactory() {
        return new QcFragmentFactory(getQcFragmentViewModel());
      }

      private QcFragmentRepository getQcFragmentRepository() {
        // Ten arguments in order: update-task, business, contractor, work-order, parameter,
        // activity, milestone and quality DAOs, then executors and Webservice.
        return new QcFragmentRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.provideBusinessDao$app_releaseProvider.get(), DaggerAppComponent.this.provideContractorDao$app_releaseProvider.get(), DaggerAppComponent.this.provideWorkOrderDao$app_releaseProvider.get(), DaggerAppComponent.this.provideParameterDao$app_releaseProvider.get(), DaggerAppComponent.this.provideActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.provide$app_releaseProvider.get(), DaggerAppComponent.this.provideQualityDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private QCFragment injectQCFragment(QCFragment instance) {
        // Member injector method named for a home factory as it stands; here it receives the
        // QcFragmentFactory.
        QCFragment_MembersInjector.injectMHomeFragmentFactory(
            instance, getQcFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the NC fragment subcomponent, with the same seed-then-build contract.
     */
    private final class NCFragmentSubcomponentBuilder
        extends FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent.Builder {
      private NCFragment seedInstance;

      @Override
      public FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with NCFragment's class name.
          throw new IllegalStateException(NCFragment.class.getCanonicalName() + " must be set");
        }
        return new NCFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it builds an NcFragmentRepository with seven DAOs on every injection.
     */
    private final class NCFragmentSubcomponentImpl
        implements FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent {
      private NCFragmentSubcomponentImpl(NCFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NCFragment fragment) {
        injectNCFragment(fragment);
      }

      /**
       * New view-model over the repository from getNcFragmentRepository.
       */
      private NcFragmentViewModel getNcFragmentViewModel() {
        return new NcFragmentViewModel(getNcFragmentRepository());
      }

      private NcFragmentRepository getNcFragmentRepository() {
        // Nine arguments in order: business, contractor, update-task, work-order, activity,
        // milestone and NC create-edit DAOs, then executors and Webservice. The DAO order differs
        // from the QC repository's, so it must be kept per constructor.
        return new NcFragmentRepository(DaggerAppComponent.this.provideBusinessDao$app_releaseProvider.get(), DaggerAppComponent.this.provideContractorDao$app_releaseProvider.get(), DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.provideWorkOrderDao$app_releaseProvider.get(), DaggerAppComponent.this.provideActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.provide$app_releaseProvider.get(), DaggerAppComponent.this.provideNcCreateEditTableDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private NcFragmentFactory getNcFragmentFactory() {
        // Wraps the view-model; only this factory is given to the fragment.
        return new NcFragmentFactory(getNcFragmentViewModel());
      }

      private NCFragment injectNCFragment(NCFragment instance) {
        // Sets the NC fragment's factory field and returns the fragment.
        NCFragment_MembersInjector.injectMNcFragmentFactory(
            instance, getNcFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the setting fragment subcomponent, with the same seed-then-build contract.
     */
    private final class SettingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with SettingFragment's class name.
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The one fragment subcomponent that reuses a root repository instead of building its own.
     */
    private final class SettingFragmentSubcomponentImpl
        implements FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
      }

      private SettingFragmentViewModel getSettingFragmentViewModel() {
        // Gets the memoized setting-fragment repository with its eighteen inputs, so every setting
        // fragment shares it.
        return new SettingFragmentViewModel(DaggerAppComponent.this.settingFragmentRepositoryProvider.get());
      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      private SettingFragmentModelFactory getSettingFragmentModelFactory() {
        // New factory per injection around a new view-model.
        return new SettingFragmentModelFactory(getSettingFragmentViewModel());
      }

      private SettingFragment injectSettingFragment(SettingFragment instance) {
        // Sets the setting fragment's model factory field and returns the fragment.
        SettingFragment_MembersInjector.injectMSettingFragmentModelFactory(
            instance, getSettingFragmentModelFactory());
        return instance;
      }
    }

    /**
     * Builder for the pending NC fragment subcomponent, with the same seed-then-build contract.
     */
    private final class PendingNCFragmentSubcomponentBuilder
        extends FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent.Builder {
      private PendingNCFragment seedInstance;

      @Override
      public FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with PendingNCFragment's class name.
          throw new IllegalStateException(PendingNCFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingNCFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingNCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds repository, view-model and factory anew.
     */
    private final class PendingNCFragmentSubcomponentImpl
        implements FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent {
      private PendingNCFragmentSubcomponentImpl(PendingNCFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PendingNCFragment fragment) {
        injectPendingNCFragment(fragment);
      }

      private PendingNcFactory getPendingNcFactory() {
        // Factory passed to the fragment; it wraps the view-model below.
        return new PendingNcFactory(getPendingNcViewModel());
      }

      private PendingNcViewModel getPendingNcViewModel() {
        // New view-model over a new PendingNcRepository.
        return new PendingNcViewModel(getPendingNcRepository());
      }

      private PendingNcRepository getPendingNcRepository() {
        // Same three inputs as the home fragment repository: update-task DAO, executors,
        // Webservice.
        return new PendingNcRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private PendingNCFragment injectPendingNCFragment(PendingNCFragment instance) {
        // Sets the pending NC factory field and returns the fragment.
        PendingNCFragment_MembersInjector.injectMPendingNcFactory(
            instance, getPendingNcFactory());
        return instance;
      }
    }

    /**
     * Builder for the pending QC fragment subcomponent, with the same seed-then-build contract.
     */
    private final class PendingQCFragmentSubcomponentBuilder
        extends FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent.Builder {
      private PendingQCFragment seedInstance;

      @Override
      public FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with PendingQCFragment's class name.
          throw new IllegalStateException(PendingQCFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingQCFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingQCFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds its own PendingQcRepository.
     */
    private final class PendingQCFragmentSubcomponentImpl
        implements FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent {
      private PendingQCFragmentSubcomponentImpl(PendingQCFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PendingQCFragment fragment) {
        injectPendingQCFragment(fragment);
      }

      private PendingQcRepository getPendingQcRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new PendingQcRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private PendingQcViewModel getPendingQcViewModel() {
        // View-model over the repository from the method above.
        return new PendingQcViewModel(getPendingQcRepository());
      }

      private PendingQcFactory getPendingQcFactory() {
        // Wraps the view-model; this factory is what the fragment keeps.
        return new PendingQcFactory(getPendingQcViewModel());
      }

      private PendingQCFragment injectPendingQCFragment(PendingQCFragment instance) {
        // Sets the pending QC factory field and returns the fragment.
        PendingQCFragment_MembersInjector.injectMPendingQcFactory(
            instance, getPendingQcFactory());
        return instance;
      }
    }

    /**
     * Builder for the pending-QC main-list details fragment subcomponent; the fragment type name
     * ends in lower-case fragment as it stands.
     */
    private final class PendingQCMainListDetailsfragmentSubcomponentBuilder
        extends FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent.Builder {
      private PendingQCMainListDetailsfragment seedInstance;

      @Override
      public FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with that fragment's class name.
          throw new IllegalStateException(PendingQCMainListDetailsfragment.class.getCanonicalName() + " must be set");
        }
        return new PendingQCMainListDetailsfragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingQCMainListDetailsfragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it draws on the pending-QC activity DAO instead of the update-task DAO.
     */
    private final class PendingQCMainListDetailsfragmentSubcomponentImpl
        implements FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent {
      private PendingQCMainListDetailsfragmentSubcomponentImpl(PendingQCMainListDetailsfragmentSubcomponentBuilder builder) {
      }

      private PendingQcMainFactory getPendingQcMainFactory() {
        // Factory wrapping the main-list view-model built below.
        return new PendingQcMainFactory(getPendingQcMainViewModel());
      }

      @Override
      public void inject(PendingQCMainListDetailsfragment fragment) {
        injectPendingQCMainListDetailsfragment(fragment);
      }

      private PendingQcMainViewModel getPendingQcMainViewModel() {
        // New view-model over a new PendingQcMainRepository.
        return new PendingQcMainViewModel(getPendingQcMainRepository());
      }

      private PendingQcMainRepository getPendingQcMainRepository() {
        // Three inputs: the pending-QC activity DAO, executors and Webservice.
        return new PendingQcMainRepository(DaggerAppComponent.this.providePendingQcActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private PendingQCMainListDetailsfragment injectPendingQCMainListDetailsfragment(PendingQCMainListDetailsfragment instance) {
        // Member injector method named for a pending QC factory; here it receives the
        // PendingQcMainFactory.
        PendingQCMainListDetailsfragment_MembersInjector.injectMPendingQcFactory(
            instance, getPendingQcMainFactory());
        return instance;
      }
    }

    /**
     * Builder for the pending-QC sub-list fragment subcomponent, with the same seed-then-build
     * contract.
     */
    private final class PendingQCSubListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent.Builder {
      private PendingQCSubListFragment seedInstance;

      @Override
      public FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with PendingQCSubListFragment's class name.
          throw new IllegalStateException(PendingQCSubListFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingQCSubListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingQCSubListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it draws on the pending-QC parameter DAO.
     */
    private final class PendingQCSubListFragmentSubcomponentImpl
        implements FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent {
      private PendingQCSubListFragmentSubcomponentImpl(PendingQCSubListFragmentSubcomponentBuilder builder) {
      }

      private PendingQcSubFactory getPendingQcSubFactory() {
        // Factory wrapping the sub-list view-model.
        return new PendingQcSubFactory(getPendingQcSubViewModel());
      }

      @Override
      public void inject(PendingQCSubListFragment fragment) {
        injectPendingQCSubListFragment(fragment);
      }

      private PendingQcSubViewModel getPendingQcSubViewModel() {
        // New view-model over a new PendingQcSubRepository.
        return new PendingQcSubViewModel(getPendingQcSubRepository());
      }

      private PendingQcSubRepository getPendingQcSubRepository() {
        // Three inputs: the pending-QC parameter DAO, executors and Webservice.
        return new PendingQcSubRepository(DaggerAppComponent.this.providePendingQcParameterDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private PendingQCSubListFragment injectPendingQCSubListFragment(PendingQCSubListFragment instance) {
        // Same injector method name as the main list; here it receives the PendingQcSubFactory.
        PendingQCSubListFragment_MembersInjector.injectMPendingQcFactory(
            instance, getPendingQcSubFactory());
        return instance;
      }
    }

    /**
     * Builder for the task-board fragment subcomponent, with the same seed-then-build contract.
     */
    private final class TaskBoardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent.Builder {
      private TaskBoardFragment seedInstance;

      @Override
      public FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with TaskBoardFragment's class name.
          throw new IllegalStateException(TaskBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskBoardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; it builds a TaskBoardRepository with eight DAOs on every injection.
     */
    private final class TaskBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent {
      private TaskBoardFragmentSubcomponentImpl(TaskBoardFragmentSubcomponentBuilder builder) {
      }

      private TaskBoardFragmentFactory getTaskBoardFragmentFactory() {
        // Factory wrapping the task-board view-model.
        return new TaskBoardFragmentFactory(getTaskBoardViewModel());
      }

      @Override
      public void inject(TaskBoardFragment fragment) {
        injectTaskBoardFragment(fragment);
      }

      private TaskBoardViewModel getTaskBoardViewModel() {
        // New view-model over the repository below.
        return new TaskBoardViewModel(getTaskBoardRepository());
      }

      private TaskBoardRepository getTaskBoardRepository() {
        // Ten arguments in order: update-task, users-payroll, business, contractor, work-order,
        // activity, milestone and task-create DAOs, then executors and Webservice.
        return new TaskBoardRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.provideUsersPayrollDao$app_releaseProvider.get(), DaggerAppComponent.this.provideBusinessDao$app_releaseProvider.get(), DaggerAppComponent.this.provideContractorDao$app_releaseProvider.get(), DaggerAppComponent.this.provideWorkOrderDao$app_releaseProvider.get(), DaggerAppComponent.this.provideActivityDao$app_releaseProvider.get(), DaggerAppComponent.this.provide$app_releaseProvider.get(), DaggerAppComponent.this.provideTaskCreateGDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private TaskBoardFragment injectTaskBoardFragment(TaskBoardFragment instance) {
        // Sets the task-board factory field and returns the fragment.
        TaskBoardFragment_MembersInjector.injectMTaskBoardFragmentFactory(
            instance, getTaskBoardFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the task-completion fragment subcomponent, with the same seed-then-build
     * contract.
     */
    private final class TaskCompletionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent.Builder {
      private TaskCompletionFragment seedInstance;

      @Override
      public FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with TaskCompletionFragment's class name.
          throw new IllegalStateException(TaskCompletionFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskCompletionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskCompletionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class TaskCompletionFragmentSubcomponentImpl
        implements FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent {
      private TaskCompletionFragmentSubcomponentImpl(TaskCompletionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskCompletionFragment fragment) {
        injectTaskCompletionFragment(fragment);
      }

      private TaskCompletionViewModel getTaskCompletionViewModel() {
        // New view-model over the repository from getTaskCompletionRepository.
        return new TaskCompletionViewModel(getTaskCompletionRepository());
      }

      private TaskCompletionFragmentFactory getTaskCompletionFragmentFactory() {
        // Factory passed to the fragment, wrapping the view-model above.
        return new TaskCompletionFragmentFactory(getTaskCompletionViewModel());
      }

      private TaskCompletionRepository getTaskCompletionRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new TaskCompletionRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private TaskCompletionFragment injectTaskCompletionFragment(TaskCompletionFragment instance) {
        // Sets the task-completion factory field and returns the fragment.
        TaskCompletionFragment_MembersInjector.injectMTaskCompletionFragmentFactory(
            instance, getTaskCompletionFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the task-reallocation fragment subcomponent, with the same seed-then-build
     * contract.
     */
    private final class TaskReallocationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent.Builder {
      private TaskReallocationFragment seedInstance;

      @Override
      public FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with TaskReallocationFragment's class name.
          throw new IllegalStateException(TaskReallocationFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskReallocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskReallocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; its repository uses no DAO.
     */
    private final class TaskReallocationFragmentSubcomponentImpl
        implements FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent {
      private TaskReallocationFragmentSubcomponentImpl(TaskReallocationFragmentSubcomponentBuilder builder) {
      }

      private TaskReallocationRepository getTaskReallocationRepository() {
        // Only executors and Webservice are passed in.
        return new TaskReallocationRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private TaskReallocationFragmentFactory getTaskReallocationFragmentFactory() {
        // Factory wrapping the view-model built below.
        return new TaskReallocationFragmentFactory(getTaskReallocationViewModel());
      }

      @Override
      public void inject(TaskReallocationFragment fragment) {
        injectTaskReallocationFragment(fragment);
      }

      private TaskReallocationViewModel getTaskReallocationViewModel() {
        // New view-model over a new TaskReallocationRepository.
        return new TaskReallocationViewModel(getTaskReallocationRepository());
      }

      private TaskReallocationFragment injectTaskReallocationFragment(TaskReallocationFragment instance) {
        // Member injector method named for a task-completion factory as it stands; here it
        // receives the TaskReallocationFragmentFactory.
        TaskReallocationFragment_MembersInjector.injectMTaskCompletionFragmentFactory(
            instance, getTaskReallocationFragmentFactory());
        return instance;
      }
    }

    /**
     * Builder for the task-reallocation details fragment subcomponent, with the same
     * seed-then-build contract.
     */
    private final class TaskReallocationDetailsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent.Builder {
      private TaskReallocationDetailsFragment seedInstance;

      @Override
      public FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with TaskReallocationDetailsFragment's class name.
          throw new IllegalStateException(TaskReallocationDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new TaskReallocationDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaskReallocationDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; like the reallocation list, its repository uses no DAO.
     */
    private final class TaskReallocationDetailsFragmentSubcomponentImpl
        implements FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent {
      private TaskReallocationDetailsFragmentSubcomponentImpl(TaskReallocationDetailsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TaskReallocationDetailsFragment fragment) {
        injectTaskReallocationDetailsFragment(fragment);
      }

      private TaskReallocationDetailsViewModel getTaskReallocationDetailsViewModel() {
        // New view-model over the repository from the method below.
        return new TaskReallocationDetailsViewModel(getTaskReallocationDetailsRepository());
      }

      private TaskReallocationDetailsRepository getTaskReallocationDetailsRepository() {
        // Only executors and Webservice are passed in.
        return new TaskReallocationDetailsRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private TaskReallocationDetailsFactory getTaskReallocationDetailsFactory() {
        // Factory wrapping the details view-model.
        return new TaskReallocationDetailsFactory(getTaskReallocationDetailsViewModel());
      }

      private TaskReallocationDetailsFragment injectTaskReallocationDetailsFragment(TaskReallocationDetailsFragment instance) {
        // Sets the details factory field and returns the fragment.
        TaskReallocationDetailsFragment_MembersInjector.injectMTaskReallocationDetailsFactory(
            instance, getTaskReallocationDetailsFactory());
        return instance;
      }
    }

    /**
     * Builder for the pending-task fragment subcomponent; the module class name repeats Fragment
     * as it stands.
     */
    private final class PendingTaskFragmentSubcomponentBuilder
        extends FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent.Builder {
      private PendingTaskFragment seedInstance;

      @Override
      public FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with PendingTaskFragment's class name.
          throw new IllegalStateException(PendingTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class PendingTaskFragmentSubcomponentImpl
        implements FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent {
      private PendingTaskFragmentSubcomponentImpl(PendingTaskFragmentSubcomponentBuilder builder) {
      }

      private PendingViewModel getPendingViewModel() {
        // View-model type PendingViewModel, over the repository built below.
        return new PendingViewModel(getPendingTaskRepository());
      }

      @Override
      public void inject(PendingTaskFragment fragment) {
        injectPendingTaskFragment(fragment);
      }

      private PendingTaskFactory getPendingTaskFactory() {
        // Factory passed to the fragment, wrapping that view-model.
        return new PendingTaskFactory(getPendingViewModel());
      }

      private PendingTaskRepository getPendingTaskRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new PendingTaskRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private PendingTaskFragment injectPendingTaskFragment(PendingTaskFragment instance) {
        // Sets the pending-task factory field and returns the fragment.
        PendingTaskFragment_MembersInjector.injectMPendingTaskFactory(
            instance, getPendingTaskFactory());
        return instance;
      }
    }

    /**
     * Builder for the alert-task fragment subcomponent, with the same seed-then-build contract.
     */
    private final class AlertTaskFragmentSubcomponentBuilder
        extends FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent.Builder {
      private AlertTaskFragment seedInstance;

      @Override
      public FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with AlertTaskFragment's class name.
          throw new IllegalStateException(AlertTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new AlertTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlertTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class AlertTaskFragmentSubcomponentImpl
        implements FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent {
      private AlertTaskFragmentSubcomponentImpl(AlertTaskFragmentSubcomponentBuilder builder) {
      }

      private AlertTaskFactory getAlertTaskFactory() {
        // Factory wrapping the alert-task view-model.
        return new AlertTaskFactory(getAlertTaskViewModel());
      }

      @Override
      public void inject(AlertTaskFragment fragment) {
        injectAlertTaskFragment(fragment);
      }

      private AlertTaskViewModel getAlertTaskViewModel() {
        // New view-model over a new AlertTaskRepository.
        return new AlertTaskViewModel(getAlertTaskRepository());
      }

      private AlertTaskRepository getAlertTaskRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new AlertTaskRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private AlertTaskFragment injectAlertTaskFragment(AlertTaskFragment instance) {
        // Sets the alert-task factory field and returns the fragment.
        AlertTaskFragment_MembersInjector.injectMAlertTaskFactory(
            instance, getAlertTaskFactory());
        return instance;
      }
    }

    /**
     * Builder for the updated-task fragment subcomponent, with the same seed-then-build contract.
     */
    private final class UpdatedTaskFragmentSubcomponentBuilder
        extends FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent.Builder {
      private UpdatedTaskFragment seedInstance;

      @Override
      public FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with UpdatedTaskFragment's class name.
          throw new IllegalStateException(UpdatedTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new UpdatedTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdatedTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class UpdatedTaskFragmentSubcomponentImpl
        implements FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent {
      private UpdatedTaskFragmentSubcomponentImpl(UpdatedTaskFragmentSubcomponentBuilder builder) {
      }

      private UpdatedTaskFactory getUpdatedTaskFactory() {
        // Factory wrapping the view-model below.
        return new UpdatedTaskFactory(getUpdatedTaskViewModel());
      }

      @Override
      public void inject(UpdatedTaskFragment fragment) {
        injectUpdatedTaskFragment(fragment);
      }

      private UpdatedTaskRepository getUpdatedTaskRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new UpdatedTaskRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private UpdatedTaskViewModel getUpdatedTaskViewModel() {
        // New view-model over the repository from the method above.
        return new UpdatedTaskViewModel(getUpdatedTaskRepository());
      }

      private UpdatedTaskFragment injectUpdatedTaskFragment(UpdatedTaskFragment instance) {
        // Sets the updated-task factory field and returns the fragment.
        UpdatedTaskFragment_MembersInjector.injectMUpdatedTaskFactory(
            instance, getUpdatedTaskFactory());
        return instance;
      }
    }

    /**
     * Builder for the comment fragment subcomponent, with the same seed-then-build contract.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent.Builder {
      private CommentFragment seedInstance;

      @Override
      public FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with CommentFragment's class name.
          throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; its repository uses no DAO.
     */
    private final class CommentFragmentSubcomponentImpl
        implements FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {
      }

      private CommentFactory getCommentFactory() {
        // Factory wrapping the comment view-model.
        return new CommentFactory(getCommentViewModel());
      }

      @Override
      public void inject(CommentFragment fragment) {
        injectCommentFragment(fragment);
      }

      private CommentRespository getCommentRespository() {
        // Repository type spelled CommentRespository as it stands; built from executors and
        // Webservice only.
        return new CommentRespository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private CommentViewModel getCommentViewModel() {
        // New view-model over the repository from the method above.
        return new CommentViewModel(getCommentRespository());
      }

      private CommentFragment injectCommentFragment(CommentFragment instance) {
        // Sets the comment factory field and returns the fragment.
        CommentFragment_MembersInjector.injectMCommentFactory(
            instance, getCommentFactory());
        return instance;
      }
    }

    /**
     * Builder for the approved-QC fragment subcomponent, with the same seed-then-build contract.
     */
    private final class ApprovedQcFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent.Builder {
      private ApprovedQcFragment seedInstance;

      @Override
      public FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with ApprovedQcFragment's class name.
          throw new IllegalStateException(ApprovedQcFragment.class.getCanonicalName() + " must be set");
        }
        return new ApprovedQcFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApprovedQcFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class ApprovedQcFragmentSubcomponentImpl
        implements FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent {
      private ApprovedQcFragmentSubcomponentImpl(ApprovedQcFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ApprovedQcFragment fragment) {
        injectApprovedQcFragment(fragment);
      }

      private ApprovedQcFactory getApprovedQcFactory() {
        // Factory wrapping the approved-QC view-model.
        return new ApprovedQcFactory(getApprovedQcViewModel());
      }

      private ApprovedQcViewModel getApprovedQcViewModel() {
        // New view-model over the repository below.
        return new ApprovedQcViewModel(getApprovedQcRepository());
      }

      private ApprovedQcRepository getApprovedQcRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new ApprovedQcRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private ApprovedQcFragment injectApprovedQcFragment(ApprovedQcFragment instance) {
        // Sets the approved-QC factory field and returns the fragment.
        ApprovedQcFragment_MembersInjector.injectMApprovedQcFactory(
            instance, getApprovedQcFactory());
        return instance;
      }
    }

    /**
     * Builder for the QC-to-NC conversion fragment subcomponent, with the same seed-then-build
     * contract.
     */
    private final class ConvertQcToNcFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent.Builder {
      private ConvertQcToNcFragment seedInstance;

      @Override
      public FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with ConvertQcToNcFragment's class name.
          throw new IllegalStateException(ConvertQcToNcFragment.class.getCanonicalName() + " must be set");
        }
        return new ConvertQcToNcFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConvertQcToNcFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each injection builds a new repository chain.
     */
    private final class ConvertQcToNcFragmentSubcomponentImpl
        implements FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent {
      private ConvertQcToNcFragmentSubcomponentImpl(ConvertQcToNcFragmentSubcomponentBuilder builder) {
      }

      private ConvertQcToNcRepository getConvertQcToNcRepository() {
        // Takes the update-task DAO, executors and Webservice.
        return new ConvertQcToNcRepository(DaggerAppComponent.this.provideUpdateTaskDao$app_releaseProvider.get(), DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private ConvertQcToNcFactory getConvertQcToNcFactory() {
        // Factory wrapping the view-model built below.
        return new ConvertQcToNcFactory(getConvertQcToNcViewModel());
      }

      @Override
      public void inject(ConvertQcToNcFragment fragment) {
        injectConvertQcToNcFragment(fragment);
      }

      private ConvertQcToNcViewModel getConvertQcToNcViewModel() {
        // New view-model over the repository from getConvertQcToNcRepository.
        return new ConvertQcToNcViewModel(getConvertQcToNcRepository());
      }

      private ConvertQcToNcFragment injectConvertQcToNcFragment(ConvertQcToNcFragment instance) {
        // Member injector method named for a home factory as it stands; here it receives the
        // ConvertQcToNcFactory.
        ConvertQcToNcFragment_MembersInjector.injectMHomeFragmentFactory(
            instance, getConvertQcToNcFactory());
        return instance;
      }
    }

    /**
     * Builder for the history fragment subcomponent, the last of the nineteen.
     */
    private final class HistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent.Builder {
      private HistoryFragment seedInstance;

      @Override
      public FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          // A missing seed fails here with HistoryFragment's class name.
          throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; its repository uses no DAO.
     */
    private final class HistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {
      }

      private HistoryViewModel getHistoryViewModel() {
        // New view-model over the repository from getHistoryRepository.
        return new HistoryViewModel(getHistoryRepository());
      }

      private HistoryFactory getHistoryFactory() {
        // Factory passed to the fragment, wrapping that view-model.
        return new HistoryFactory(getHistoryViewModel());
      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      private HistoryRepository getHistoryRepository() {
        // Only executors and Webservice are passed in.
        return new HistoryRepository(DaggerAppComponent.this.appExecutorsProvider.get(), DaggerAppComponent.this.provideWebservice$app_releaseProvider.get());
      }

      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        // Member injector method named for a comment factory as it stands; here it receives the
        // HistoryFactory.
        HistoryFragment_MembersInjector.injectMCommentFactory(
            instance, getHistoryFactory());
        return instance;
      }
    }
  }
}
