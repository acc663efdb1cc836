package com.telrotec.qualitycontrol.ui.home.nc

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Decides in onClick whether submit edits or creates, and later picks the result messages and
     * where OK navigates.
     */
    var editBoolean: Boolean = false
    private var TenantIdBuisnessUnitToPass: Int? = null
    private var fiscalYearBuisnessUnitToPass: Int? = null
    private var buildBuisnessUnit: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var workOrderToPass: Int? = null
    private var statusIdToPass: Int? = null
    private var activityIdToPass: Int? = null
    private var milestoneIdToPass: Int? = null
    private var taskIdToPass: Int? = null
    /**
     * This id is sent with an edit, while the Edit variant below is the one passed to
     * UploadImageActivity.
     */
    private var mObjectIdForImageUpload: String = ""
    private var mObjectIdForImageUploadEdit: String = ""
    private var imagePathFile: String = ""
    private var bundleNcId: Int? = null

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel
    private var dialogTaskType: Dialog? = null


    // Result handler for the create-NC request.
    private fun onCreateNcResult(resource: Resource<ModelOutput>) {
        // Results that arrive while offline or after the fragment has left its activity are
        // dropped, so handleCreateNC, which closes the progress dialog, is not reached for them.
        if (!isDeviceOnline()) {
            return
        }
        if (activity == null) {
            return
        }
        handleCreateNC(resource)
    }


    private fun editNC() {
        val mCalnder = Calendar.getInstance()
        // The edit is stamped with the current device date, month first with a four-digit year.
        val mDateFormat = SimpleDateFormat("MM/dd/yyyy")
        @SuppressLint("SimpleDateFormat") val mTimeFormat = SimpleDateFormat("HH:mm")
        val date = mDateFormat.format(mCalnder.time)
        // The id fields are passed as they are, null included; remarks are trimmed.
        val mEditNc = ModelEditNc(
            TenantIdBuisnessUnitToPass, fiscalYearBuisnessUnitToPass, buildBuisnessUnit, partyLedgerIdBuisnessUnitToPass,
            date, workOrderToPass,activityIdToPass, milestoneIdToPass, statusIdToPass,
            requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim(), bundleNcId, mObjectIdForImageUpload)
        // Edit results go through the same handler as create, which reads editBoolean again to
        // choose the edit messages and the navigation after success.
        mNcFragmentViewModel.editNc(mEditNc).observe(viewLifecycleOwner, { resource ->
            if (!isDeviceOnline()) {
                return@observe
            }
            if (activity == null) {
                return@observe
            }
            handleCreateNC(resource)
        })
    }


    /**
     * Shared by create and edit, so editBoolean picks the message. LOADING only logs, leaving the
     * progress dialog from onClick up until SUCCESS or ERROR arrives. In create mode a successful
     * status with no outputList id shows nothing more than the closed progress dialog.
     */
    private fun handleCreateNC(resource: Resource<ModelOutput>?) {
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", ""+resource.data);
                }
                Status.SUCCESS -> {
                    val mLoginResponse = resource.data
                    if (mLoginResponse!= null) {
                        DisplayDialog.dismissProgressDialog()
                        // Throws NullPointerException when the response has no status.
                        if (mLoginResponse.status!!) {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean == true) {
                                displayAlertSucess(activity,"Nc edited successfully")
                            }
                            else {
                                if (mLoginResponse.outputList?.id != null) {
                                    displayAlertSucess(activity,"Nc created")
                                }
                            }
                        }
                        else {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean == true) {
                                Utils.displayAlert(activity, "Not able to edit Nc")
                            }
                            else {
                                Utils.displayAlert(activity, "Not able to create Nc")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    val mError = resource.message
                    if (mError!= null) {
                        Log.e("handleLoginResponse", mError);
                    }
                    Log.e("handleLoginResponse", ""+resource.status);
                    Log.e("handleLoginResponse", ""+resource.data);

                    // An error message with no data closes the progress dialog whether or not it
                    // parses as JSON; no alert is shown on this path.
                    if ((mError != null) && (resource.data == null)) {
                        try {
                            val obj = JSONObject(mError)
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }
                    }
                    else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }
                }
            }
        }
    }


    /**
     * The dialog can't be cancelled, so the user leaves only through OK. In edit mode OK pops back
     * to homeFragment, keeping it; in create mode it acts as a single back press.
     */
    private fun displayAlertSucess(mContext: Context?, msg: String?) {
        val builder = LottieAlertDialog.Builder(mContext, 1)
            .setDescription(msg)
            .setPositiveText(mContext?.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    if (editBoolean == true) {
                        // The cast throws if R.id.container holds no NavHostFragment.
                        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container)
                        dialog.dismiss()
                        (fragment as NavHostFragment)
                            .navController.popBackStack(R.id.homeFragment, false)
                    }
                    else {
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                }
            }).build()
        builder.setCancelable(false)
        builder.show()
    }


    /**
     * Validation runs before the online check. When offline, submit does nothing and no progress
     * dialog is shown.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.fragment_nc_etDate -> {
                datPicker()
            }
            R.id.fragment_nc_btnSubmit -> {
                if (validateNC()) {
                    // The progress dialog is shown before the request so that handleCreateNC can
                    // close it when the result comes back.
                    if (isDeviceOnline()) {
                        if (editBoolean == true) {
                            DisplayDialog.showProgressDialog(activity)
                            editNC()
                        }
                        else {
                            DisplayDialog.showProgressDialog(activity)
                            createNC()
                        }
                    }
                }
            }
            // Both image buttons open UploadImageActivity with request code 909; only the boolean
            // extra (true here, false for add-image) tells them apart.
            R.id.fragment_setup_cvSetupSubmit -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), true)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, 909)
            }
            R.id.fragment_setup_cvSetupAddImage -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), false)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, 909)
            }
            R.id.frag_ll_image_upload -> {
                val mSelectMediaDialogFragment = SelectMediaDialogFragment()
                mSelectMediaDialogFragment.setMediaSelectedListener(this)
                // Throws ClassCastException unless the host activity is a BaseActivity.
                val mFragmentManager: FragmentManager = (activity as BaseActivity).getLocalFragmentManagerQc()
                mSelectMediaDialogFragment.show(mFragmentManager, SelectMediaDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * An empty path means no image was chosen. Both progress dialogs are closed then, and also
     * when conversion throws, so neither stays on screen.
     */
    private fun callUploadImage() {
        if (imagePathFile != "") {
            try {
                var mBitMap: Bitmap? = null
                mBitMap = Static.convertImagePathToBitmap(imagePathFile)
                ImageConvertBase64Async().execute(mBitMap)
            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        }
        else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }


    /**
     * The progress dialog is closed on every emission and shown again only for LOADING, so a final
     * status leaves it closed. Every final branch also closes the image progress dialog.
     */
    private fun handleUploadImageResponse(resource: Resource<UploadImage>?) {
        DisplayDialog.dismissProgressDialog()
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", ""+resource.data);
                    DisplayDialog.showProgressDialog(activity)
                }
                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    val mError = resource.message
                    if (mError!= null) {
                        Log.e("handleInwardResponse", mError);
                    }
                    Log.e("handleInwardResponse", ""+resource.status);
                    Log.e("handleInwardResponse", ""+resource.data);

                    // The error body is read as JSON with "error" and "error_description" joined
                    // without a separator; if either key is missing, JSONException is only printed
                    // and no alert appears.
                    if ((mError != null) && (resource.data == null)) {
                        try {
                            val obj = JSONObject(mError)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(obj.getString("error") + obj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()

                }
                Status.SUCCESS -> {
                    val mResultFromUpload = resource.data
                    if (mResultFromUpload != null) {
                        Log.e("handleInwardResponse", mResultFromUpload.toString());
                        val gson = Gson()
                        val jsonInString = gson.toJson(mResultFromUpload)
                        Log.e("handleInwardResponse", jsonInString.toString());

                        // Throws NullPointerException when the upload result has no status.
                        if (mResultFromUpload.status!!) {
                            Log.e("handleUploadImageResponse_IN_NULL", jsonInString.toString());
                            try {
                                if (mResultFromUpload.status!!) {
                                    // The preview loads the local file at imagePathFile.
                                    ImageLoader.loadImage(
                                        QualityControlApp.getInstance(),
                                        requireView().findViewById<ImageView>(R.id.fragment_setup_ivPreview),
                                        imagePathFile, 20
                                    )
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                                else {
                                    alertDialog = LottieAlertDialog.Builder(activity, 2)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        }).build()
                                    alertDialog!!.setCancelable(false)
                                    alertDialog!!.show()
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                                Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)

                            } catch (e: Exception) {
                                alertDialog = LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                                alertDialog!!.setCancelable(false)
                                alertDialog!!.show()
                                DisplayDialog.dismissProgressDialogImage()
                            }
                        } else {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    } else {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                        DisplayDialog.dismissProgressDialogImage()
                    }
                }
                else ->{
                    DisplayDialog.dismissProgressDialogImage()
                }
            }
        }
    }


    private fun taskTypeCall() {
        mNcFragmentViewModel.getTaskType().observe(viewLifecycleOwner, { resource ->
            if (!isDeviceOnline()) {
                return@observe
            }
            // The progress bar is made visible on every task-type emission, before the response is
            // handled.
            if (requireView().findViewById<ProgressBar>(R.id.ncprogressTaskType) != null) {
                requireView().findViewById<ProgressBar>(R.id.ncprogressTaskType).visibility = View.VISIBLE
            }
            handleTaskTypeResponse(resource)
        })
        // dialogTaskType is built by showSpinerDialogForTaskType below; until then a tap does
        // nothing because of the safe call.
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flTaskType).setOnClickListener { v: View? ->
            dialogTaskType?.show()
        }
        showSpinerDialogForTaskType()


        mNcFragmentViewModel.getSelectedtaskLivaData()?.observe(this, Observer { modelTaskType: ModelTaskType? ->
            requireView().findViewById<TextView>(R.id.fragment_nc_tvTaskType).text = modelTaskType?.taskDescription
            dialogTaskType?.dismiss()
            // When the selection has no taskID, taskIdToPass keeps its previous value.
            if (mNcFragmentViewModel.getSelectedtaskLivaData()?.value?.taskID != null) {
                taskIdToPass = mNcFragmentViewModel.getSelectedtaskLivaData()?.value?.taskID!!
            }
        })
    }
}
