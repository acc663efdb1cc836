/*
 * Gives the data layer two executors. diskIO runs tasks one at a time, in submission order, on one
 * background thread. mainThread posts each Runnable to a Handler on the main Looper, so it runs
 * later on the UI thread and never inline.
 */
package com.telrotec.qualitycontrol.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's threads: one for the database, and the main thread.
 */
@Singleton
class AppExecutors @Inject constructor() {
    private val diskIO: Executor = Executors.newSingleThreadExecutor()

    private val mainThread: Executor = MainThreadExecutor()

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
