/*
 * Drives the settings screen. On initialization it injects dependencies, fills the initials badge
 * and app version from preferences and the package manager, gets the view model at activity scope,
 * and wires each row and button to onClick. Most taps open other activities or confirmation
 * dialogs, and logout clears stored data and restarts the login screen as a new task. The push
 * switch calls the view model's notification request with the device's ANDROID_ID and the Firebase
 * instance token, and each emitted resource goes to handlnoti, which stores the outcome under the
 * "notifiation" preference key. The sentNotification field is shared between the switch observers
 * and handlnoti, so it is set just before each handlnoti call.
 */
package com.telrotec.qualitycontrol.ui.home.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.deleteForLogOut
import unnamed.get
import unnamed.set

/**
 * Observers registered in onClick pass this fragment as owner, so they follow the fragment's
 * lifecycle, while the switch observers use viewLifecycleOwner and follow the view's lifecycle.
 */
class SettingFragment : BaseFragment(), LifecycleOwner {
    /**
     * Assigned in initializeComponent; onClick and the switch listener use it, so they must not
     * run before that assignment or lateinit throws.
     */
    private lateinit var mSettingFragmentViewModel: SettingFragmentViewModel

    /**
     * Set by AndroidSupportInjection.inject at the start of initializeComponent, which must come
     * before the ViewModelProviders lookup reads it.
     */
    @Inject
    lateinit var mSettingFragmentModelFactory: SettingFragmentModelFactory

