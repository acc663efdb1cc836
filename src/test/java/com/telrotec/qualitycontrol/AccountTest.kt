/*
 * Drives the app end to end in Robolectric for the account jobs and Home's navigation. Each test
 * saves the server through setUpServer and usually logs in, then clicks through screens. It waits
 * on shown dialogs, started activities and the class name of the fragment in Home's nav host.
 * Results are checked in the UI, in the Preference store and, through a separate Backend client,
 * on the server itself. The private helpers wrap steps that several tests repeat: opening
 * settings, asking for a reset code, a failed login and logout.
 */
package com.telrotec.qualitycontrol

import android.app.Dialog
import android.content.Intent
import android.os.AsyncTask
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telrotec.qualitycontrol.databinding.ActivityForgotpasswordBinding
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.HomeFragment
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragment
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubbackend.StubServer
import unnamed.Preference
import unnamed.get
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Account jobs (forgot/change password, enterprise, settings, logout) and Home's drawer, toolbar and cards. */
class AccountTest : AppTest() {
    /**
     * Compares only the simple class name, so a screen can be awaited without importing its class;
     * waitFor fails the test after its timeout.
     */
    private fun HomeActivity.waitForScreen(name: String) =
        waitFor("$name in the nav host") { screen()?.javaClass?.simpleName == name }

    /**
     * Waits for HomeFragment first, so the drawer selection reaches a nav host that has already
     * loaded. It returns the fragment only once the nav host shows it.
     */
    private fun HomeActivity.settings(): SettingFragment {
        waitForScreen("HomeFragment")
        drawer(R.id.setting)
        waitForScreen("SettingFragment")
        return screen() as SettingFragment
    }

