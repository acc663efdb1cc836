/*
 * Runs a password reset as four network requests chained through LiveData observers: a token
 * request for the entered user, OTP generation sent by email or SMS, OTP validation, and finally
 * submitting the new password. Each handler switches on the Resource status. LOADING shows the
 * shared progress dialog, SUCCESS checks the payload's status flag and starts the next request,
 * and ERROR dismisses progress and shows either a parsed server error or a no-internet dialog.
 * State carries across the steps: mSendMode comes from the radio group, mAccessToken from the
 * first step, and mId from OTP validation. Later steps dereference these with !!, so the steps
 * must run in order.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.ActivityForgotpasswordBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.login.LoginResponse
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity hosts the reset screen and opens the OTP dialog and the new-password dialog over it
 * as the flow advances.
 */
class ForgotPasswordActivity : AppCompatActivity(), LifecycleOwner {

    /**
     * Set only when the token step succeeds with non-null data. validateOtp, genarateOtp and
     * forgetPassword all receive it through !!, so it must be assigned before either dialog is
     * used.
     */
    private var mAccessToken: String? = null
    /**
     * One field is reused for every error and success popup. Each new builder result overwrites
     * the reference; the assignment does not dismiss the popup built before it.
     */
    lateinit var alertDialog: LottieAlertDialog
    private lateinit var mForgetPasswordViewModel: ForgetPasswordViewModel
    private lateinit var mActivityForgetPasswordBinding: ActivityForgotpasswordBinding
    /**
     * Assigned each time the OTP dialog is shown. A successful OTP validation dismisses whatever
     * dialog this field currently holds.
     */
    private lateinit var alertDialogForValidation: AlertDialog
    /**
     * Assigned each time the new-password dialog is shown. A successful reset dismisses it before
     * showing the success popup.
     */
    private lateinit var alertDialogForCreatePassword: AlertDialog
    /**
     * Holds the id returned by OTP validation and is sent as a decimal string to forgetPassword.
     * It stays 0 until validation succeeds.
     */
    internal var mId: Int = 0
    /**
     * Starts as "E", so email validation applies until the Mobile radio button is checked. The
     * same value is passed to both the token request and OTP generation, so they always use the
     * same mode.
     */
    internal var mSendMode = "E"

