/*
 * Lets the user keep a list of server settings (enterprise name, server URL, HTTPS flag), pick,
 * add or delete one, or choose an entry from a cloud list, and then moves on to LoginActivity.
 * initializeComponents wires the views and subscribes to SettingViewModel's LiveData streams.
 * onClick only forwards taps to the view model, and the screen reacts through those observers
 * rather than through return values. The saved list is copied into arrSettings and
 * arrSettingEnterprizeName, which stay index-aligned because spinner positions go straight to
 * onSelectItem. Both saving and picking a cloud entry call setUp and setHttpsUp, start
 * LoginActivity with ComeFrom set to 1 and finish this screen.
 */
package com.telrotec.qualitycontrol.ui.setting

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

class SettingActivity : BaseActivity(), LifecycleOwner {

    /**
     * Filled by AndroidInjection.inject in initializeComponents, which must run before the
     * ViewModelProviders call reads it.
     */
    @Inject
    lateinit var mSettingfactory: SettingModelFactory

    private lateinit var mSettingViewModel:  SettingViewModel

    /**
     * Mirrors the latest allSetting list, so position i here is the same entry as position i in
     * the spinner.
     */
    internal var arrSettings: MutableList<Setting> = ArrayList()
    /**
     * Names shown by the spinner. The adapter is built over this list, so the list observer
     * refills it in place and notifies the adapter instead of assigning a new list.
     */
    internal var arrSettingEnterprizeName: MutableList<String> = arrayListOf()
    /**
     * Reassigned on each failed save validation; only the most recent error dialog is held.
     */
    lateinit var alertDialog: LottieAlertDialog

    private var dataAdapter: ArrayAdapter<String>? =null
    /**
     * Assigned each time showDialogCloud runs; the list and Cancel listeners read it when they
     * fire.
     */
    private lateinit var mDialog: Dialog

