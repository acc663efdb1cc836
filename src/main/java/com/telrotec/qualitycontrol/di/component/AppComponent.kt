/*
 * Root singleton Dagger component joining the injection, builder, app, Room and network modules.
 * QualityControlApp.onCreate builds it with an AppModule and calls inject once.
 */
package com.telrotec.qualitycontrol.di.component

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.di.module.AppModule
import com.telrotec.qualitycontrol.di.module.BuildersModule
import com.telrotec.qualitycontrol.di.module.NetworkModule
import com.telrotec.qualitycontrol.di.module.RoomModule

import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            AndroidInjectionModule::class,
            BuildersModule::class,
            AppModule::class,
            RoomModule::class,
            NetworkModule::class

        ]
)
interface AppComponent {
    fun inject(app: QualityControlApp)
}
