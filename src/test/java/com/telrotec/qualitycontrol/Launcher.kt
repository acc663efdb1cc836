package com.telrotec.qualitycontrol

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.telrotec.qualitycontrol.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of a start, run with `mvn test -Dtest=Launcher`: starts the launcher activity in Robolectric,
 * starts each activity the app asks for, and prints which screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started ${activity.javaClass.simpleName}")
        while (true) {
            var next: Intent? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
                Thread.sleep(20)
            }
            if (next == null) break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            println("Started ${activity.javaClass.simpleName}")
        }
        println("Showing: ${activity.javaClass.simpleName} (${activity.title})")
    }
}