    // Views of fragment_setup under the names the code uses for them.
    private val fragment_setup_tvSaveSetup: View get() = findViewById(R.id.fragment_setup_tvSaveSetup)
    private val fragment_setup_tvazureSetup: View get() = findViewById(R.id.fragment_setup_tvazureSetup)
    private val fragment_setup_tvAddSetup: View get() = findViewById(R.id.fragment_setup_tvAddSetup)
    private val fragment_setup_tvDeleteSetup: View get() = findViewById(R.id.fragment_setup_tvDeleteSetup)
    private val fragment_setup_spEnterprizr: Spinner get() = findViewById(R.id.fragment_setup_spEnterprizr)
    private val fragment_setup_etInfo: EditText get() = findViewById(R.id.fragment_setup_etInfo)
    private val fragment_setup_etServerUrl: EditText get() = findViewById(R.id.fragment_setup_etServerUrl)
    private val checkhttps: CompoundButton get() = findViewById(R.id.checkhttps)
    private val imgAzureCheck: View get() = findViewById(R.id.imgAzureCheck)
    private val add: View get() = findViewById(R.id.add)

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_setup
    }

    override fun initializeComponents() {
        // Injection has to come first, because mSettingfactory is used further down in this
        // method.
        AndroidInjection.inject(this)
        fragment_setup_tvSaveSetup.setOnClickListener(this)
        fragment_setup_tvazureSetup.setOnClickListener(this)
        fragment_setup_tvAddSetup.setOnClickListener(this)
        fragment_setup_tvDeleteSetup.setOnClickListener(this)
        dataAdapter = SpinnerAdapter(this, R.layout.custom_spinner_item, arrSettingEnterprizeName)
        dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        fragment_setup_spEnterprizr.adapter = dataAdapter
        // The raw spinner position is handed to the view model, which relies on the two lists
        // above matching the view model's own order. The setSelection call in the list observer
        // can also lead here.
        fragment_setup_spEnterprizr.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: android.widget.AdapterView<*>, view: android.view.View?, i: Int, l: Long) {
                mSettingViewModel.onSelectItem(i)
            }

            override fun onNothingSelected(adapterView: android.widget.AdapterView<*>) {

            }
        }
        mSettingViewModel = ViewModelProviders.of(this,mSettingfactory).get(SettingViewModel::class.java)
        // A null or empty list hides the spinner and the add view and clears both text fields.
        // Otherwise both backing lists are rebuilt from scratch, so no entry is duplicated across
        // updates.
        mSettingViewModel.allSetting.observe(this, Observer { list ->
            if (list ==null || list.isEmpty()) {
                add.visibility = View.GONE
                fragment_setup_spEnterprizr.visibility = View.GONE
                fragment_setup_etInfo.setText("")
                fragment_setup_etServerUrl.setText("")
            } else {
                add.visibility = View.VISIBLE
                fragment_setup_spEnterprizr.visibility = View.VISIBLE

                arrSettings.clear()
                arrSettingEnterprizeName.clear()
                arrSettings.addAll(list)
                // remember the last setting marked as selected so the spinner can show it
                var pos = -1
                // For three settings flagged true, false, true the loop ends with pos 2. With no
                // flagged entry pos stays -1 and the spinner is not moved.
                for (i in 0 until list.size) {
                    arrSettingEnterprizeName.add(i, list[i].enterpriseName)
                    if(arrSettings[i].selectedSetting) pos = i
                }
                (dataAdapter as SpinnerAdapter).notifyDataSetChanged()
                if(pos !=-1) fragment_setup_spEnterprizr.setSelection(pos)
            }
        })
        // Copies the chosen setting into the form. A null value empties both fields and unchecks
        // HTTPS, so no values from the previous setting are left in the form.
        mSettingViewModel.selectedSetting.observe(this, Observer { setting ->
            if(setting ==null){
                fragment_setup_etInfo.setText("")
                fragment_setup_etServerUrl.setText("")
                checkhttps.isChecked = false
            }else{
                fragment_setup_etInfo.setText(setting.enterpriseName)
                fragment_setup_etServerUrl.setText(setting.appUrl)
                checkhttps.isChecked = setting.isHttps
            }
        })
        // Only a value equal to 2 shows imgAzureCheck. Null or any other value hides it.
        mSettingViewModel.getSetUpValue().observe(this, Observer {
            if (it?.toInt()==2) imgAzureCheck.visibility = View.VISIBLE else imgAzureCheck.visibility = View.GONE
        })
        // Clears both text fields before calling setSelectedSetting, so a new entry starts from an
        // empty form.
        mSettingViewModel.getAddNewSetup().observe(this, Observer {
            fragment_setup_etInfo.setText("")
            fragment_setup_etServerUrl.setText("")
            mSettingViewModel.setSelectedSetting()
        })
        mSettingViewModel.getOnClickAzureEvent().observe(this, Observer {
            showDialogCloud()
        })
        // Checks run in order: the enterprise name first, then isValidIPV4. Only the first failure
        // is reported, and nothing is stored until both pass. Each error dialog is not cancelable
        // and closes only through its OK button.
        mSettingViewModel.getSettingForSave().observe(this, Observer { setting ->
        if (!setting.isEnterpriseNameValid) {
            alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                    .setDescription(getString(R.string.alert_please_enter_enterprise_name))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    }).build()
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else if (!setting.isValidIPV4()) {
            alertDialog = LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                    .setDescription(getString(R.string.alert_please_enter_valid_url))
                    .setPositiveText(getString(R.string.ok))
                    .setPositiveListener(object : ClickListener {
                        override fun onClick(dialog: LottieAlertDialog) {
                            dialog.dismiss()
                        }
                    }).build()
            alertDialog.setCancelable(false)
            alertDialog.show()
        } else {
            mSettingViewModel.update()
            // A temporary holder is used only to read the current selectedSetting value. A null
            // value means no saved entry is selected, so a new Setting is inserted. Otherwise the
            // selected row is updated by its id with the same fields. Both paths pass true in the
            // same argument position.
            val setting_tmp: MutableLiveData<Setting> = MutableLiveData()
            setting_tmp.value= mSettingViewModel.selectedSetting.value
            if (setting_tmp.value == null) {
                val mSetting = Setting(setting.enterpriseName, setting.databaseName, setting.appUrl, setting.mobileNo, true, setting.isHttps)
                mSettingViewModel.insert(mSetting)
            } else {
                mSettingViewModel.update(setting.enterpriseName,setting.databaseName,setting.appUrl,setting.mobileNo,true,setting.isHttps,setting_tmp.value!!.id)
            }
            // setUp gets 1 and the typed URL. HTTPS is read from the checkbox at this moment, not
            // from setting.isHttps.
            mSettingViewModel.setUp(1, setting.appUrl)
            mSettingViewModel.setHttpsUp(checkhttps.isChecked)
            // finish removes this screen from the back stack, so Back from the login screen does
            // not return here. The transition override is applied after startActivity and finish.
            val mainActivity = Intent(this, LoginActivity::class.java)
            mainActivity.putExtra("ComeFrom", 1)
            startActivity(mainActivity)
            finish()
            overridePendingTransition( R.anim.slide_in_right,  R.anim.slide_out_left)
        }
    })

}
    /**
     * The base class handles the click first. Save passes the trimmed name and URL together with
     * the checkbox state, and the result comes back through the getSettingForSave observer.
     */
    override fun onClick(v: View) {
        super.onClick(v)
     when (v.id) {
         R.id.fragment_setup_tvSaveSetup -> {
             mSettingViewModel.onClickGoToLogin(fragment_setup_etInfo.text.toString().trim(),fragment_setup_etServerUrl.text.toString().trim(),checkhttps.isChecked)
         }
         R.id.fragment_setup_tvazureSetup -> {
             mSettingViewModel.onClickAzure()
         }
         R.id.fragment_setup_tvAddSetup -> {
             mSettingViewModel.onClickAddItem()
         }
         R.id.fragment_setup_tvDeleteSetup -> {
             mSettingViewModel.onClickDeleteItem()
         }
     }
    }
 /**
  * Builds a new bottom-anchored, full-width dialog on each call. Cancel handling and outside-touch
  * dismissal are turned off, so only the Cancel button or a list choice closes it.
  */
 private fun  showDialogCloud(){
        mDialog = Dialog(this, R.style.StyleFeedOptionBottomDialog)
        mDialog.setContentView(R.layout.dialog_azure)
        mDialog.setCancelable(false)
        mDialog.setOnCancelListener { }
        // The window can be null. In that case the layout and outside-touch settings are skipped,
        // but the dialog is still shown.
        if (mDialog.window != null) {
            val wmlp = mDialog.window!!.attributes
            wmlp.gravity = Gravity.BOTTOM
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            mDialog.window!!.attributes = wmlp
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
        }

        val ListView = mDialog.findViewById<View>(R.id.dialog_azure_llAzure) as ListView
        val listViewCancel = mDialog.findViewById<View>(R.id.dialog_azure_btnCancel) as Button

        listViewCancel.setOnClickListener {
            if (mDialog.isShowing) mDialog.dismiss()
        }

        // Rows come from R.array.arrCloud, and each row position selects a branch of the when
        // below, so reordering that array changes which value each row sends.
        val toppingList = resources.getStringArray(R.array.arrCloud)
        val mArrayAdapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, toppingList) {}
        ListView.adapter = mArrayAdapter
        ListView.onItemClickListener = android.widget.AdapterView.OnItemClickListener { adapterView, view, i, l ->
     when(i) {
         0 ->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(2,"")
             mSettingViewModel.setHttpsUp(false)
         }
         1->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server1.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         2->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server2.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         3->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server3.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         4->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server4.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         5->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server5.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         6->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server6.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         7->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server7.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         8->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server8.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         9->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server9.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         10->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server10.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         11->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server11.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         12->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server12.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         13->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server13.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         14->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server14.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         15->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server15.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         16->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server16.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         17->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server17.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         18->{
             if (mDialog.isShowing) mDialog.dismiss()
             mSettingViewModel.setUp(3,"server18.cloudhost.example")
             mSettingViewModel.setHttpsUp(false)
         }
         else ->{
             if (mDialog.isShowing) mDialog.dismiss()
         }
     }
            // Runs after every branch, the else branch included, so any tap on a row leaves for
            // LoginActivity with ComeFrom set to 1.
            val mainActivity = Intent(this, LoginActivity::class.java)
            mainActivity.putExtra("ComeFrom", 1)
            startActivity(mainActivity)
            finish()
            overridePendingTransition( R.anim.slide_in_right,  R.anim.slide_out_left)
        }
        // Shows the dialog only if it is not already on screen.
        if (!mDialog.isShowing)
            mDialog.show()
    }

}
