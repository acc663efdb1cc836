package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status.ERROR
import com.telrotec.qualitycontrol.network.Status.LOADING
import com.telrotec.qualitycontrol.network.Status.SUCCESS
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.textfield.TextInputEditText
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class QCFragment() : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Holds the objectId of the first picked image. "" means nothing was picked, the pick was
     * cancelled, or reading the result failed.
     */
    private var mObjectIdForImageUpload: String = ""

    private val mListRefLocation = arrayListOf<String>()
    private val mListRefLocationId = arrayListOf<Int>()

    private lateinit var adapterRefLocation: ArrayAdapter<String>
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private lateinit var alertDialog: LottieAlertDialog
    /**
     * In edit mode, the ref location whose description equals refLocationBundle is selected once
     * the list loads.
     */
    private var editBoolean: Boolean = false
    private var refLocationBundle: String = ""
    /**
     * Stays 0 until a non-empty status list arrives.
     */
    private var statusIdToPass: Int = 0

    //Define Layout in BaseFragment
    override fun defineLayoutResource(): Int {
        return R.layout.fragment_qc
    }

    private fun handleRefLocation(it: Resource<List<ModelRefLocation>>?) {
        it?.let { resource ->
            when (resource.status) {
                SUCCESS -> {
                    // requireView() throws once the view is destroyed. findViewById returns null
                    // when the layout has no such progress bar.
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                    if (resource.data != null) {
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        val location = resource.data
                        Log.e("handleBuisnessUnitResponse_Size", location!!.size.toString())
                        // -1 means no match. It stays -1 outside edit mode, so nothing is
                        // preselected.
                        var reference: Int? = -1
                        // Both lists are cleared first so that a repeated SUCCESS replaces the
                        // entries instead of appending to them. Null descriptions and null ids are
                        // skipped, each list on its own.
                        mListRefLocation.clear()
                        mListRefLocationId.clear()
                        for (i in location.indices) {
                            location[i].description?.let { mListRefLocation.add(it) }
                            location[i].id?.let { mListRefLocationId.add(it.toInt()) }
                            if (editBoolean) {
                                if (refLocationBundle == location[i].description) {
                                    // A later match overwrites an earlier one, so when several
                                    // descriptions equal refLocationBundle, the last one is
                                    // selected.
                                    reference = i
                                }
                            }
                        }
                        // adapterRefLocation is lateinit, so it must be built before the first
                        // SUCCESS arrives or this line throws.
                        adapterRefLocation.notifyDataSetChanged()
                        if (editBoolean) {
                            if (reference!! >= 0) {
                                // reference indexes the list returned by the server, which is the
                                // same list the view model's ref LiveData holds. It does not index
                                // mListRefLocation, because entries with a null description are
                                // left out of that list.
                                mHomeFragmentViewModel.setSelectedRefLocation(mHomeFragmentViewModel.getRefLivaData()!!.value!!.data!![reference])
                            }
                        }
                    } else {
                        if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                        }
                    }
                }
                ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    resource.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    // The error body is parsed as JSON with "error" and "error_description", and
                    // the two are joined with no separator. If the body is not JSON or a key is
                    // missing, the JSONException is only printed and no dialog appears.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener {
                                    alertDialog.dismiss()
                                }
                                .build()
                            // The dialog is not cancelable, so only the OK button closes it.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener {
                                alertDialog.dismiss()
                            }
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                // LOADING leaves the progress bar as it is.
                LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "" + "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                }

            }
        }
    }

    private fun handleSpinnerNC(it: Resource<List<ModelStatus>>?) {
        // Results that arrive while the fragment has no activity are dropped, because the dialogs
        // below need one.
        if (activity != null) {
            it?.let { resource ->
                when (resource.status) {
                    SUCCESS -> {
                        if (resource.data != null) {
                            Log.e("handleBuisnessUnitResponse", resource.data.toString())
                            Log.e("handlePendingDocumentResponse", resource.data.toString())
                            var mListStatus: ArrayList<ModelStatus> = ArrayList()
                            // This cast assumes the list is an ArrayList at runtime. Any other
                            // List implementation throws ClassCastException.
                            mListStatus = resource.data as ArrayList<ModelStatus>
                            Log.e("handlePendingDocumentResponse", mListStatus.size.toString())
                            // Only the first status's lookupId is kept, and a null lookupId
                            // throws. An empty list leaves statusIdToPass unchanged.
                            if (mListStatus.size > 0) {
                                statusIdToPass = mListStatus[0].lookupId!!
                            }
                        }
                    }
                    ERROR -> {
                        Log.e("handleBuisnessUnitRe", "ERROR")
                        resource.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                        Log.e("handleBuisnessUnitResponse", "" + resource.status)
                        Log.e("handleBuisnessUnitResponse", "" + resource.data)
                        if (resource.message != null && resource.data == null) {
                            try {
                                val jsonObj = JSONObject(resource.message)
                                alertDialog = LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener {
                                        alertDialog.dismiss()
                                    }
                                    .build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener {
                                    alertDialog.dismiss()
                                }
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                    LOADING -> {
                        Log.e("handleBuisnessUnitResponse", "" + "LOADING")
                        Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Passing false also greys the text with editTextBorderColor. Passing true re-enables the
     * views but does not restore their text colours.
     */
    private fun enableOrDisable(boolean: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).isEnabled = boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).isEnabled = boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).isEnabled =
            boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_work_order).isEnabled = boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).isEnabled = boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectActivity).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectMilestone).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone).isEnabled =
            boolean

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectParameter).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter).isEnabled =
            boolean

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectSpecification).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).isEnabled =
            boolean
        requireView().findViewById<TextView>(R.id.qcrefloc).isEnabled = boolean
        requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).isEnabled = boolean
        if (!boolean) {
            requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.qcrefloc).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
        }

    }

    /**
     * The progress dialog is shown for every request code, and it is always dismissed four seconds
     * later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DisplayDialog.showProgressDialogResume(activity)
        if (requestCode == 909) {
            if (resultCode == Activity.RESULT_OK) {
                val baseImages = ArrayList<DemoImage>()
                try {
                    // A missing intent, missing extras or a missing list throws here. The catch
                    // below then resets mObjectIdForImageUpload to "".
                    val pickedImages = data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))!!
                    if (pickedImages.size > 0) {
                        for (i in pickedImages.indices) {
                            val baseImageModel = DemoImage(
                                pickedImages[i].id,
                                pickedImages[i].objectId
                            )
                            baseImages.add(baseImageModel)
                        }
                        // Only the first image's objectId is kept. The other images are copied
                        // into baseImages but are used only in the size log.
                        mObjectIdForImageUpload = baseImages[0].objectId
                    } else {
                        mObjectIdForImageUpload= ""
                    }
                    Log.e("sizeofimages", baseImages.size.toString())

                } catch (e: Exception) {
                    mObjectIdForImageUpload= ""
                }

            }
            if (resultCode == Activity.RESULT_CANCELED) {
                mObjectIdForImageUpload= ""
            }
        }
        // If posting the delayed dismissal throws, the catch dismisses the dialog at once, so it
        // never stays on screen.
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                DisplayDialog.dismissProgressDialogResume()
            }, 4000)
        } catch (e: Exception) {
            DisplayDialog.dismissProgressDialogResume()
        }
    }

    fun imageSizeReduce(mBaseBitmap: Bitmap) {
    }

    inner class ImageConvertBase64Async : AsyncTask<Bitmap?, Int?, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Bitmap?): String? {
            Log.e(
                "CurrentPhotoPath_image",
                params[0]?.height.toString() + "----" + params[0]?.width.toString() + "----" + params[0]?.allocationByteCount
            )

            // Only params[0] is processed. A null first bitmap or a null resize result throws in
            // doInBackground, and the catch in onPostExecute does not cover that.
            val bitmapnew = Static.resize(params[0]!!, 720, 1080)
            return Static.convertBitmapToString(bitmapnew!!)
        }

        /**
         * This runs on the main thread, after the background conversion.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                if (result != null) {
                    Log.e("CurrentPhotoPath_baseString", result)
                }

                if (result != null) {
                    // viewLifecycleOwner throws IllegalStateException if the view was destroyed
                    // before the task finished. The catch below then dismisses both progress
                    // dialogs.
                    mHomeFragmentViewModel.uploadImage(result)?.observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline()) {
                            if (result != null) {
                            } else {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }
                    })
                } else {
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
