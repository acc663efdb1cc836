/*
 * Application entry point that, once per process, starts Firebase, Crashlytics and Stetho, builds
 * the Dagger graph and injects the two dispatching injectors that dagger.android asks the
 * application for when activities and support fragments are injected. It publishes itself through
 * a static reference for code that has no Context, and creates the default notification channel on
 * Android O and later. It also offers a network check and a hook for connectivity listeners.
 * MultiDex is installed in attachBaseContext, before onCreate runs.
 */
package com.telrotec.qualitycontrol

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex

import com.facebook.stetho.Stetho
import com.telrotec.qualitycontrol.di.AppInjector
import com.telrotec.qualitycontrol.di.component.DaggerAppComponent
import com.telrotec.qualitycontrol.di.module.AppModule
import com.telrotec.qualitycontrol.receiver.ConnectivityReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class QualityControlApp : Application(), HasActivityInjector, HasSupportFragmentInjector {


    /**
     * Returns the lateinit field, so it throws if called before onCreate has run the component's
     * inject.
     */
    override fun activityInjector(): AndroidInjector<Activity> {

        return activityInjector
    }

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>


    companion object {
        // Renames the JVM getter because a property getter named getInstance would clash with the
        // getInstance function below.
        @get:JvmName("instanceRef")
        lateinit var instance: QualityControlApp

        fun getInstance(): QualityControlApp = instance
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {


        return fragmentInjector
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("my message")
        crashlytics.log("E/TAG: my message")
        Stetho.initializeWithDefaults(this)

        // Fills activityInjector and fragmentInjector; instance is only assigned after this line,
        // so getInstance called before then throws.
        DaggerAppComponent.builder().appModule(AppModule(this)).build().inject(this)

        instance = this



            // Notification channels exist only from API 26, and IMPORTANCE_LOW posts without
            // sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel to show notifications.
                val channelId = getString(R.string.default_notification_channel_id)
                val channelName = getString(R.string.default_notification_channel_name)
                val notificationManager = getSystemService(NotificationManager::class.java)
                notificationManager.createNotificationChannel(
                        NotificationChannel(channelId,
                                channelName, NotificationManager.IMPORTANCE_LOW))
            }

        AppInjector.init(this)

    }

    fun isDeviceOnline(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, which gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /** The same check for the callers that read it as a property. */
    val isDeviceOnline: Boolean
        /**
         * Renamed on the JVM so the property getter does not clash with the isDeviceOnline
         * function it calls.
         */
        @JvmName("isDeviceOnlineValue") get() = isDeviceOnline()


    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener) {
        // Forwards to the static setter on ConnectivityReceiver; the application keeps no listener
        // of its own.
        ConnectivityReceiver.setConnectivityReceiverListener(listener)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here so secondary dex files are loaded before onCreate touches classes that may
        // live in them.
        MultiDex.install(this)
    }



}
