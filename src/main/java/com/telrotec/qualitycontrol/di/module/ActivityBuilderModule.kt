/*
 * Inside the HomeActivity subcomponent, any request for AppCompatActivity receives the
 * HomeActivity being injected, scoped per activity.
 */
package com.telrotec.qualitycontrol.di.module

import androidx.appcompat.app.AppCompatActivity

import com.telrotec.qualitycontrol.di.scope.ActivityScope
import com.telrotec.qualitycontrol.ui.home.HomeActivity

import dagger.Binds
import dagger.Module

@Module
abstract class ActivityBuilderModule {
    @ActivityScope
    @Binds
    internal abstract fun bindActivity(homeActivity: HomeActivity): AppCompatActivity
}
