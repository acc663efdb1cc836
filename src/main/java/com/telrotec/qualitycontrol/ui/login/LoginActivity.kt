/*
 * Runs the login screen: it validates the typed credentials, then chains three network calls
 * (login, authentication and notification registration) and ends on the home screen.
 * initializeComponents wires the view model and the link text and registers the observers that
 * start the chain. A validated user value triggers loginUser, and each step's SUCCESS branch
 * observes the next step's LiveData: handleLoginResponse leads to handleAuthenticationResponse,
 * which leads to handlnoti. The shared state is the progress dialog, the reused alertDialog field,
 * and the deviceId and token fields. The token is filled asynchronously by Firebase and is read
 * only when the notification call is made.
 */
package com.telrotec.qualitycontrol.ui.login

import android.content.Intent
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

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
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.setting.SettingActivity
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.set

/**
 * Screen controller whose network results arrive as Resource values carrying a status, optional
 * data and an optional message; each handler branches on that status.
 */
class LoginActivity : BaseActivity() {
    /**
     * Injected by AndroidInjection.inject in initializeComponents, so it must not be read before
     * that call runs.
     */
    @Inject
    lateinit var mLoginModelFactory: LoginModelFactory
    /**
     * Reused for every error dialog, so it only ever holds the most recently built dialog.
     */
    lateinit var alertDialog: LottieAlertDialog
    private lateinit var mLoginViewModel: LoginViewModel
    /**
     * Stays "0" if reading ANDROID_ID throws in handleAuthenticationResponse, so the notification
     * call always receives some non-null value.
     */
    private var deviceId: String = "0"
    /**
     * Filled asynchronously by the Firebase instance-ID listener; if the notification call happens
     * before that completes, the empty initial value is sent.
     */
    private var token: String = ""

    // Views of fargment_login under the names the code uses for them.
    private val fragment_login_tvConfig: TextView get() = findViewById(R.id.fragment_login_tvConfig)
    /**
     * Each of these getters calls findViewById on every access, so they only work after the layout
     * from defineLayoutResource has been set.
     */
    private val fragment_login_tvLogin: View get() = findViewById(R.id.fragment_login_tvLogin)
    private val fragment_login_etUsername: EditText get() = findViewById(R.id.fragment_login_etUsername)
    private val fragment_login_etPassword: EditText get() = findViewById(R.id.fragment_login_etPassword)

