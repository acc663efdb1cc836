/*
 * Picks the first screen at launch. initializeComponents checks the set-up type preference, then
 * observes the stored LoginUser from SplashViewModel. When online it observes the
 * re-authentication result, and handleAuthenticationResponse turns that result into navigation or
 * an error dialog. Each route that leaves goes through openNext, which starts the next screen and
 * finishes this one, or through a dialog whose OK does the same or only finishes.
 */
package com.telrotec.qualitycontrol.ui.splash

import android.content.Intent
import android.util.Log

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.ui.setting.SettingActivity
import com.telrotec.qualitycontrol.util.Utils

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.get

/**
 * Launcher. No server set up yet opens SettingActivity, no stored user opens LoginActivity, and a
 * stored user is authenticated again with the stored token before HomeActivity opens.
 */
class SplashActivity : BaseActivity() {
    @Inject
    lateinit var mSplashModelFactory: SplashModelFactory
    private lateinit var mSplashViewModel: SplashViewModel

    override fun defineLayoutResource(): Int {
        return R.layout.activity_splash
    }

    override fun initializeComponents() {
        mSplashViewModel = ViewModelProviders.of(this, mSplashModelFactory).get(SplashViewModel::class.java)

        // Same key and default as SplashRepository.setUpType: -1 means no server was set up.
        if (Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1) == -1) {
            // The return keeps the login observer from being registered, so no user lookup runs
            // before a server is set up.
            openNext(SettingActivity::class.java)
            return
        }

        // Each value this LiveData emits runs the whole decision again.
        mSplashViewModel.LoginUser().observe(this, Observer<LoginUser?> { user ->
            if (user == null) {
                openNext(LoginActivity::class.java)
            } else if (!Utils.isNetworkAvailable(this)) {
                // Offline the stored user is kept (LoginActivity would delete it); OK closes the app.
                showAlert(getString(R.string.nointernetdetails), null)
            } else {
                // Each emitted user starts its own observation of the authentication result.
                mSplashViewModel.authenticateUser(user).observe(this, Observer {
                    handleAuthenticationResponse(it)
                })
            }
        })
    }

    private fun handleAuthenticationResponse(it: Resource<LoginUser>?) {
        // A null Resource is ignored, and LOADING only logs, so the screen waits for SUCCESS or
        // ERROR.
        if (it != null) {
            when (it.status) {
                Status.LOADING -> {
                    Log.e("handleAuthenticationResponse", "LOADING")
                }
                Status.SUCCESS -> {
                    Log.e("handleAuthenticationResponse", "SUCCESS")
                    openNext(HomeActivity::class.java)
                }
                Status.ERROR -> {
                    Log.e("handleAuthenticationResponse", "ERROR")
                    // The stored token or user was refused: tell why, then log in again.
                    if (it.message != null && it.data == null) {
                        try {
                            // The message is read as JSON with error and error_description joined
                            // with no space. For example
                            // {"error":"invalid_grant","error_description":"Bad token"} shows
                            // "invalid_grantBad token". A missing key makes getString throw
                            // JSONException, which leads to the generic alert.
                            val obj = JSONObject(it.message!!)
                            showAlert(obj.getString("error") + obj.getString("error_description"), LoginActivity::class.java)
                        } catch (e: JSONException) {
                            showAlert(getString(R.string.alert_some_error), LoginActivity::class.java)
                        }
                    } else {
                        // Reached when there is no message, or when the Resource still carries
                        // data.
                        showAlert(getString(R.string.alert_something_went_wrong), LoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Shows msg; OK opens next, or only closes this screen when next is null.
     */
    private fun showAlert(msg: String, next: Class<*>?) {
        val alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
            .setDescription(msg)
            .setPositiveText(getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    dialog.dismiss()
                    if (next != null) openNext(next) else finish()
                }
            }).build()
        // Not cancelable, so Back or an outside tap cannot close it; only OK leaves, through its
        // listener.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun openNext(next: Class<*>) {
        startActivity(Intent(this@SplashActivity, next))
        finish()
        // Called after startActivity and finish so the slide animation applies to this switch of
        // screens.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
