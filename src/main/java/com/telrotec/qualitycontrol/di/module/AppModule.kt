/*
 * Dagger module built with the running Application. It hands out that Application, a
 * Retrofit-generated Webservice and each screen's ViewModel factory. Each factory method takes a
 * concrete factory that Dagger constructs with its own dependencies, then returns it typed as
 * ViewModelProvider.Factory, so consumers depend on the interface rather than the class. Every
 * binding here is @Singleton, so within one AppComponent each is created once and shared. The
 * Retrofit argument comes from another module of the same component.
 */
package com.telrotec.qualitycontrol.di.module

import android.app.Application

import androidx.lifecycle.ViewModelProvider

import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordFactory
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordFactory
import com.telrotec.qualitycontrol.ui.home.HomeFragmentFactory
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewFactory
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFactory
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFactory
import com.telrotec.qualitycontrol.ui.home.comment.CommentFactory
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFactory
import com.telrotec.qualitycontrol.ui.home.history.HistoryFactory
import com.telrotec.qualitycontrol.ui.home.nc.NcFragmentFactory
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcFactory
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFactory
import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentFactory
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcFactory
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainFactory
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubFactory
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentModelFactory
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseFactory
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragmentFactory
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragmentFactory
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFactory
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragmentFactory
import com.telrotec.qualitycontrol.ui.login.LoginModelFactory
import com.telrotec.qualitycontrol.ui.setting.SettingModelFactory
import com.telrotec.qualitycontrol.ui.splash.SplashModelFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AppModule(val app: Application) {
    @Provides
    @Singleton
    fun provideApplication(): Application {
        // Returns the constructor's instance, so anything injecting Application gets the running
        // app.
        return app
    }

    @Provides
    @Singleton
    internal fun provideWebservice(retrofit: Retrofit): Webservice {
        // retrofit.create builds a proxy that implements the Webservice interface's annotated
        // calls. The singleton scope keeps one proxy, tied to the base URL and converters of the
        // Retrofit instance it was given.
        return retrofit.create(Webservice::class.java)
    }

    @Provides
    @Singleton
    fun provideSettingFactory(factory: SettingModelFactory): ViewModelProvider.Factory {
        // Dagger builds SettingModelFactory itself, so that class needs an @Inject constructor or
        // a binding of its own; this method only adds the interface view.
        return factory
    }

    @Provides
    @Singleton
    fun provideLoginModelFactory(factory: LoginModelFactory): ViewModelProvider.Factory {
        // Same shape as above: the concrete LoginModelFactory is created by Dagger and exposed
        // only as the interface.
        return factory
    }

    @Provides
    @Singleton
    fun provideSettingFragmentFactory(factory: SettingFragmentModelFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideHomeFragmentFactory(factory: HomeFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideQcFragmentFactory(factory: QcFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun providePendingNCFragmentFactory(factory: PendingNcFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun providePendingQcFactoryFactory(factory: PendingQcFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun providePendingQcMainFactory(factory: PendingQcMainFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun providePendingQcSubFactory(factory: PendingQcSubFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideNcFragmentFactory(factory: NcFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideChangePasswordFactory(factory: ChangePasswordFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideForgotPasswordFactory(factory: ForgetPasswordFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideSplashModelFactory(factory: SplashModelFactory): ViewModelProvider.Factory {
        return factory
    }

    /**
     * Method names here carry no meaning for Dagger, which reads the return type, scope and
     * parameters.
     */
    @Provides
    @Singleton
    fun provideTaskBoardFactory(factory: TaskBoardFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideTaskCompletionFragmentFactory(factory: TaskCompletionFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideTaskReallocationFactory(factory: TaskReallocationFragmentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideAlertTaskFactory(factory: AlertTaskFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun providePendingTaskFactory(factory: PendingTaskFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideTaskReallocationDetailsFactory(factory: TaskReallocationDetailsFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideCommentFactory(factory: CommentFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun provideApprovedQcFactory(factory: ApprovedQcFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun ConvertQcToNcFactory(factory: ConvertQcToNcFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun UploadImageActivityViewFactory(factory: UploadImageActivityViewFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun EnterPriseFactory(factory: EnterPriseFactory): ViewModelProvider.Factory {
        return factory
    }

    @Provides
    @Singleton
    fun HistoryFactory(factory: HistoryFactory): ViewModelProvider.Factory {
        return factory
    }

}
