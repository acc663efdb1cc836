/*
 * Lets the signed-in user change the password. Save reads and trims the three fields and checks
 * them in a fixed order, showing the first failing check's alert. Only then, if online, it sends a
 * ChangePasswordModel and observes the Resource it returns. handleChangePasswordResponse closes
 * the progress dialog, stores the new password under "PASSWORD" on success, and turns an error
 * body into an alert.
 */
package com.telrotec.qualitycontrol.ui.changePassword

import android.util.Log
import android.view.View
import android.widget.EditText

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
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.get
import unnamed.set

/**
 * Changes the signed-in user's password: old, new and confirmation are checked here, then sent to
 * Users/ChangePassword.
 */
class ChangePasswordActivity : BaseActivity() {
    @Inject
    lateinit var mChangePasswordFactory: ChangePasswordFactory
    private lateinit var mChangePasswordViewModel: ChangePasswordViewModel

    private val fragment_change_password_etOldPassword: EditText get() = findViewById(R.id.fragment_change_password_etOldPassword)
    private val fragment_change_password_etNewPassword: EditText get() = findViewById(R.id.fragment_change_password_etNewPassword)
    private val fragment_change_password_etConfirmPassword: EditText get() = findViewById(R.id.fragment_change_password_etConfirmPassword)

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_change_password
    }

    override fun initializeComponents() {
        // The factory returns the injected ChangePasswordViewModel, so that instance is what
        // ViewModelProviders keeps for this activity.
        mChangePasswordViewModel = ViewModelProviders.of(this, mChangePasswordFactory).get(ChangePasswordViewModel::class.java)
        findViewById<View>(R.id.fragment_change_password_tvSave).setOnClickListener(this)
        findViewById<View>(R.id.fragment_change_password_tvCancle).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.fragment_change_password_tvCancle -> finish()
            R.id.fragment_change_password_tvSave -> {
                // Trimmed, so input of only spaces counts as empty, and the trimmed strings are
                // what is compared and sent.
                val oldPassword = fragment_change_password_etOldPassword.text.toString().trim()
                val newPassword = fragment_change_password_etNewPassword.text.toString().trim()
                val confirmPassword = fragment_change_password_etConfirmPassword.text.toString().trim()
                // LoginActivity stores the password the user signed in with under "PASSWORD".
                val storedPassword = Preference.getInstance(QualityControlApp.getInstance()).get("PASSWORD", "null")
                // Checks stop at the first failure: empty old, empty new, empty confirmation,
                // mismatch, then the old password against the stored one. A stored value of "null"
                // (the default) skips that last check. E.g. old "a", new "b", confirm "c" shows
                // only the mismatch alert.
                if (oldPassword == "") {
                    Utils.displayAlert(this, getString(R.string.please_enter_old_password))
                } else if (newPassword == "") {
                    Utils.displayAlert(this, getString(R.string.please_enter_new_password))
                } else if (confirmPassword == "") {
                    Utils.displayAlert(this, getString(R.string.please_enter_confirm_password))
                } else if (confirmPassword != newPassword) {
                    Utils.displayAlert(this, getString(R.string.do_not_match_details))
                } else if (storedPassword != "null" && storedPassword != oldPassword) {
                    Utils.displayAlert(this, getString(R.string.old_password_incorrect))
                } else if (isDeviceOnline()) {
                    // Falls back to -1 when no USER_ID is stored.
                    val userId: Int = Preference.getInstance(QualityControlApp.getInstance()).get("USER_ID", -1)
                    // Closed again in handleChangePasswordResponse on SUCCESS or ERROR, not on
                    // LOADING.
                    DisplayDialog.showProgressDialog(this)
                    // Each Save tap that gets here adds another observer, bound to this activity's
                    // lifecycle, to the LiveData that changePassword returns.
                    mChangePasswordViewModel.changePassword(ChangePasswordModel(userId, oldPassword, newPassword))
                        .observe(this, Observer { handleChangePasswordResponse(it, newPassword) })
                }
            }
        }
    }

    /**
     * On SUCCESS, data with status true stores the password and shows the confirmation dialog.
     * Other data shows a generic alert, and null data shows nothing.
     */
    private fun handleChangePasswordResponse(it: Resource<ModelOutput>?, newPassword: String) {
        if (it != null) {
            when (it.status) {
                Status.LOADING -> {
                    Log.e("handleChangePassword", "LOADING")
                }
                Status.SUCCESS -> {
                    DisplayDialog.dismissProgressDialog()
                    if (it.data != null && it.data!!.status == true) {
                        // Later sign-ins from the stored values (EnterPriseActivity) need the new one.
                        Preference.getInstance(QualityControlApp.getInstance()).set("PASSWORD", newPassword)
                        val alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_SUCCESS)
                            .setTitle(getString(R.string.password_reset_successfull))
                            .setDescription(getString(R.string.password_reset_successfull_details))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                    finish()
                                }
                            }).build()
                        // Not cancelable, so the dialog can only be left through OK, which also
                        // finishes the activity.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } else if (it.data != null) {
                        Utils.displayAlert(this, getString(R.string.alert_something_went_wrong))
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleChangePassword", "ERROR")
                    // The message is read as JSON, and "error" and "error_description" are joined
                    // without a separator: {"error":"x","error_description":"y"} shows "xy".
                    // Non-JSON text or a missing key gives the generic alert. With no message, the
                    // no-internet alert shows only when offline.
                    if (it.message != null && it.data == null) {
                        try {
                            val obj = JSONObject(it.message!!)
                            Utils.displayAlert(this, obj.getString("error") + obj.getString("error_description"))
                        } catch (e: JSONException) {
                            Utils.displayAlert(this, getString(R.string.alert_something_went_wrong))
                        }
                    } else if (!Utils.isNetworkAvailable(this) && it.data == null) {
                        Utils.displayAlert(this, getString(R.string.nointernetdetails))
                    }
                }
            }
        }
    }
}
