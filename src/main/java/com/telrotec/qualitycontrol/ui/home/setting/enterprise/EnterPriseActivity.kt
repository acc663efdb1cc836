/*
 * Lets the user choose an enterprise database from a spinner and, on save, runs a chain of network
 * calls through EnterpriseViewModel. onCreate binds the layout, wires the spinner and observes the
 * enterprise list, which fills the spinner and preselects the database id saved in preferences.
 * The save button starts the chain: a flag-only security update, then a full security update built
 * from the selected entry. If the returned password matches the stored one, the user logs in again
 * and HomeActivity opens; otherwise the long token is deleted, local data is cleared and
 * LoginActivity opens. The spinner listener writes pos and selectedDefaultDatabase, and the later
 * handlers read them together with alllistEnterPrise.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.ActivityEnterpriseBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Utils

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.deleteForLogOut
import unnamed.get
import unnamed.set

/**
 * Every handler below returns early on a null Resource, leaves the progress dialog up for LOADING,
 * and dismisses it on the other statuses. Each response LiveData is observed with this activity as
 * owner, so results arrive only while it is started.
 */
class EnterPriseActivity : AppCompatActivity(), LifecycleOwner {
    /**
     * Injected by AndroidInjection.inject in onCreate, which must run before ViewModelProviders
     * uses this factory.
     */
    @Inject
    lateinit var mEnterPriseFactoryy: EnterPriseFactory
    private lateinit var mEnterpriseViewModel: EnterpriseViewModel
    private lateinit var mActivityEnterpriseBinding: ActivityEnterpriseBinding
    lateinit var alertDialog: LottieAlertDialog
    /**
     * Database id read from preferences in onCreate. It only decides which spinner row is
     * preselected when the enterprise list arrives.
     */
    private var defaultDatabase: Int = 0
    /**
     * Id of the enterprise currently chosen in the spinner, with 0 when that entry has no
     * databaseId. It is written back to preferences only after the final login succeeds.
     */
    private var selectedDefaultDatabase: Int = 0
    /**
     * Display names for the spinner. Index i matches alllistEnterPrise[i] because
     * handleEnterpriseModel adds one name per model in list order.
     */
    private val arrSettingEnterprizeName: MutableList<String> = ArrayList()
    /**
     * Index of the selected spinner row, used to read alllistEnterPrise when the save request is
     * built. It stays 0 until the spinner reports a selection.
     */
    private var pos: Int = 0
    /**
     * Nullable only because it is created in initializeComponents. Every later use with !! happens
     * after that assignment.
     */
    private var dataAdapter: ArrayAdapter<String>? = null
    /**
     * Replaced by the whole list on each successful enterprise load. It is read by index pos when
     * the security request is built.
     */
    var alllistEnterPrise: ArrayList<EnterpriseModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before anything in the
        // activity can use it.
        AndroidInjection.inject(this)
        // A null saved state is passed up as an empty Bundle instead of null.
        super.onCreate(savedInstanceState ?: Bundle())
        mActivityEnterpriseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_enterprise)
        mEnterpriseViewModel =
            ViewModelProviders.of(this, mEnterPriseFactoryy).get(EnterpriseViewModel::class.java)

        // Lets the binding observe LiveData in layout expressions for as long as this activity is
        // alive.
        mActivityEnterpriseBinding.setLifecycleOwner(this)
        initializeComponents()

        // Assigned after initializeComponents, but LiveData does not call the list observer before
        // the activity is started. So handleEnterpriseModel sees this value and not the initial 0.
        defaultDatabase = getDefaultDatabase()
    }

    /**
     * Returns the stored "default_database" id. It falls back to 0 when the key is missing or when
     * reading the preference throws.
     */
    private fun getDefaultDatabase(): Int {
        try {
            return Preference.getInstance(QualityControlApp.getInstance())
                .get("default_database", 0)

        } catch (e: Exception) {

        }
        return 0

    }


    /*
         * check user on-line or off-line
         * */
    fun isDeviceOnline(): Boolean {
        // Online means an active network that reports connected. The observers use this check to
        // decide whether to act on a result that has already been delivered.
        val connMgr =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {

            return true

        } else {

            // Each offline check shows this snackbar, so every ignored result shows it again.
            Utils.showSnackBarInternet(
                this,
                window.decorView.rootView,
                getString(R.string.sorry_you_not_online_msg)
            )

            return false
        }
    }


    private fun initializeComponents() {
        // This progress dialog stays up until the enterprise list observer either handles a result
        // or finds the device offline.
        DisplayDialog.showProgressDialog(this)

        // The adapter is built over arrSettingEnterprizeName. handleEnterpriseModel fills that
        // list and then calls notifyDataSetChanged to refresh the spinner.
        dataAdapter = SpinnerAdapter(
            this,
            R.layout.custom_spinner_item,
            arrSettingEnterprizeName
        )

        dataAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mActivityEnterpriseBinding.acEspinSelectEnterPrise.adapter = dataAdapter

        mActivityEnterpriseBinding.acEspinSelectEnterPrise.onItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Fires for user picks and for the programmatic setSelection in
                // handleEnterpriseModel. For example, picking row 2 whose databaseId is 7 sets pos
                // to 2 and selectedDefaultDatabase to 7, and a null id gives 0.
                pos = position
                selectedDefaultDatabase = alllistEnterPrise[pos].databaseId ?: 0

            }

            // With no selection, pos and selectedDefaultDatabase keep their last values.
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        //This is used for get Enterprise Models
        mEnterpriseViewModel.getEnterpriselist().observe(this
        ) {
            // When offline, the delivered list is dropped and only the progress dialog is closed,
            // so the spinner stays empty.
            if(isDeviceOnline()) {
                Log.e("Fragment","inside")
                handleEnterpriseModel(it)
            } else DisplayDialog.dismissProgressDialog()
        }

        // Each click calls UpdateLoginUserSecurityFlagonly again and adds another observer, so
        // repeated clicks start more save chains.
        mActivityEnterpriseBinding.acEtvSaveSetup.setOnClickListener {
            mEnterpriseViewModel.UpdateLoginUserSecurityFlagonly().observe(
                this
            ) {
                // The image progress dialog is shown just before handling.
                // handleUpdateLoginUserSecurityFlagonly dismisses it on its non-loading paths.
                // When offline nothing is shown and the result is ignored.
                if(isDeviceOnline()) {
                    Log.e("Fragment", "inside")
                    DisplayDialog.showProgressDialogImage(this)
                    handleUpdateLoginUserSecurityFlagonly(it)
                }
            }

        }
    }


    /**
     * Fills the spinner from a loaded enterprise list, or shows an error dialog when loading
     * fails.
     */
    private fun handleEnterpriseModel(resource: Resource<List<EnterpriseModel>>?) {
        resource?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    DisplayDialog.dismissProgressDialog()
                    it.data?.let {
                        Log.e("handlePendingDocumentResponse", it.toString())
                        // The delivered list must be an ArrayList at runtime for the assignment to
                        // alllistEnterPrise to succeed. Each databaseName must be non-null because
                        // of the !! below.
                        val arr = it as List<EnterpriseModel>
                        alllistEnterPrise = it as ArrayList<EnterpriseModel>
                        // Ends as the index of the last entry whose databaseId equals
                        // defaultDatabase, or 0 if none match; null ids never match. For example,
                        // defaultDatabase 5 with ids [3, 5, 9] gives row 1.
                        var is_pos = 0
                        arr.indices.forEach { i ->
                            arrSettingEnterprizeName.add(arr[i].databaseName!!)
                            if (arr[i].databaseId != null) {
                                if (defaultDatabase == arr[i].databaseId) is_pos = i
                            }

                        }
                        // Selecting the row triggers onItemSelected, which sets pos and
                        // selectedDefaultDatabase from that entry.
                        mActivityEnterpriseBinding.acEspinSelectEnterPrise.setSelection(is_pos)
                        dataAdapter!!.notifyDataSetChanged()
                    }

                }

                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handlePocumentResponse", "ERROR")
                    it.message?.let {
                        Log.e("handlePendingDocumentResponse", it)
                    }
                    Log.e("handlePendingDocumentResponse", "${it.status}")
                    Log.e("handlePendingDocumentResponse", "${it.data}")

                    // When a failure has a message and no data, the message is parsed as JSON. The
                    // "error" and "error_description" values are joined with no separator:
                    // {"error":"a","error_description":"b"} shows "ab".
                    if (it.message != null && it.data == null) {
                        try {
                            val responseJSONObject = JSONObject(it.message)

                            alertDialog = LottieAlertDialog.Builder(
                                this,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(
                                    "${responseJSONObject.getString("error")}${
                                        responseJSONObject.getString(
                                            "error_description"
                                        )
                                    }"
                                )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(
                                    object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()

                                        }
                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            // A message that is not JSON, or that lacks either key, ends here with
                            // a generic alert.
                            e.printStackTrace()
                            Utils.displayAlert(this, "Sorry something went wrong")
                        }
                    } else {
                        // With no error message, a dialog appears only when the network is
                        // unavailable and there is no data. In any other case the failure shows
                        // nothing.
                        if (!Utils.isNetworkAvailable(this)) {
                            if (it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(
                                        this,
                                        DialogTypes.TYPE_ERROR
                                    )
                                        .setDescription(
                                            getString(
                                                R.string.nointernetdetails
                                            )
                                        )
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object :
                                            ClickListener {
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

                Status.LOADING -> {
                    // LOADING only logs, so the progress dialog from initializeComponents stays
                    // visible.
                    Log.e("handlePendingDocumentResponse", "LOADING")
                    Log.e("handlePendingDocumentResponse", "${it.data}")
                }

                else -> {
                    // Any other status only closes the progress dialog.
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Returns the stored access token, or the literal string "null" when none is saved. It is sent
     * as the approvalToken of the security update.
     */
    fun getAccessToken(): String {
        return Preference.getInstance(QualityControlApp.getInstance())
            .get("PREF_KEY_ACCESS_TOKEN", "null")

    }

    /**
     * First step of the save chain. Only a successful response with status true and an output
     * objectId leads to the full security update.
     */
    private fun handleUpdateLoginUserSecurityFlagonly(
        resource:
        Resource<UserSecurityFlagOnlyOutputModel>?
    ) {
        resource?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    // The image dialog from the click handler is closed here. A plain progress
                    // dialog is shown later if the next call is made.
                    DisplayDialog.dismissProgressDialogImage()

                    it.data?.let {
                        val isStatus = it.status

                        // status and outputList must be non-null on success, because the !!
                        // operators throw otherwise.
                        if (isStatus!!) {
                            val output = it.outputList!!
                            // The range check sends an empty enterprise list, where pos is still
                            // 0, to the generic error branch instead of an index exception.
                            if (output.objectId != null && pos < alllistEnterPrise.size) {

                                // Every field of the selected enterprise is copied unchanged into
                                // the request except approvalToken, which comes from the stored
                                // access token.
                                val modelModelRequestUserSecurity = ModelRequestUserSecurity()

                                modelModelRequestUserSecurity.isDraft =
                                    alllistEnterPrise[pos].isDraft
                                modelModelRequestUserSecurity.connectionString =
                                    alllistEnterPrise[pos].connectionString
                                modelModelRequestUserSecurity.sourceEntity =
                                    alllistEnterPrise[pos].sourceEntity
                                modelModelRequestUserSecurity.attachmentId =
                                    alllistEnterPrise[pos].attachmentId
                                modelModelRequestUserSecurity.userName =
                                    alllistEnterPrise[pos].userName
                                modelModelRequestUserSecurity.approvalToken = getAccessToken()
                                modelModelRequestUserSecurity.appId = alllistEnterPrise[pos].appId
                                modelModelRequestUserSecurity.lastModifiedOn =
                                    alllistEnterPrise[pos].lastModifiedOn
                                modelModelRequestUserSecurity.isDataBeingValidateOnly =
                                    alllistEnterPrise[pos].isDataBeingValidateOnly
                                modelModelRequestUserSecurity.importSrlNo =
                                    alllistEnterPrise[pos].importSrlNo
                                modelModelRequestUserSecurity.clientId =
                                    alllistEnterPrise[pos].clientId
                                modelModelRequestUserSecurity.masterEntryTypeId =
                                    alllistEnterPrise[pos].masterEntryTypeId
                                modelModelRequestUserSecurity.entityName =
                                    alllistEnterPrise[pos].entityName
                                modelModelRequestUserSecurity.isChildEntity =
                                    alllistEnterPrise[pos].isChildEntity
                                modelModelRequestUserSecurity.mode = alllistEnterPrise[pos].mode
                                modelModelRequestUserSecurity.tempIsAdmin =
                                    alllistEnterPrise[pos].tempIsAdmin
                                modelModelRequestUserSecurity.isDataBeingImportFromExcel =
                                    alllistEnterPrise[pos].isDataBeingImportFromExcel
                                modelModelRequestUserSecurity.dbId = alllistEnterPrise[pos].dbId
                                modelModelRequestUserSecurity.serverName =
                                    alllistEnterPrise[pos].serverName
                                modelModelRequestUserSecurity.createdOn =
                                    alllistEnterPrise[pos].createdOn
                                modelModelRequestUserSecurity.tenantId =
                                    alllistEnterPrise[pos].tenantId
                                modelModelRequestUserSecurity.objectId =
                                    alllistEnterPrise[pos].objectId
                                modelModelRequestUserSecurity.provider =
                                    alllistEnterPrise[pos].provider
                                modelModelRequestUserSecurity.id = alllistEnterPrise[pos].id
                                modelModelRequestUserSecurity.createdBy =
                                    alllistEnterPrise[pos].createdBy
                                modelModelRequestUserSecurity.userId =
                                    alllistEnterPrise[pos].userId
                                modelModelRequestUserSecurity.lastModifiedBy =
                                    alllistEnterPrise[pos].lastModifiedBy
                                modelModelRequestUserSecurity.masterDocumentTypeId =
                                    alllistEnterPrise[pos].masterDocumentTypeId
                                modelModelRequestUserSecurity.databaseId =
                                    alllistEnterPrise[pos].databaseId
                                modelModelRequestUserSecurity.databaseName =
                                    alllistEnterPrise[pos].databaseName

                                // This progress dialog is closed by handleUpdateLoginUserSecurity,
                                // by handleDeleteUserWiseLongToken or by handleLoginResponse, or
                                // here when the device is offline.
                                DisplayDialog.showProgressDialog(this)

                                mEnterpriseViewModel.UpdateLoginUserSecurity(
                                    modelModelRequestUserSecurity
                                )
                                    .observe(
                                        this
                                    ) {
                                        if (isDeviceOnline()) {
                                            Log.e("Fragment", "inside")
                                            handleUpdateLoginUserSecurity(it)
                                        } else DisplayDialog.dismissProgressDialog()
                                    }

                            } else {
                                // Both dismissals run on failure, so whichever progress dialog is
                                // showing gets closed.
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                                Utils.displayAlert(this, "Sorry something went wrong")
                            }
                        } else {
                            DisplayDialog.dismissProgressDialogImage()
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlert(this, "Sorry something went wrong")
                        }
                    } ?: run {
                        DisplayDialog.dismissProgressDialogImage()
                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(this, "Sorry something went wrong")

                    }
                }

                Status.ERROR -> {
                    // ERROR closes only the image dialog. The plain dialog has not been shown at
                    // this point in the chain.
                    DisplayDialog.dismissProgressDialogImage()
                    Utils.displayAlert(this, "Sorry something went wrong")


                }

                Status.LOADING -> {
                    // LOADING leaves the image progress dialog up.
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }

                else -> {
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Second step of the save chain. It compares the password in the response with the stored one
     * and then either logs in again or deletes the long token and logs out.
     */
    private fun handleUpdateLoginUserSecurity(resource: Resource<UserSecurityFlagOnlyOutputModel>?) {
        resource?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {

                    it.data?.let {

                        val isStatus = it.status
                        if (isStatus!!) {
                            val output = it.outputList!!
                            if (output.objectId != null) {
                                val password = it.outputList!!.password
                                val mPassword = getPassword()
                                // The comparison is an exact, case-sensitive String.equals. A null
                                // response password never matches and leads to the token deletion
                                // path.
                                if (password.equals(mPassword)) {
                                    DisplayDialog.dismissProgressDialog()
                                    // The login request carries the stored username and the
                                    // trimmed stored password. The progress dialog is closed and
                                    // opened again around this call.
                                    val user = LoginUser(getUsername(), getPassword().trim(), "user@mail.example")
                                    Log.e("handleLoginResponse","API CALL 1")
                                    DisplayDialog.showProgressDialog(this)

                                    val data = mEnterpriseViewModel.loginUser(user)
                                    // loginUser must return a non-null LiveData because of !!. Its
                                    // result drives handleLoginResponse.
                                    data!!.observe(this) { resource ->
                                        handleLoginResponse(resource)
                                    }
                                } else {
                                    // On a password mismatch the progress dialog stays open until
                                    // handleDeleteUserWiseLongToken closes it.
                                    mEnterpriseViewModel.DeleteUserWiseLongToken().observe(
                                        this
                                    ) {
                                        if(isDeviceOnline()){
                                            Log.e("Fragment","inside")
                                            handleDeleteUserWiseLongToken(it)
                                            }else DisplayDialog.dismissProgressDialog()
                                    }

                                }

                            } else {
                                // A missing objectId, a false status or null data each end with
                                // the same generic alert.
                                DisplayDialog.dismissProgressDialog()
                                Utils.displayAlert(this, "Sorry something went wrong")
                            }
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlert(this, "Sorry something went wrong")
                        }
                    } ?: run {
                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(this, "Sorry something went wrong")

                    }
                }

                Status.ERROR -> {
                    // ERROR gives a generic alert without reading the message.
                    DisplayDialog.dismissProgressDialog()
                    Utils.displayAlert(this, "Sorry something went wrong")


                }

                Status.LOADING -> {
                    // LOADING leaves the progress dialog from the previous step showing.
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }

                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Stored username, or the string "null" when absent, used to build the login request.
     */
    private fun getUsername(): String {
        return Preference.getInstance(QualityControlApp.getInstance())
            .get("USER_NAME", "null")

    }
    /**
     * Stored password, or the string "null" when absent. It is compared untrimmed but sent
     * trimmed.
     */
    private fun getPassword(): String {
        return Preference.getInstance(QualityControlApp.getInstance())
            .get("PASSWORD", "null")

    }
    /**
     * Handles the token deletion that follows a password mismatch. On success with data it wipes
     * local state and returns the user to the login screen.
     */
    private fun handleDeleteUserWiseLongToken(resource: Resource<UserSecurityFlagOnlyOutputModel>?) {
        resource?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {

                    it.data?.let {

                        DisplayDialog.dismissProgressDialog()
                        DisplayDialog.dismissProgressDialog()
                        // Both view model data and saved preferences are cleared before
                        // LoginActivity starts, so the next screen begins without the old session.
                        mEnterpriseViewModel.deleteAll()
                        Preference.getInstance(QualityControlApp.getInstance()).deleteForLogOut()

                        val intent = Intent(this, LoginActivity::class.java)
                        // Passes 2 under "ComeFrom" so LoginActivity can tell where it was opened
                        // from.
                        intent.putExtra("ComeFrom",2)
                        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing
                        // back cannot return to this screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()

                    } ?: run {
                        // A success without data only closes the dialog and alerts; the session is
                        // left in place.
                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(this, "Sorry something went wrong")

                    }
                }

                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    it.message?.let { it1 ->
                        Log.e("handleLoginResponse", it1)

                    }
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")

                    // Unlike the enterprise list error path, the message is not parsed here, and a
                    // fixed "something went wrong" text is shown.
                    if (it.message != null && it.data == null) {
                        try {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(
                                        getString(R.string.alert_something_went_wrong)
                                    )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(
                                        object : ClickListener {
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
                        }
                    } else {
                        // With no message, the no-internet dialog appears only when the network is
                        // down and no data came back.
                        if (!Utils.isNetworkAvailable(this)) {
                            if (it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(
                                        this,
                                        DialogTypes.TYPE_ERROR
                                    )
                                        .setDescription(
                                            getString(
                                                R.string.nointernetdetails
                                            )
                                        )
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object :
                                            ClickListener {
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

                Status.LOADING -> {
                    // LOADING keeps the progress dialog up while the deletion is pending.
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }

                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Final step of the save chain. A successful login opens HomeActivity and saves the chosen
     * database id.
     */
    private fun handleLoginResponse(
        resource:
        Resource<LoginUser>?
    ) {
        resource?.let { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {

                        DisplayDialog.dismissProgressDialog()
                        Log.e("handleLoginResponse","API CALL 2")

                        // The same task-clearing flags are used here, so HomeActivity becomes the
                        // only screen in a new task.
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                        // finish() does not stop this method, so the id is still saved. For
                        // example, choosing id 7 stores 7, and the next getDefaultDatabase
                        // preselects that row.
                        Preference.getInstance(QualityControlApp.getInstance()).set(
                            "default_database", selectedDefaultDatabase
                        )
                    } ?: run {
                        // A success with no LoginUser only closes the dialog and stays on this
                        // screen.
                        DisplayDialog.dismissProgressDialog()
                    }
                }

                Status.ERROR -> {
                    // A login failure closes the dialog and shows a generic alert. The earlier
                    // security updates are not rolled back.
                    DisplayDialog.dismissProgressDialog()
                    Utils.displayAlert(this, "Sorry something went wrong")
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }

                else -> {
                    DisplayDialog.dismissProgressDialog()
                    // Any status outside SUCCESS, ERROR and LOADING closes the dialog and shows a
                    // short toast.
                    Toast.makeText(this, "else", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