    /**
     * Searches every view in the dialog's window for a button with this exact label; first()
     * throws if none matches.
     */
    private fun Dialog.press(label: String) = views(window!!.decorView).first { it is Button && it.text == label }.performClick()

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Looks only at the most recently shown dialog, and only while it is showing and holds the
     * view, so an older dialog that is still open is not returned.
     */
    private fun waitForAlert(id: Int): Dialog {
        waitFor("a dialog holding view $id") { latestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return latestDialog()!!
    }

    /** Opens the forgot-password screen through the login screen's link and asks for a code for [provider]. */
    private fun requestCode(login: LoginActivity, user: String, provider: String, mobile: Boolean = false): ForgotPasswordActivity {
        // Taps the last clickable span in the link text, so the test depends on the
        // forgot-password link coming after any other span.
        val link = login.findViewById<TextView>(R.id.fragment_login_tvConfig).text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).last().onClick(login.findViewById(R.id.fragment_login_tvConfig))
        val forgot = next(login, ForgotPasswordActivity::class.java)
        // The fields are reached through the data-binding object taken from the content root's
        // first child, not through findViewById.
        val b = DataBindingUtil.findBinding<ActivityForgotpasswordBinding>(forgot.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The mobile option is chosen before the fields are filled, so the request is made by
        // mobile number instead of e-mail.
        if (mobile) forgot.click(R.id.mobile)
        b.edtTxtUserName.setText(user)
        b.edtTxtMobileOrEmail.setText(provider)
        b.tvContinue.performClick()
        return forgot
    }

    private fun loginFails(login: LoginActivity, user: String, password: String) {
        login.type(R.id.fragment_login_etUsername, user)
        login.type(R.id.fragment_login_etPassword, password)
        login.click(R.id.fragment_login_tvLogin)
        // Dismissing the error dialog keeps it from matching a later waitForDialog that looks for
        // similar text.
        waitForDialog("The user name or password is incorrect.").dismiss()
    }

    private fun logout(home: HomeActivity, settings: SettingFragment): LoginActivity {
        settings.requireView().findViewById<View>(R.id.clLogout).performClick()
        // Logout first asks for confirmation; only pressing yes makes Home start the login screen.
        waitForDialog(string(R.string.log_out_desc)).press(string(R.string.yes))
        return next(home, LoginActivity::class.java)
    }

    @Test
    fun forgotPasswordByMobileSetsANewPasswordThatLogsIn() {
        val login = setUpServer()
        requestCode(login, "jdoe", "9000000007", mobile = true)
        // server.lastOtp() is the code the server made for the latest request; it is typed into
        // the validate dialog before tapping validate.
        waitForAlert(R.id.validate).apply { type(R.id.edtValidateOTP, server.lastOtp()) }.findViewById<View>(R.id.validate).performClick()
        val create = waitForAlert(R.id.create_password)
        create.type(R.id.edtNewPass, "N3w-pass")
        // In the create-password dialog the confirmation field also uses the id edtValidateOTP.
        create.type(R.id.edtValidateOTP, "N3w-pass")
        create.findViewById<View>(R.id.create_password).performClick()
        waitForDialog(string(R.string.password_reset_successfull_details)).dismiss()
        // The old password must now fail and the new one must log in.
        loginFails(login, "jdoe", "Passw0rd!")
        login(login, "jdoe", "N3w-pass")
    }

    @Test
    fun forgotPasswordRefusesAWrongAddressAWrongCodeAndAMismatchedConfirmation() {
        val login = setUpServer()
        requestCode(login, "jdoe", "someone@example.test")
        waitForDialog("The user name or the e-mail/mobile number is incorrect.").dismiss()

        requestCode(login, "jdoe", "jdoe@example.test")
        val otp = waitForAlert(R.id.validate)
        // Types a code that is sure to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        otp.type(R.id.edtValidateOTP, if (server.lastOtp() == "000000") "111111" else "000000")
        otp.findViewById<View>(R.id.validate).performClick()
        waitForDialog("one-time code").dismiss()
        // After a wrong code the same dialog stays open and accepts the right one.
        otp.type(R.id.edtValidateOTP, server.lastOtp())
        otp.findViewById<View>(R.id.validate).performClick()
        val create = waitForAlert(R.id.create_password)
        create.type(R.id.edtNewPass, "N3w-pass")
        create.type(R.id.edtValidateOTP, "other")
        create.findViewById<View>(R.id.create_password).performClick()
        waitForDialog(string(R.string.do_not_match_details))
    }

    @Test
    fun changePasswordFromSettingsThenOnlyTheNewPasswordLogsIn() {
        val home = login(setUpServer())
        val settings = home.settings()
        settings.requireView().findViewById<View>(R.id.clChangePass).performClick()
        val change = next(home, ChangePasswordActivity::class.java)
        change.type(R.id.fragment_change_password_etOldPassword, "Passw0rd!")
        change.type(R.id.fragment_change_password_etNewPassword, "Chang3d!")
        change.type(R.id.fragment_change_password_etConfirmPassword, "Chang3d!")
        change.click(R.id.fragment_change_password_tvSave)
        waitForDialog(string(R.string.password_reset_successfull_details)).press(string(R.string.ok))
        // Pressing OK on the success dialog must close the change-password screen.
        assertTrue(change.isFinishing)
        // The next start signs in with the stored user, which now holds the new password.
        val again = next(launch(SplashActivity::class.java), HomeActivity::class.java)
        // Logs out of the relaunched Home, so both passwords are then tried from a fresh login
        // screen.
        val login = logout(again, again.settings())
        loginFails(login, "jdoe", "Passw0rd!")
        login(login, "jdoe", "Chang3d!")
    }

    @Test
    fun changePasswordShowsTheAppsMessageForAMismatchAndAWrongOldPassword() {
        val home = login(setUpServer())
        home.settings().requireView().findViewById<View>(R.id.clChangePass).performClick()
        val change = next(home, ChangePasswordActivity::class.java)
        change.type(R.id.fragment_change_password_etOldPassword, "Passw0rd!")
        change.type(R.id.fragment_change_password_etNewPassword, "Chang3d!")
        change.type(R.id.fragment_change_password_etConfirmPassword, "Chang3d")
        change.click(R.id.fragment_change_password_tvSave)
        waitForDialog(string(R.string.do_not_match_details)).dismiss()
        change.type(R.id.fragment_change_password_etOldPassword, "wrong")
        change.type(R.id.fragment_change_password_etConfirmPassword, "Chang3d!")
        change.click(R.id.fragment_change_password_tvSave)
        waitForDialog(string(R.string.old_password_incorrect))
    }

    @Test
    fun enterpriseListsTheUsersDatabasesAndSwitchingLogsInAgain() {
        val home = login(setUpServer())
        home.settings().requireView().findViewById<View>(R.id.clEnterpriseChange).performClick()
        val enterprise = next(home, EnterPriseActivity::class.java)
        val spinner = enterprise.findViewById<Spinner>(R.id.acEspinSelectEnterPrise)
        waitFor("the enterprises") { spinner.adapter.count == 2 }
        // The spinner must list exactly the user's two databases, in this order.
        assertEquals(listOf("QC_MAIN", "QC_TRAINING"), (0 until 2).map { spinner.adapter.getItem(it).toString() })
        spinner.setSelection(1)
        waitFor("the selection") { spinner.selectedItemPosition == 1 }
        enterprise.click(R.id.acEtvSaveSetup)
        next(enterprise, HomeActivity::class.java)
        // Choosing the second entry must leave default_database at 2 in the stored preferences.
        assertEquals(2, Preference.getInstance(QualityControlApp.instance).get<Int>("default_database", 0))
        // A separate login on the server must show QC_TRAINING among the token claims.
        assertTrue(Backend(server.port(), "jdoe", "Passw0rd!").get("/framework/odata/TokenClaimValues?username=jdoe&password=Passw0rd!")
            .contains("QC_TRAINING"))
    }

    @Test
    fun enterpriseSwitchAfterThePasswordChangedElsewhereLogsOut() {
        val home = login(setUpServer())
        // Another client changes the password before the switch, so the password the app has
        // stored no longer matches.
        Backend(server.port(), "jdoe", "Passw0rd!").post("/framework/odata/Users/ChangePassword",
            """{"id":7,"oldPassword":"Passw0rd!","password":"Elsewhere1"}""")
        home.settings().requireView().findViewById<View>(R.id.clEnterpriseChange).performClick()
        val enterprise = next(home, EnterPriseActivity::class.java)
        waitFor("the enterprises") { enterprise.findViewById<Spinner>(R.id.acEspinSelectEnterPrise).adapter.count == 2 }
        enterprise.click(R.id.acEtvSaveSetup)
        next(enterprise, LoginActivity::class.java)
        // The failed switch must end on the login screen with the access token removed.
        assertFalse(Preference.getInstance(QualityControlApp.instance).contains("PREF_KEY_ACCESS_TOKEN"))
    }

    @Test
    fun settingsSwitchSendsTheNotificationSettingAndLogoutReturnsToLogin() {
        val home = login(setUpServer())
        val settings = home.settings()
        // The version text comes from the app's build; this test expects 1.0.
        assertEquals("1.0", settings.text(R.id.txtAppVersionCode))
        val switch = settings.requireView().findViewById<Switch>(R.id.switchPush)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        waitForDialog("Notification Deactivated Successfully").dismiss()
        // The default read is 1, so getting 0 shows that the app wrote the setting.
        assertEquals(0, Preference.getInstance(QualityControlApp.instance).get<Int>("notifiation", 1))
        // Reads the server's private devices list by reflection; single() also asserts that
        // exactly one device was registered.
        val devices = StubServer::class.java.getDeclaredField("devices").apply { isAccessible = true }.get(server) as List<*>
        assertEquals("0", (devices.single() as JsonObject)["activateNotification"].asString)

        logout(home, settings)
        assertFalse(Preference.getInstance(QualityControlApp.instance).contains("PREF_KEY_ACCESS_TOKEN"))
        // The login screen deletes the stored user in an AsyncTask, which the next start reads: it runs first.
        CountDownLatch(1).apply { AsyncTask.SERIAL_EXECUTOR.execute { countDown() } }.await(20, TimeUnit.SECONDS)
        // With the stored user deleted, a fresh start must land on the login screen.
        next(launch(SplashActivity::class.java), LoginActivity::class.java)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndToolbarButtonsDoWhatTheCodeSays() {
        val home = login(setUpServer())
        home.waitForScreen("HomeFragment")
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout_home)
        home.click(R.id.toolbar_header_ivMenu)
        // computeScroll is called on every poll to step the drawer's slide until it reports open.
        waitFor("the drawer to open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // Back closes the open drawer and leaves Home on the dashboard.
        home.onBackPressed()
        waitFor("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(home.screen() is HomeFragment)
        // The list ends with the dashboard, so after the loop Home again shows HomeFragment.
        mapOf(R.id.task_board to "TaskBoardFragment", R.id.task_completation to "TaskCompletionFragment",
            R.id.task_reallocation_board to "TaskReallocationDetailsFragment", R.id.task_reallocation to "TaskReallocationFragment",
            R.id.qc_menu to "QCFragment", R.id.nc_menu to "NCFragment", R.id.notification to "NotificationFragment",
            R.id.setting to "SettingFragment", R.id.dashboard to "HomeFragment").forEach { (item, screen) ->
            home.drawer(item)
            home.waitForScreen(screen)
        }
        home.drawer(R.id.nc_menu)
        home.waitForScreen("NCFragment")
        // From the NC list the toolbar back icon returns to the dashboard.
        home.click(R.id.toolbar_header_ivBack)
        home.waitForScreen("HomeFragment")
        home.click(R.id.toolbar_header_ivHome)
        // The home icon starts HomeActivity again instead of navigating inside the nav host.
        val again = shadowOf(home).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, again.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be set in the started intent's flags.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun eachDashboardCardOpensItsList() {
        val home = login(setUpServer())
        // Index i is the card's position in the dashboard list, so this order must match the order
        // of the cards.
        listOf("PendingTaskFragment", "AlertTaskFragment", "UpdatedTaskFragment", "PendingQCFragment", "PendingNCFragment",
            "ApprovedQcFragment").forEachIndexed { i, screen ->
            home.waitForScreen("HomeFragment")
            val rv = home.findViewById<RecyclerView>(R.id.fragment_home_rvHome)
            // measure and layout are forced on every poll so the RecyclerView creates its six card
            // views.
            waitFor("the cards") { rv.measure(0, 0); rv.layout(0, 0, 1080, 1920); rv.childCount == 6 }
            (rv.getChildAt(i) as ViewGroup).getChildAt(0).performClick()
            home.waitForScreen(screen)
            // Back returns to the dashboard; the next pass waits for it before tapping the next
            // card.
            home.onBackPressed()
        }
        home.waitForScreen("HomeFragment")
    }
}