    /**
     * The "." defaults stay when the matching preference key is absent; firstName and lastName are
     * joined with a space and passed to Static.shortname for the initials badge.
     */
    var firstName: String = "."
    var lastName: String = "."
    var userName: String = "."
    /**
     * Replaced by ANDROID_ID in initializeComponent; if that lookup throws, "0" stays and is what
     * the notification request sends.
     */
    var deviceId: String = "0"
    var token: String = ""
    /**
     * Value sent with the request whose response is being handled.
     */
    private var sentNotification: Int = 0
    /**
     * Calls super first so BaseFragment's own click handling still runs, then dispatches on view
     * id; ids not listed here do nothing further.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.fragment_setup_btn -> {


                // Each tap gets a new LiveData from loginUser and adds an observer whose only
                // effect is a status toast; the !! throws if loginUser returns null.
                mSettingFragmentViewModel.loginUser()!!
                    .observe(this, { resource -> handleLoginResponse(resource) })

            }
            R.id.fragment_setup_btnData -> {

                val DATA = mSettingFragmentViewModel.allSetting

                // A null list and an empty list both give "size:0"; otherwise the toast shows the
                // count, e.g. three entries give "size:3".
                DATA.observe(this, { listoflist ->
                    if (listoflist != null && !listoflist.isEmpty()) {

                        Toast.makeText(activity, "size:" + listoflist.size, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "size:0", Toast.LENGTH_SHORT).show()
                    }
                })
            }
            R.id.clEnterpriseChange -> {
                startActivity(Intent(activity, EnterPriseActivity::class.java))
            }
            R.id.clChangePass -> {

                startActivity(Intent(activity, ChangePasswordActivity::class.java))
            }

            R.id.clLogout -> {
                // The dialog can only be closed through its two buttons because cancelable is
                // turned off before it is shown.
                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_QUESTION)
                    .setDescription(getString(R.string.log_out_desc))
                    .setPositiveText(getString(R.string.yes))
                    .setPositiveTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                            // Local data is cleared through the view model and the preferences are
                            // wiped before the login screen is started.
                            mSettingFragmentViewModel.deleteAll()
                            Preference.getInstance(QualityControlApp.getInstance()).deleteForLogOut()
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.putExtra("ComeFrom", 2)
                            // NEW_TASK with CLEAR_TASK replaces the existing task, so Back from
                            // the login screen cannot return here; finish then also ends the
                            // hosting activity.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                            startActivity(intent)

                            requireActivity().finish()

                        }
                    })
                    .setNegativeText(getString(R.string.no))
                    .setNegativeTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite))
                    .setNegativeListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    })
                    .build()
                    .apply {
                        setCancelable(false)
                        show()
                    }
            }

            R.id.clUpdateApplication -> {
                // Same confirm-dialog pattern as logout, without custom button text colors.
                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_QUESTION)
                    .setDescription(getString(R.string.update_application_ok))
                    .setPositiveText(getString(R.string.yes))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                            val appPackageName = requireActivity().packageName
                            // The market: URI targets an installed store app; if no activity can
                            // handle it, the ActivityNotFoundException falls through to the web
                            // page for the same package.
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$appPackageName")
                                    )
                                )
                            } catch (anfe: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                    )
                                )
                            }


                        }
                    })
                    .setNegativeText(getString(R.string.no))
                    .setNegativeListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    })
                    .build()
                    .apply {
                        setCancelable(false)
                        show()
                    }
            }


        }
    }


    /**
     * Order matters: injection comes first so the factory exists, views are looked up through
     * requireView so this must run after the view is created, and the view model is assigned
     * before any listener that uses it is attached.
     */
    override fun initializeComponent(view: View) {
        AndroidSupportInjection.inject(this)
        // Each name is loaded only if its key exists, so a missing key keeps the field default; a
        // stored firstName with no lastName key passes "<first> ." to Static.shortname.
        if (Preference.getInstance(
                QualityControlApp.getInstance()
            ).contains("firstName")
        ) {
            firstName = Preference.getInstance(QualityControlApp.getInstance())
                .get("firstName", ".")
        }
        if (Preference.getInstance(
                QualityControlApp.getInstance()
            ).contains("lastName")
        ) {
            lastName = Preference.getInstance(QualityControlApp.getInstance())
                .get("lastName", ".")
        }

        if (Preference.getInstance(
                QualityControlApp.getInstance()
            ).contains("USER_NAME")
        ) {
            userName = Preference.getInstance(QualityControlApp.getInstance())
                .get("USER_NAME", ".")
        }




        requireView().findViewById<TextView>(R.id.tvInitial).text =
            Static.shortname(firstName + " " + lastName)


        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // get the same instance.
        mSettingFragmentViewModel =
            ViewModelProviders.of(requireActivity(), mSettingFragmentModelFactory)
                .get(SettingFragmentViewModel::class.java)
        // Configures the host toolbar with the menu shown, no back arrow and the drawer unlocked.
        HomeActivity.getInstance().setToolbar(
            isMenu = true,
            isBack = false,
            title = "Setting",
            isHome = false,
            isLockDrawer = false
        )

        // Flags 0 asks only for basic package info; any exception is printed and the version text
        // is left as the layout set it.
        try {
            val pInfo: PackageInfo =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                )
            val version = pInfo.versionName

            requireView().findViewById<TextView>(R.id.txtAppVersionCode).text = version
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Every clickable row except clRate is routed through onClick; clRate gets its own lambda
        // below.
        requireView().findViewById<Button>(R.id.fragment_setup_btn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.fragment_setup_btnData)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clLogout)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clChangePass)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clUpdateApplication)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.clEnterpriseChange).setOnClickListener(this)

        // An exception here is swallowed, so deviceId keeps its previous value.
        try {
            deviceId = Settings.Secure.getString(
                requireActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID
            )


        } catch (exception: java.lang.Exception) {
        }

        // The listener runs later, so token stays empty until it fires and a toggle before then
        // sends an empty token; a failed task logs a warning and leaves token unchanged.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener<InstanceIdResult?> { task ->
                if (!task.isSuccessful) {
                    Log.w("OK", "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }

                // If result is null, the safe call yields null and toString turns it into the text
                // "null", which is then stored in token.
                token = task.result?.token.toString()

                Log.e("token", "instance id token received")
            })

        // Opens the same store link as the update dialog, with no confirmation, and falls back to
        // the web URL on any Exception rather than only ActivityNotFoundException.
        requireView().findViewById<ConstraintLayout>(R.id.clRate).setOnClickListener {



            val appPackageName = requireActivity().packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: java.lang.Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }


        // The switch starts checked only when the stored value is exactly 1; the check is set
        // before the listener is attached, so initializing it sends no request.
        requireView().findViewById<Switch>(R.id.switchPush).isChecked = getnotification() == 1

        // Toggling the switch sends the new push notification setting for this device
        requireView().findViewById<Switch>(R.id.switchPush)?.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                // Each toggle creates a new request LiveData and a new observer tied to the view
                // lifecycle; the branches differ only in the "1" or "0" flag and the
                // sentNotification value.
                if (isChecked) {
                    mSettingFragmentViewModel.notification(deviceId, "" + token, "1", Constants.APPID)
                        .observe(viewLifecycleOwner, Observer { resource: Resource<ModelOutput>? ->



                            if (isDeviceOnline() && activity != null) {
                                // Emissions that arrive while offline or detached never reach
                                // handlnoti. Every other emission, including LOADING, shows the
                                // progress dialog again before handlnoti decides whether to
                                // dismiss it.
                                DisplayDialog.showProgressDialog(activity)
                                // Written on every emission just before handlnoti reads it, so the
                                // most recent emitting request decides what a SUCCESS stores.
                                sentNotification = 1
                                handlnoti(resource)

                            }

                        })


                } else {
                    mSettingFragmentViewModel.notification(deviceId, "" + token, "0", Constants.APPID)
                        .observe(viewLifecycleOwner, Observer { resource: Resource<ModelOutput>? ->



                            if (isDeviceOnline() && activity != null) {
                                DisplayDialog.showProgressDialog(activity)
                                sentNotification = 0
                                handlnoti(resource)
                            }

                        })

                }

            }
        }


    }


    /**
     * Returns the stored push flag, or 0 when the key is absent; handlnoti writes 1 after a
     * successful enable and 0 after a successful disable.
     */
    fun getnotification(): Int {
        return Preference.getInstance(QualityControlApp.getInstance()).get("notifiation", 0)

    }

    /**
     * Only shows a toast for the status; a null resource does nothing.
     */
    private fun handleLoginResponse(resource: Resource<LoginUser>?) {
        if (resource != null) {
            when (resource.status) {
                Status.ERROR -> {
                    Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show()

                }
                Status.LOADING -> {
                    Toast.makeText(activity, "LOADING", Toast.LENGTH_SHORT).show()
                }
                Status.SUCCESS -> {
                    Toast.makeText(activity, "SUCCESS", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(activity, "else", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Dismisses the progress dialog for every status except LOADING, which leaves it showing until
     * a later emission arrives; a null resource also leaves it showing.
     */
    private fun handlnoti(resource: Resource<ModelOutput>?) {
        if (resource != null) {
            when (resource.status) {
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    resource.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + resource.status)

                    Log.e("handleLoginResponse", "" + resource.data)

                    // An error with a message and no data returns here whether or not the message
                    // parses as JSON. The parsed object is never read, so the only effect is
                    // dismissing the dialog. The no-internet dialog below is reached only when
                    // message is null or data is present.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObject = JSONObject(
                                resource.message!!
                            ) //parse the maybe incorrect JSON from the string here.
                            DisplayDialog.dismissProgressDialog()


                            return
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                            return
                        }
                    }
                    // activity!! throws if the fragment is detached; the dialog appears only when
                    // the network is unavailable and no data came back.
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        val internetDialog: LottieAlertDialog =
                            LottieAlertDialog.Builder(activity!!, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        internetDialog.setCancelable(false)
                        internetDialog.show()
                    }
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
                // A SUCCESS with data ends in the return below, and one without data only
                // dismisses the dialog; status!! throws when the response carries no status.
                Status.SUCCESS -> if (resource.data != null) {
                    val data = resource.data
                    DisplayDialog.dismissProgressDialog()
                    if (resource.data!!.status!!) {

                        // Stores the value that was sent with this request, so a quick second
                        // toggle does not change what gets stored.
                        if (sentNotification == 1) {
                            Preference.getInstance(QualityControlApp.getInstance())
                                .set("notifiation", 1)
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlertSucess(
                                getActivity(),
                                "Notification Activated Successfully"
                            )

                        } else {
                            Preference.getInstance(QualityControlApp.getInstance())
                                .set("notifiation", 0)
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlertSucess(
                                getActivity(),
                                "Notification Deactivated Successfully"
                            )
                        }
                    } else {
                        // A rejected update stores the setting the server kept. The switch is
                        // not moved back, so it differs from the stored value until the screen is
                        // rebuilt.
                        Preference.getInstance(QualityControlApp.getInstance()).set("notifiation", if (sentNotification == 1) 0 else 1)

                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(getActivity(), "Failed to Updated Notification Status")

                    }
                    return
                } else {
                    DisplayDialog.dismissProgressDialog()
                }
                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Supplies the layout id; the layout must contain every id looked up in initializeComponent,
     * because those lookups are dereferenced without null checks except for the switch listener.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fargment_setting
    }


}