    /**
     * Layout inflated for this screen; the view getters above look up their ids inside it.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fargment_login
    }

    /**
     * Order matters here: injection must come first because the view model factory is read on the
     * next line, and the observers must be registered before any user value or click can arrive.
     */
    override fun initializeComponents() {
        AndroidInjection.inject(this)

        mLoginViewModel = ViewModelProviders.of(this, mLoginModelFactory).get(LoginViewModel::class.java)
        // Builds a single TextView holding two tappable phrases, the configure link and then the
        // forgot-password link, separated by a blue "  |  " divider.
        val spannable = SpannableString(getResources().getString(R.string.configure_your_app))
        spannable.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.black)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The ClickableSpan covers the whole phrase, so a tap anywhere on the configure text opens
        // settings; LinkMovementMethod set below is what routes the touches to the span.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@LoginActivity,
                    SettingActivity::class.java
                )
                startActivity(intent)
                // Login is finished here, so returning from settings does not land back on this
                // screen.
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            }

            // Keeps the default link styling from ClickableSpan but turns off the underline it
            // would otherwise draw.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A second color span over the same full range, added after the black span and the
        // clickable span.
        spannable.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.colorBlueLight)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fragment_login_tvConfig!!.text = spannable
        // Without LinkMovementMethod the ClickableSpan onClick would never fire; it is set again
        // after the second phrase is appended.
        fragment_login_tvConfig!!.setMovementMethod(LinkMovementMethod.getInstance())
        fragment_login_tvConfig!!.setSelected(true)

        val spacedCommaDelimited = SpannableString("  |  ")
        spacedCommaDelimited.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.colorBlueLight)),
            0,
            spacedCommaDelimited.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // append keeps the spans of the appended SpannableString, so the divider keeps its blue
        // color.
        fragment_login_tvConfig!!.append(spacedCommaDelimited)

        val forgotpasswprd = SpannableString(getResources().getString(R.string.forgot_password))
        forgotpasswprd.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.black)),
            0,
            forgotpasswprd.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same pattern as the configure link, but this login activity is not finished, so the back
        // button returns here from the forgot-password screen.
        forgotpasswprd.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@LoginActivity,
                    ForgotPasswordActivity::class.java
                )
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, forgotpasswprd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        forgotpasswprd.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.colorBlueLight)),
            0,
            forgotpasswprd.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // After this append the TextView text is the configure phrase, the divider and the
        // forgot-password phrase, in that order.
        fragment_login_tvConfig!!.append(forgotpasswprd)

        fragment_login_tvConfig!!.setMovementMethod(LinkMovementMethod.getInstance())
        fragment_login_tvConfig!!.setSelected(true)

        //delete all stored users
        mLoginViewModel.deleteAllUser()

        // Runs for each value the view model publishes as user. The checks are in order: a bad
        // username shows only the username error, and the password is checked only once the
        // username is valid.
        mLoginViewModel.user.observe(this, Observer {

            if (!it.isValidUserName()) {
                alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                    .setDescription(getString(R.string.please_enter_user_name))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    }).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else if (!it.isValidPassword()) {
                alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                    .setDescription(getString(R.string.please_enter_valid_password))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    }).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else {
                // The fields are trimmed before sending, so a password that differs only in
                // leading or trailing spaces is sent the same way.
                val username: String = it.strUserName!!.trim()
                val password = it.strPassword!!.trim()
                val user = LoginUser(username, password, "user@mail.example")
                Log.e("handleLoginResponse", "API CALL 1")
                // The progress dialog shown here stays up until a later handler dismisses it;
                // every terminal branch of the chain calls dismissProgressDialog.
                DisplayDialog.showProgressDialog(this)
                // Step one of the chain; each status the returned LiveData emits goes to
                // handleLoginResponse.
                mLoginViewModel.loginUser(user)!!.observe(this, Observer {
                    handleLoginResponse(it)
                })
            }
        })


        fragment_login_tvConfig!!.setOnClickListener(this)
        fragment_login_tvLogin!!.setOnClickListener(this)

        // Requests the Firebase instance ID in the background; a failed task only logs, which
        // leaves token at its previous value.
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(OnCompleteListener<InstanceIdResult?> { task ->
                if (!task.isSuccessful) {
                    Log.w("OK", "getInstanceId failed", task.getException())
                    return@OnCompleteListener
                }
                // Get new Instance ID token
                token = task.getResult()?.token.toString()
            })


    }

    /**
     * Handles the login step. SUCCESS with data starts the authentication step; SUCCESS without
     * data just dismisses progress. ERROR shows a dialog built from the server message, or a
     * no-internet dialog when the device is offline. If there is no message and a network is
     * available, no dialog is shown.
     */
    private fun handleLoginResponse(it: Resource<LoginUser>?) {

        if (it != null) {
            when (it.status) {
                // LOADING only logs, so the progress dialog from the validation step stays
                // visible.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                }

                Status.SUCCESS -> {
                    if (it.data != null) {
                        Log.e("handleLoginResponse", "API CALL 2")
                        // Step two of the chain; this is only reached when the login returned
                        // data.
                        mLoginViewModel.authenticateUser()!!.observe(this, Observer {
                            handleAuthenticationResponse(it)
                        })
                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }

                Status.ERROR -> {
                    Log.e("handleLoginResponse-start", "ERROR")
                    DisplayDialog.dismissProgressDialog()
                    if (it.message != null) {
                        val message = it.message
                        Log.e("handleLoginResponse", message!!)
                    }
                    Log.e("handleLoginResponse", "" + it.status)
                    // The message is treated as a JSON body only when no data came back; otherwise
                    // the code falls through to the offline check.
                    if (it.message != null && it.data == null) {
                        try {
                            var obj: JSONObject? = null
                            // For example, the message
                            // {"error":"invalid_grant","error_description":"Bad credentials"}
                            // yields the text "invalid_grantBad credentials", because the two
                            // values are joined with no separator. A non-JSON message, or a
                            // missing key, throws a JSONException and leads to the generic login
                            // alert instead.
                            obj = JSONObject(it.message!!)
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(obj.getString("error") + obj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            // Reached when the message is not valid JSON or lacks either the
                            // "error" or the "error_description" key.
                            e.printStackTrace()
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.alert_exception_login))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        }

                    } else if (!Utils.isNetworkAvailable(this) && it.data == null) {
                        // This branch is only taken when there is no message, no data and no
                        // network connection.
                        alertDialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }


                }
            }
        }

    }


    /**
     * Handles the authentication step. SUCCESS reads the device id and starts notification
     * registration. ERROR clears the stored users and preferences, then shows one of three alerts.
     * A null resource shows the generic alert.
     */
    private fun handleAuthenticationResponse(it: Resource<LoginUser>?) {
        if (it != null) {
            when (it.status) {
                Status.LOADING -> {
                    Log.e("handleAuthenticationResponse", "LOADING")
                }
                Status.SUCCESS -> {
                    Log.e("handleAuthenticationResponse", "SUCCESS")
                    Log.e("handleAuthenticationResponse", "" + it.status)
                    try {
                        // ANDROID_ID is read here, just before it is needed; if the lookup throws,
                        // the empty catch leaves deviceId at "0".
                        deviceId = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    } catch (e: Exception) {

                    }
                    // Step three of the chain. It sends the device id, the current token, the
                    // literal "1" and Constants.APPID, and routes every emission to handlnoti.
                    mLoginViewModel.notification(deviceId, token, "1", Constants.APPID)
                        .observe(this, Observer {
                            // The progress dialog is shown again for each emission while online,
                            // including LOADING, which does not dismiss it; SUCCESS and ERROR in
                            // handlnoti do dismiss it.
                            if (isDeviceOnline()) {
                                DisplayDialog.showProgressDialog(this)
                            }
                            handlnoti(it)
                        })

                }
                // Authentication failures wipe local state first, so no partially logged-in user
                // or preference survives a failed attempt.
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleAuthenticationResponse", "ERROR")

                    //delete stored users and preferences
                    mLoginViewModel.deleteAllUser()
                    // Runs after deleteAllUser; both deletions happen before any dialog is built.
                    mLoginViewModel.deleteSharedPreference()

                    // Same message handling as in the login step: JSON with "error" and
                    // "error_description", otherwise the alert_some_error text on a JSONException.
                    if (it.message != null && it.data == null) {
                        try {
                            var obj: JSONObject? = null
                            obj = JSONObject(it.message!!)
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(obj.getString("error") + obj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()

                                        }
                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.alert_some_error))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        }

                    } else if (!Utils.isNetworkAvailable(this) && it.data == null) {
                        alertDialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } else {
                        // Fallback for an error that has data, or that has no message while the
                        // network is available.
                        alertDialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.alert_something_went_wrong))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                }

            }
        } else {
            //alert something went wrong
            alertDialog =
                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                    .setDescription(getString(R.string.alert_something_went_wrong))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    }).build()
            // This is the dismiss path for the null-resource case; progress is closed after the
            // generic alert is shown.
            alertDialog.setCancelable(false)
            alertDialog.show()
            DisplayDialog.dismissProgressDialog()

        }
    }


    /**
     * Handles the notification-registration step. SUCCESS stores the response's status flag under
     * the preference key "notifiation" as 1 or 0. Both SUCCESS and ERROR then open the home
     * screen, so a failed registration does not block login.
     */
    private fun handlnoti(it: Resource<ModelOutput>?) {
        if (it != null) {
            when (it.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + it.data.toString())
                }

                // A SUCCESS with null data skips the preference write but still navigates home.
                Status.SUCCESS -> {
                    if (it.data != null) {
                        val response = it.data!!

                        DisplayDialog.dismissProgressDialog()

                        // For example, a response whose status is true stores 1 and one whose
                        // status is false stores 0.
                        if (response.status!!) {
                            Preference.getInstance(QualityControlApp.getInstance()).set("notifiation", 1)
                            DisplayDialog.dismissProgressDialog()
                        } else {
                            Preference.getInstance(QualityControlApp.getInstance()).set("notifiation", 0)
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }

                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                    // HomeActivity in the task; login is then finished, so back does not return
                    // here.
                    val homeIntent = Intent(this@LoginActivity, HomeActivity::class.java)
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(homeIntent)

                    finish()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }

                // Errors only log here. The JSON message is parsed but shown to no one, and a
                // dialog appears only when offline with no data.
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null) {
                        val message = it.message
                        Log.e("handleLoginResponse", message!!)
                    }
                    Log.e("handleLoginResponse", "" + it.status)
                    Log.e("handleLoginResponse", "" + it.data.toString())
                    if (it.message != null && it.data == null) {
                        try {
                            var obj: JSONObject? = null
                            obj = JSONObject(it.message!!)
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else if (!Utils.isNetworkAvailable(this) && it.data == null) {
                        // This dialog is shown just before finish() is called on this activity a
                        // few lines below.
                        val dialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        dialog.setCancelable(false)
                        dialog.show()
                    }

                    // Same navigation as in SUCCESS, so the home screen opens whichever terminal
                    // status arrives.
                    val homeIntent = Intent(this@LoginActivity, HomeActivity::class.java)
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(homeIntent)
                    finish()
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }

    }

    /**
     * Click handler for the two views registered in initializeComponents. The base class handler
     * runs first, then the view id picks the action.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Plain clicks on the config TextView open settings and close login, the same as the
            // configure span.
            R.id.fragment_login_tvConfig -> {
                startActivity(
                    Intent(
                        this@LoginActivity,
                        SettingActivity::class.java
                    )
                )
                finish()
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.fragment_login_tvLogin -> {

                // While offline, tapping login does nothing: no validation runs and no dialog is
                // shown.
                if (isDeviceOnline()) {

                    var username: String = fragment_login_etUsername!!.text.toString().trim()
                    var password: String = fragment_login_etPassword!!.text.toString().trim()
                    // The view model receives the trimmed values.
                    mLoginViewModel.onClick(username, password)
                    // The trimmed password is saved under the key "PASSWORD" on every online login
                    // tap, before any server response.
                    Preference.getInstance(QualityControlApp.getInstance()).set("PASSWORD",fragment_login_etPassword!!.text.toString().trim())

                }

            }


        }
    }
}