    /**
     * Filled by AndroidInjection.inject in onCreate. initializeComponents reads it, so injection
     * must happen first.
     */
    @Inject
    lateinit var mForgetPasswordFactory: ForgetPasswordFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before initializeComponents, which are the
        // points that first need mForgetPasswordFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState ?: Bundle())
        // The binding must exist before initializeComponents attaches the lifecycle owner and the
        // view model to it.
        mActivityForgetPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgotpassword)
        initializeComponents()
    }

    private fun initializeComponents() {
        // The factory builds the view model. ViewModelProviders returns the same instance for this
        // activity across configuration changes.
        mForgetPasswordViewModel = ViewModelProviders.of(this, mForgetPasswordFactory).get(ForgetPasswordViewModel::class.java)
        // With a lifecycle owner set, LiveData expressions in the bound layout update the views
        // while the activity is active.
        mActivityForgetPasswordBinding.setLifecycleOwner(this)
        // The layout gets the view model so its bindings can push user input into it and trigger
        // emissions on user.
        mActivityForgetPasswordBinding.setForgetPasswordViewModel(mForgetPasswordViewModel)
        // Every LoginUser emitted here is checked in order: user name first, then email or mobile
        // depending on mSendMode. Only a value that passes all the checks starts the network flow.
        mForgetPasswordViewModel.user.observe(this, object : Observer<LoginUser> {
            override fun onChanged(loginUser: LoginUser) {
                if (!loginUser.isValidUserName()) {
                    Toast.makeText(this@ForgotPasswordActivity, R.string.please_enter_user_name, Toast.LENGTH_SHORT).show()
                } else if (mSendMode == "E" && !loginUser.isValidEmail()) {
                    Toast.makeText(this@ForgotPasswordActivity, R.string.please_enter_valid_email, Toast.LENGTH_SHORT).show()
                } else if (mSendMode == "S" && !loginUser.isValidMobile()) {
                    Toast.makeText(this@ForgotPasswordActivity, R.string.please_enter_valid_phone_number, Toast.LENGTH_SHORT).show()
                } else {
                    // These !! calls require strUserName, strPassword and email to be non-null.
                    // Only the user name and the contact value were validated above, so a null
                    // password throws here.
                    val userName = loginUser.strUserName!!.trim()
                    val password = loginUser.strPassword!!.trim()
                    val email = loginUser.email!!.trim()
                    // The request user is built from the email field even in "S" mode, so that
                    // field carries the contact value in both modes.
                    val user = LoginUser(userName, password, email)
                    Log.e("handleLoginResponse", "API CALL")
                    // Every valid emission creates a new request LiveData with its own observer.
                    // Two submissions therefore give two handleLoginResponse streams, and each one
                    // advances the flow.
                    val loginResponseLiveData = mForgetPasswordViewModel.getTokenForForgetPassword(user, mSendMode)
                    loginResponseLiveData.observe(this@ForgotPasswordActivity, Observer { this@ForgotPasswordActivity.handleLoginResponse(it) })
                }
            }
        })

        // The mode is chosen by the checked button's visible text. Only the texts "Email" and
        // "Mobile" change the input type and mSendMode; any other text leaves both unchanged.
        val rg = findViewById<RadioGroup>(R.id.radio)
        rg.setOnCheckedChangeListener { group, checkedId ->
            val radioId = findViewById<RadioButton>(rg.getCheckedRadioButtonId())
            val id = radioId.getText().toString()
            if (id == "Email") {
                // The email-address variation combined with the text class switches the keyboard
                // to one suited to addresses. The Mobile branch switches it to a phone keypad.
                findViewById<TextInputEditText>(R.id.edtTxtMobileOrEmail).inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                mSendMode = "E"
            } else if (id == "Mobile") {
                findViewById<TextInputEditText>(R.id.edtTxtMobileOrEmail).inputType = EditorInfo.TYPE_CLASS_PHONE
                mSendMode = "S"
            }
        }
    }

    /**
     * Handles the token step. A null resource is ignored. SUCCESS with data stores the access
     * token and immediately requests OTP generation. SUCCESS with null data does nothing, so the
     * progress dialog remains.
     */
    private fun handleLoginResponse(loginResponseResource: Resource<LoginResponse>?) {
        if (loginResponseResource != null) {
            when (loginResponseResource!!.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + loginResponseResource!!.data)
                    // The progress dialog is not dismissed on SUCCESS here. It stays up until the
                    // OTP handler gets a result, so the token step and the OTP step appear as one
                    // wait.
                    DisplayDialog.showProgressDialog(this)
                }
                Status.SUCCESS -> {
                    Log.e("handleLoginResponse", "SUCCESS")
                    Log.e("handleLoginResponse", loginResponseResource!!.status.toString() + "")
                    Log.e("handleLoginResponse", "" + loginResponseResource!!.data)
                    if (loginResponseResource!!.data != null) {
                        mAccessToken = loginResponseResource!!.data!!.accessToken
                        // The OTP request uses the LoginUser held in userMutableLiveData, not the
                        // trimmed copy sent with the token request. Both the LiveData and its
                        // value must be non-null, or the !! throws.
                        val loginUserMutableLiveData = mForgetPasswordViewModel.userMutableLiveData!!
                        val loginUser = loginUserMutableLiveData.value
                        // The mode is read when the token arrives, not when the token was
                        // requested. A radio change while the token request is loading sends the
                        // OTP by the newly chosen mode.
                        val loginResponseLiveData = mForgetPasswordViewModel.genarateOtp(mAccessToken!!,
                                loginUser!!, mSendMode)
                        loginResponseLiveData.observe(this@ForgotPasswordActivity, Observer { this@ForgotPasswordActivity.handleGenarateOtpResponse(it) })
                    }
                }

                Status.ERROR -> {
                    // Progress is dismissed at the start of every ERROR path, so each branch below
                    // only needs to show a message.
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleForgetPasstResponse", "ERROR")
                    if (loginResponseResource!!.message != null)
                        Log.e("handleForgetPasstResponse", loginResponseResource!!.message!!)
                    Log.e("handleForgetPasstResponse", "" + loginResponseResource!!.status)
                    Log.e("handleForgetPasstResponse", "" + loginResponseResource!!.data)
                    // The error message is parsed as a JSON body only when no data came back. The
                    // "error" and "error_description" values are joined with no separator; for
                    // example, {"error":"a","error_description":"b"} displays as "ab".
                    if (loginResponseResource!!.message != null && loginResponseResource!!.data == null) {
                        try {
                            val jsonObject = JSONObject(loginResponseResource!!.message!!)
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }

                    } else if (!Utils.isNetworkAvailable(this)) {
                        if (loginResponseResource!!.data == null) {
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.nointernetdetails))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }

                }


                else -> {
                    Log.e("handleLoginResponse", "default")
                    Toast.makeText(this@ForgotPasswordActivity, loginResponseResource!!.message, Toast.LENGTH_SHORT).show()
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Handles OTP generation. A true status dismisses progress and opens the OTP entry dialog; a
     * false status dismisses progress and shows an error.
     */
    private fun handleGenarateOtpResponse(genarateOtpResource: Resource<GenarateOtp>?) {
        if (genarateOtpResource != null) {
            // A null resource is ignored. SUCCESS, LOADING and ERROR follow the same pattern as
            // the token step. The difference is that SUCCESS opens the OTP dialog instead of
            // chaining another request.
            when (genarateOtpResource!!.status) {
                Status.SUCCESS -> {
                    Log.e("handleLoginResponse", "SUCCESS")
                    Log.e("handleLoginResponse", genarateOtpResource!!.status.toString() + "")
                    Log.e("handleLoginResponse", "" + genarateOtpResource!!.data)
                    // Gson serializes the payload only for the log, so the whole field set of
                    // GenarateOtp is visible while debugging.
                    Log.e("handleLoginResponse", Gson().toJson(genarateOtpResource!!.data) + "")
                    if (genarateOtpResource!!.data != null) {
                        val status = genarateOtpResource!!.data!!.status
                        // A null status throws here. Null data leaves the progress dialog showing
                        // and no OTP dialog opens.
                        if (status!!) {
                            DisplayDialog.dismissProgressDialog()
                            // Progress is dismissed before the OTP dialog opens. From this point
                            // the flow waits for the user to tap validate in that dialog.
                            showCustomDialogForValidate()
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    // This shows the progress dialog again. If it is still up from the token step,
                    // the call is made on an already visible dialog.
                    DisplayDialog.showProgressDialog(this)
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleGenarateOtpResponse-start", "ERROR")
                    if (genarateOtpResource!!.message != null)
                        Log.e("handleGenarateOtpResponse", genarateOtpResource!!.message!!)
                    Log.e("handleGenarateOtpResponse", "" + genarateOtpResource!!.status)
                    Log.e("handleGenarateOtpResponse", "" + genarateOtpResource!!.data)
                    // The same JSON error parsing applies as in the token step: "error" followed
                    // directly by "error_description", with a toast if parsing fails.
                    if (genarateOtpResource!!.message != null && genarateOtpResource!!.data == null) {
                        try {
                            val jsonObject = JSONObject(genarateOtpResource!!.message!!)
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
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
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }

                    } else if (!Utils.isNetworkAvailable(this)) {
                        if (genarateOtpResource!!.data == null) {
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.nointernetdetails))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }
                else -> {
                    Log.e("handleLoginResponse", "default")
                    Toast.makeText(this@ForgotPasswordActivity, genarateOtpResource!!.message, Toast.LENGTH_SHORT).show()
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Builds and shows the OTP entry dialog. Each call inflates a fresh view and replaces
     * alertDialogForValidation. The content root is passed only so layout params resolve;
     * attachToRoot is false, so the dialog owns the view.
     */
    private fun showCustomDialogForValidate() {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_validate_otp, viewGroup, false)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        alertDialogForValidation = builder.create()
        val edtOtp = dialogView.findViewById<EditText>(R.id.edtValidateOTP)
        dialogView.findViewById<View>(R.id.validate).setOnClickListener {
            val otpEditText = edtOtp.getText().toString()
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters.
            // For example, " 1234\n" becomes "1234", and an input of only whitespace becomes ""
            // and triggers the error popup.
            val otpStr = otpEditText.trim { it <= ' ' }
            if (otpStr == "") {
                alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                        .setDescription(getString(R.string.please_enter_otp))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(object : ClickListener {
                            override fun onClick(dialog: LottieAlertDialog) {
                                dialog.dismiss()
                            }
                        }).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else {
                // Each tap sends the trimmed OTP with the stored token and adds a new observer.
                // Repeated taps each deliver their own results to handleValidateOtpResponse.
                val callValidateOtpApi = mForgetPasswordViewModel.validateOtp(mAccessToken!!, otpStr)
                callValidateOtpApi.observe(this@ForgotPasswordActivity, Observer { this@ForgotPasswordActivity.handleValidateOtpResponse(it) })
            }
        }
        // Cancel only closes the dialog. The token and mode stay set, but reaching this dialog
        // again requires another OTP generation success.
        dialogView.findViewById<View>(R.id.fragment_change_password_tvCancle).setOnClickListener { alertDialogForValidation.dismiss() }
        alertDialogForValidation.show()
    }

    /**
     * Handles OTP validation. On SUCCESS with a true status it closes the OTP dialog, stores the
     * returned id in mId and opens the new-password dialog. A false status shows a generic toast
     * and keeps the OTP dialog open for another attempt.
     */
    private fun handleValidateOtpResponse(validateOtpResource: Resource<ValidationOtp>?) {
        if (validateOtpResource != null) {
            when (validateOtpResource!!.status) {
                Status.LOADING -> {
                    Log.e("handleValidateOtpResponse", "LOADING")
                    Log.e("handleValidateOtpResponse", "" + validateOtpResource!!.data)
                    DisplayDialog.showProgressDialog(this)
                }
                Status.SUCCESS -> {
                    Log.e("handleValidateOtpResponse", "SUCCESS")
                    Log.e("handleValidateOtpResponse", validateOtpResource!!.status.toString() + "")
                    Log.e("handleValidateOtpResponse", "" + validateOtpResource!!.data)
                    Log.e("handleValidateOtpResponse", Gson().toJson(validateOtpResource!!.data) + "")
                    if (validateOtpResource!!.data != null) {
                        val status = validateOtpResource!!.data!!.status
                        if (status!!) {
                            alertDialogForValidation.dismiss()
                            // The id comes from outputListForValidation. If that output or its id
                            // is null, the !! on the next lines throws after the OTP dialog has
                            // already been dismissed.
                            val validationOtpOutputData = validateOtpResource!!.data!!.outputListForValidation
                            val otpid = validationOtpOutputData?.id
                            mId = otpid!!
                            DisplayDialog.dismissProgressDialog()
                            // Progress is cleared before the new-password dialog opens, so the two
                            // are never shown together on this path.
                            showCustomDialogForCreatePassword()
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleValidateOtpResponse-start", "ERROR")
                    if (validateOtpResource!!.message != null)
                        Log.e("handleValidateOtpResponse", validateOtpResource!!.message!!)
                    Log.e("handleValidateOtpResponse", "" + validateOtpResource!!.status)
                    Log.e("handleValidateOtpResponse", "" + validateOtpResource!!.data)
                    // Parsing matches the other handlers. In the catch, only the toast is needed
                    // because progress was already dismissed at the start of ERROR.
                    if (validateOtpResource!!.message != null && validateOtpResource!!.data == null) {
                        try {
                            val jsonObject = JSONObject(validateOtpResource!!.message!!)
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build();
                            alertDialog.setCancelable(false)
                            alertDialog.show();
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    } else if (!Utils.isNetworkAvailable(this)) {
                        if (validateOtpResource!!.data == null) {
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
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
                else -> {
                    Log.e("handleLoginResponse", "default")
                    Toast.makeText(this@ForgotPasswordActivity, validateOtpResource!!.message, Toast.LENGTH_SHORT).show()
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Builds and shows the new-password dialog. Each call replaces alertDialogForCreatePassword.
     * The submit button checks the two fields and then sends the token, mId and the trimmed new
     * password.
     */
    private fun showCustomDialogForCreatePassword() {
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_create_password, viewGroup, false)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        alertDialogForCreatePassword = builder.create()
        val edtNewPass = dialogView.findViewById<EditText>(R.id.edtNewPass)
        // The confirm field is found by the id edtValidateOTP inside this dialog's own inflated
        // view. The lookup is scoped to dialogView, so it returns this layout's field.
        val edtConfirmPass = dialogView.findViewById<EditText>(R.id.edtValidateOTP)
        dialogView.findViewById<View>(R.id.create_password).setOnClickListener {
            val password = edtNewPass.getText().toString()
            val newPassword = password.trim { it <= ' ' }
            val confirmPass = edtConfirmPass.getText().toString()
            val confirmPassword = confirmPass.trim { it <= ' ' }
            // Checks run in order: an empty new password, then an empty confirmation, then a
            // mismatch. The comparison happens after trimming, so "abc " and "abc" count as equal,
            // and the trimmed value is what gets sent.
            if (newPassword == "") {
                alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                        .setTitle(getString(R.string.new_password))
                        .setDescription(getString(R.string.please_enter_new_password)).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else if (confirmPassword == "") {
                alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                        .setTitle(getString(R.string.confirm_Password))
                        .setDescription(getString(R.string.please_enter_confirm_password)).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else if (confirmPassword != newPassword) {
                alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                        .setTitle(getString(R.string.error))
                        .setDescription(getString(R.string.do_not_match_details)).build()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else {
                // mId is sent as its decimal string; for example, an id of 42 is sent as "42".
                // mAccessToken must still be set from the token step.
                val callForgetPasswordApi = mForgetPasswordViewModel.forgetPassword(mAccessToken!!, mId.toString(), newPassword)
                // Each valid submit adds another observer. Repeated taps each send a reset request
                // and each deliver to handleForgetPasswordResponse.
                callForgetPasswordApi.observe(this@ForgotPasswordActivity, Observer { this@ForgotPasswordActivity.handleForgetPasswordResponse(it) })
            }
        }
        // Cancel closes only the password dialog. mId and the token remain for the lifetime of the
        // activity.
        dialogView.findViewById<View>(R.id.fragment_change_password_tvCancle).setOnClickListener { alertDialogForCreatePassword.dismiss() }
        alertDialogForCreatePassword.show()
    }

    /**
     * Handles the final reset. The response uses the same GenarateOtp type as OTP generation, and
     * only its status flag is read. A true status closes the password dialog and shows a success
     * popup; a false status shows a generic toast.
     */
    private fun handleForgetPasswordResponse(forgetPasswordResource: Resource<GenarateOtp>?) {
        if (forgetPasswordResource != null) {
            when (forgetPasswordResource!!.status) {
                Status.SUCCESS -> {
                    Log.e("handleLoginResponse", "SUCCESS")
                    Log.e("handleLoginResponse", forgetPasswordResource!!.status.toString() + "")
                    Log.e("handleLoginResponse", "" + forgetPasswordResource!!.data)
                    Log.e("handleLoginResponse", Gson().toJson(forgetPasswordResource!!.data) + "")
                    if (forgetPasswordResource!!.data != null) {
                        val status = forgetPasswordResource!!.data!!.status
                        if (status!!) {
                            DisplayDialog.dismissProgressDialog()
                            // The password dialog is closed before the success popup is shown, so
                            // only the success popup remains over the screen.
                            alertDialogForCreatePassword.dismiss()
                            // The success popup has positive text but no listener attached here,
                            // and it cannot be cancelled by tapping outside.
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_SUCCESS)
                                    .setTitle(getString(R.string.password_reset_successfull))
                                    .setDescription(getString(R.string.password_reset_successfull_details))
                                    .setPositiveText("Go To Login")
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + forgetPasswordResource!!.data)
                    // Progress is shown while the reset request runs and is cleared by the SUCCESS
                    // or ERROR branches.
                    DisplayDialog.showProgressDialog(this)
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse-start", "ERROR")
                    if (forgetPasswordResource!!.message != null)
                        Log.e("handleLoginResponse", forgetPasswordResource!!.message!!)
                    Log.e("handleLoginResponse", "" + forgetPasswordResource!!.status)
                    Log.e("handleLoginResponse", "" + forgetPasswordResource!!.data)
                    // The server error body is parsed the same way as in the earlier steps. A
                    // parse failure falls back to the generic error toast.
                    if (forgetPasswordResource!!.message != null && forgetPasswordResource!!.data == null) {
                        try {
                            val jsonObject = JSONObject(forgetPasswordResource!!.message!!)
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Toast.makeText(this@ForgotPasswordActivity, R.string.error, Toast.LENGTH_SHORT).show()
                        }

                    } else if (!Utils.isNetworkAvailable(this)) {
                        if (forgetPasswordResource!!.data == null) {
                            alertDialog = LottieAlertDialog.Builder(this@ForgotPasswordActivity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.nointernetdetails))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }

                }
                else -> {
                    Log.e("handleLoginResponse", "default")
                    Toast.makeText(this@ForgotPasswordActivity, forgetPasswordResource!!.message, Toast.LENGTH_SHORT).show()
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The superclass handles the back navigation first. The slide_in_right and slide_out_left
     * animations then replace the default transition for leaving this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
