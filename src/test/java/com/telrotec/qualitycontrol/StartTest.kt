/*
 * Drives the app from its setup screen through login to the dashboard, with a second client on the
 * same server whose writes the dashboard's counts must reflect. The first test then refreshes the
 * dashboard after another write and starts the app again at the splash screen. The second test
 * separates the login error the server sends from the one the app raises itself.
 */
package com.telrotec.qualitycontrol

import android.net.ConnectivityManager
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.HomeFragment
import com.telrotec.qualitycontrol.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The start: setup screen, login, the dashboard, and the next start with the stored user. */
class StartTest : AppTest() {
    @Test
    fun firstStartSetupLoginShowsTheBackendsCountsThenTheNextStartGoesHome() {
        // A second client on the same server; its task is assigned to id 7, and the dashboard
        // below counts it as one pending task of the signed-in user.
        val other = Backend(server.port(), "asmith", "Secret#8")
        other.post("/Construction/odata/TaskManagements/Create",
            """{"taskTypeId":1,"subject":"Check rebar","endDate":"2099-01-01T00:00:00","assignedTo":[{"allocatedTo":7}]}""")
        other.post("/Construction/odata/QualityParameterHeaders",
            """{"workOrderId":100,"workDoneId":300,"activityId":1,"milestoneId":1,"qualityParameterDetails":[]}""")

        val home = login(setUpServer())
        // Waits until both counts show; the header was posted with an empty detail list and counts
        // under Pending QC, so Approved QC stays 0.
        waitFor("the backend's counts on the dashboard") { home.count("Pending Task") == "1" && home.count("Pending QC") == "1" }
        assertEquals("0", home.count("Approved QC"))
        // Only the open screen still listens for connectivity.
        assertEquals(1, shadowOf(home.application).registeredReceivers.count { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) })
        // Pulling the dashboard down shows the backend's new counts.
        other.post("/Construction/odata/QualityParameterHeaders",
            """{"workOrderId":100,"workDoneId":300,"activityId":1,"milestoneId":2,"qualityParameterDetails":[]}""")
        (home.screen() as HomeFragment).onRefresh()
        // The second header takes Pending QC from 1 to 2.
        waitFor("the refreshed counts") { home.count("Pending QC") == "2" }

        // With the login above still stored, starting at the splash screen again leads to the home
        // screen.
        val again = launch(SplashActivity::class.java)
        next(again, HomeActivity::class.java)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndEmptyNameTheAppsOwn() {
        val login = setUpServer()
        login.type(R.id.fragment_login_etUsername, "jdoe")
        login.type(R.id.fragment_login_etPassword, "wrong")
        login.click(R.id.fragment_login_tvLogin)
        waitForDialog("The user name or password is incorrect.").dismiss()
        // A rejected login starts no activity.
        assertNull(shadowOf(login).nextStartedActivity)

        // Only the name is cleared and the wrong password stays, so the message below comes from
        // the app's check of the empty name.
        login.type(R.id.fragment_login_etUsername, "")
        login.click(R.id.fragment_login_tvLogin)
        waitForDialog(string(R.string.please_enter_user_name))
    }
}
