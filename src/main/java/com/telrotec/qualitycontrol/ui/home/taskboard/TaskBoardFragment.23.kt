package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives picked media through onImageSelected, uploads it, and shows the local file as a preview
 * once the server reports success.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private var editBoolean = false
    /**
     * Starts empty rather than null. callUploadImage treats null and "" the same way: there is no
     * image to send.
     */
    private var imagePathFile: String? = ""
    private var mObjectIdForImageUpload: String? = null
    /**
     * Passed unchanged as the object-id extra to UploadImageActivity by both upload buttons. It
     * may still be null at that point.
     */
    private var mObjectIdForImageUploadEdit: String? = null

    // Department and CC always stay disabled; CC and the chips follow editBoolean rather than mvalue.
    fun enableOrDisable(mvalue: Boolean) {
        // The CC frame follows edit mode. The CC text view below is always disabled, so the frame
        // can be enabled while its text stays disabled.
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled = !editBoolean
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flTaskType).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flSub).isEnabled = mvalue
        requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flTaskTypeDescription).isEnabled = mvalue
        requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_fldept).isEnabled=false
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).isEnabled=false

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_buisness_unit).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkDone).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flProject).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvProject).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectActivity).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectMilestone).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectParameter).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter).isEnabled = mvalue

        // Only the specification frame is toggled; no inner view is switched here.
        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectSpecification).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tk_flSelectRefLocation).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.tkrefloc).isEnabled = mvalue

        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).isEnabled = false
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDate).isEnabled = mvalue
        requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndTime).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndDate).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDescription).isEnabled = mvalue
        requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).isEnabled = mvalue

        requireView().findViewById<ChipGroup>(R.id.chipGroup).isEnabled=!editBoolean
        requireView().findViewById<ChipGroup>(R.id.chipGroup).isClickable=!editBoolean

        // This branch only greys the text. Nothing here restores these colours when mvalue is
        // true, so a field greyed once stays grey after it is re-enabled.
        if (!mvalue){
            // requireView() and activity!! both throw if this runs while the fragment has no view
            // or is detached.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))

            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvProject).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.tkrefloc).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }else{
            // Dept is disabled in both modes, so it gets the grey colour in either branch.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }
        // In edit mode CC is greyed whatever mvalue is, matching its disabled state.
        if (editBoolean){
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }
    }

    fun callUploadImage() {
        // With no path nothing is uploaded, but both progress dialogs are still closed so the one
        // opened in onImageSelected does not stay on screen.
        if (imagePathFile != null && imagePathFile != "") {
            try {
                val bitmap = Static.convertImagePathToBitmap(imagePathFile)
                val bitmapConvertBase64 = ImageConvertBase64Async()
                bitmapConvertBase64.execute(bitmap)
            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        } else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }

    override fun onImageSelected(uri: Uri, imagePath: String) {
        // Opened before the upload starts. callUploadImage's early exits close it, and so does
        // every branch of handleUploadImageResponse.
        DisplayDialog.showProgressDialogImage(activity)
        // Kept non-null because it is later passed to Log.e inside the try in
        // handleUploadImageResponse. Log.e rejects a null message, which would land in that catch
        // and show the failure dialog.
        mObjectIdForImageUpload = " "
        this.imagePathFile = imagePath
        callUploadImage()
    }
    private fun handleUploadImageResponse(resource: Resource<UploadImage?>?) {
        // Runs on every call, LOADING included, before the status is examined.
        DisplayDialog.dismissProgressDialog()
        if (resource == null) {
            return
        }
        // Outcomes are as follows. LOADING only logs. SUCCESS with data.status true shows the
        // preview. Every other SUCCESS case shows the same non-cancelable failure dialog. ERROR
        // shows a dialog only in the two cases below. Any other status just closes the image
        // progress dialog.
        when (resource.status) {
            Status.LOADING -> {
                Log.e("handleInwardResponse", "LOADING")
                Log.e("handleInwardResponse", "" + resource.data)
            }
            Status.SUCCESS -> if (resource.data != null) {
                Log.e("handleInwardResponse", resource.data.toString())
                val gson = Gson()
                Log.e("handleInwardResponse", gson.toJson(resource.data).toString())
                // status must be non-null here. This check sits outside the try below, so a null
                // would not reach its catch.
                if (resource.data!!.status!!) {
                    if (resource.data != null) {
                        Log.e("handleUploadImageResponse_IN_NULL", gson.toJson(resource.data))
                        try {
                            if (resource.data!!.status!!) {
                                // The preview is loaded from the local file path, not from
                                // anything in the response.
                                ImageLoader.loadImage(QualityControlApp.getInstance(),
                                        requireView().findViewById<ImageView>(R.id.fragment_tv_ivPreview),
                                        imagePathFile, 20)
                                DisplayDialog.dismissProgressDialogImage()
                            } else {
                                alertDialog = LottieAlertDialog.Builder(activity, 2)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                alertDialog.dismiss()
                                            }
                                        })
                                        .build()
                                // With cancelling off, the dialog closes only through its OK
                                // button.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                                DisplayDialog.dismissProgressDialogImage()
                            }
                            // Runs after either branch. An exception here is caught below and also
                            // shows the failure dialog.
                            Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)
                        } catch (e: java.lang.Exception) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    }
                } else {
                    alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    alertDialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    DisplayDialog.dismissProgressDialogImage()
                }
            } else {
                alertDialog = LottieAlertDialog.Builder(activity, 2)
                        .setDescription(getString(R.string.failed_iamge))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(object : ClickListener {
                            override fun onClick(dialog: LottieAlertDialog) {
                                alertDialog.dismiss()
                            }
                        })
                        .build()
                alertDialog.setCancelable(false)
                alertDialog.show()
                DisplayDialog.dismissProgressDialogImage()
            }
            Status.ERROR -> {
                Log.e("handleInwardResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handleInwardResponse", resource.message)
                }
                Log.e("handleInwardResponse", "" + resource.status)
                Log.e("handleInwardResponse", "" + resource.data)
                // A message is shown only when the body is absent. The message is read as a JSON
                // object with "error" and "error_description" keys, and the two values are joined
                // with no separator. For example, "invalid_grant" and "Bad credentials" become
                // "invalid_grantBad credentials".
                if (resource.message != null && resource.data == null) {
                    try {
                        val jsonObject =
                                JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        alertDialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    alertDialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
                // Both dialogs are closed on every ERROR path, whether or not a message was shown.
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
            else -> DisplayDialog.dismissProgressDialogImage()
        }
    }

    override fun onClick(v: View) {
        // Runs before this class's own ids are handled.
        super.onClick(v)
        when (v.id) {
            R.id.tv_upload_image ->{
                val intent= Intent(activity, UploadImageActivity::class.java)
                // true asks UploadImageActivity for an image; the PDF button below passes false.
                intent.putExtra(getString(R.string.intent_upload_image),true)

                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: java.lang.Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                // Both buttons use request code 909, so a returned result cannot be told apart by
                // its request code alone.
                startActivityForResult(intent, 909)
            }
            R.id.tv_upload_pdf ->{
                val intent= Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image),false)

                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: java.lang.Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, 909)

            }
        }
    }
}
