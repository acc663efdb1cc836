package com.telrotec.qualitycontrol.ui.home.nc

import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.textfield.TextInputEditText
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException

class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel

    /**
     * An empty string means there is no uploaded image object to attach.
     */
    private var mObjectIdForImageUpload: String = ""



    /**
     * This needs a created view and an attached activity, because both are forced non-null. The
     * business-unit, contraction-unit, work-order, activity and milestone selectors and the
     * remarks field are toggled together. Only disabling changes text colour; enabling leaves the
     * colour as it is.
     */
    fun enableOrDisable(mvalue: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_buisness_unit).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).isEnabled=mvalue
        view!!.findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).isEnabled=mvalue
        if (!mvalue){
            view!!.findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
        }

    }

    // region *********************************************** Process Observable Data ******************************************************

    private fun handleImageResponse(resource: Resource<ImageResponse>?) {
        resource?.let {
            when (it.status) {
                // A success with null data is ignored.
                Status.SUCCESS -> if (it.data != null) {
                    Log.e("image resource", it.data.toString())
                    it.data!!.properties
                    val properties = it.data!!.properties
                    if (properties != null && properties.size > 0) {
                        val model = properties[0]
                    }
                }

                Status.ERROR -> {
                    Log.e("handleLoginResponse", "ERROR")
                    it.message?.let { message ->
                        Log.e("handleLoginResponse", message)
                    }

                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + it.data)
                    // The generic error dialog needs a message and no data. The no-internet dialog
                    // is reached only when there is no message, no data and no network. An error
                    // that carries data shows no dialog.
                    if (it.message != null && it.data == null) {
                        try {
                            // Dialog type 2: error dialog
                            setAlertDialog(
                                LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(getString(R.string.alert_something_went_wrong))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            )
                            // Not cancelable, so the dialog closes only through its OK button.
                            getAlertDialog().setCancelable(false)
                            getAlertDialog().show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                        setAlertDialog(
                            LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        )
                        getAlertDialog().setCancelable(false)
                        getAlertDialog().show()
                    }
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + it.data)
                }
            }
        }
    }

    // endregion

    // region *********************************************** Image Processing ******************************************************

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The progress dialog is shown for every result, whatever the request code, and is closed
        // by the delayed task below.
        DisplayDialog.showProgressDialogResume(activity)
        // 909: result of the image upload screen
        if (requestCode == 909) {
            // -1 is Activity.RESULT_OK, so only a successful return from the upload screen reads
            // the image list.
            if (resultCode == -1) {
                val mArray = ArrayList<DemoImage>()
                try {
                    // A missing extras bundle or image list makes the forced size check throw, and
                    // the catch below then clears the stored object id.
                    if (data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.size!! > 0) {
                        for (i in data.extras?.getParcelableArrayList<DemoImage>(
                            getString(R.string.intent_uploadimagearray)
                        )?.indices!!) {
                            mArray.add(
                                DemoImage(
                                    data.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.get(
                                        i
                                    )?.id!!,
                                    data.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.get(
                                        i
                                    )?.objectId!!
                                )
                            )
                        }
                        // Only the first returned image's objectId is kept; the ids of the others
                        // are collected but not stored.
                        mObjectIdForImageUpload = mArray.get(0).objectId
                    } else {
                        mObjectIdForImageUpload = ""
                    }
                    Log.e("sizeofimages", mArray.size.toString())
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                }
            }
            // 0 is Activity.RESULT_CANCELED; cancelling clears any object id kept from an earlier
            // upload.
            if (resultCode == 0) {
                mObjectIdForImageUpload = ""
            }
        }
        try {
            // The progress dialog stays up for 4000 ms after the result arrives; if posting fails,
            // it is dismissed at once instead.
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    DisplayDialog.dismissProgressDialogResume()
                },
                4000
            )
        } catch (e: Exception) {

            DisplayDialog.dismissProgressDialogResume()
        }
    }

    // endregion

    // region ************************************************* Image Size Reduce **********************************************
    private fun imagesizereduce(mbaseBitmap: Bitmap) {
    }

    // endregion

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_nc
    }

    /**
     * As an inner class this task holds the fragment and reaches its view model and
     * viewLifecycleOwner when it finishes.
     */
    inner class ImageConvertBase64Async : AsyncTask<Bitmap, Int, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg bitmap: Bitmap?): String {
            Log.e(
                "CurrentPhotoPath_image",
                bitmap[0]?.height.toString() + "----" + bitmap[0]?.width + "----" + bitmap[0]?.allocationByteCount
            )

            // The first bitmap and the resize result are both forced non-null, so either being
            // null throws here. The bitmap is resized with the 720 and 1080 bounds before it is
            // encoded.
            val out1 = Static.resize(bitmap[0]!!, 720, 1080)

            return Static.convertBitmapToString(out1!!)
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                if (result != null)
                    Log.e("CurrentPhotoPath_baseString", result)
                if (result != null) {
                    // Observing with viewLifecycleOwner ties the upload observer to the view, so
                    // it stops when the view is destroyed.
                    mNcFragmentViewModel.uploadImage(result)
                        ?.observe(
                            viewLifecycleOwner
                        ) {
                            if (isDeviceOnline() && result == null) {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }
                } else {
                    // With no encoded string, both the image and the general progress dialogs are
                    // closed so the screen is not left blocked.
                    Log.e("CurrentPhotoPath_baseString", "ERROR")
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            } catch (e: Exception) {
                Log.e("CurrentPhotoPath_baseString", "ERROR")
                DisplayDialog.dismissProgressDialogImage()
                DisplayDialog.dismissProgressDialog()
            }
        }
    }
}
