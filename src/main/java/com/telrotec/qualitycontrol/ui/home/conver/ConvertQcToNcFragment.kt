/*
 * Lets the user convert a pending quality-control item into a non-conformance: they enter remarks,
 * may attach an image, and a ConvertQcToNcRequest is posted through the activity-scoped
 * ConvertQcToNcViewModel. initializeComponent copies the ids and any image object id from the
 * navigation argument. It also observes a status list, and the first lookupId in that list becomes
 * the request status. The attached image's object id comes either from UploadImageActivity's
 * result or from a picked image that is resized, Base64-encoded off the main thread and uploaded.
 * Each LiveData result goes to a handle method that closes DisplayDialog progress dialogs and
 * shows an alert; a successful conversion pops back to home.
 */
package com.telrotec.qualitycontrol.ui.home.conver

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.LocalPendingSubListParceable
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the capture, preview and save views. It is also a
 * MediaSelectedListener, so a picked image arrives through onImageSelected and starts the upload
 * chain.
 */
class ConvertQcToNcFragment : BaseFragment(), MediaSelectedListener {
    var MY_PERMISSIONS_REQUEST = 1
    val REQUEST_IMAGE_CAPTURE = 555
    /**
     * Object id of the image attached to the conversion, sent as imageObjectId on save. It starts
     * as the argument's imageid and is replaced by the first id returned by UploadImageActivity or
     * by the upload response. It is set to a single space while a picked image uploads, and reset
     * to an empty string when the upload screen is cancelled or its result cannot be read.
     */
    var mObjectIdForImageUpload: String=""
    /**
     * Local path of the image given to onImageSelected. An empty value makes callUploadImage stop
     * and close the dialogs; after a successful upload the same path is loaded into the preview.
     */
    var imagePathFile: String=""
    /**
     * Copied from the argument when present; a null actualValue leaves it at 0.
     */
    var actualValue = 0
    /**
     * External storage root, handed to ImageDownload as the directory for writing the downloaded
     * body under filename.
     */
    val path =
        Environment.getExternalStorageDirectory().toString()

    private var mView: View? = null
    private var mCurrentPhotoPath: String? = null
    /**
     * These three ids come from the navigation argument and stay 0 when there is none; of them
     * only bundleOutsideId is sent, as the request id.
     */
    private var bundleInsideId: Int = 0
    var bundleParameterId: Int = 0
    private var bundleOutsideId: Int = 0
    /**
     * Body of a successful download, stored by handleDownloadResponse just before ImageDownload
     * runs; doInBackground reads it with !!, so it must be set first.
     */
    var responseBodyResult: ResponseBody?=null

    @Inject
    lateinit var mHomeFragmentFactory: ConvertQcToNcFactory
    /**
     * File name used both when writing the downloaded body and when building the file URI for the
     * preview.
     */
    var filename = ""
    var writtenToDisk = false

    val PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    /**
     * Reassigned by the failure branches below to the most recently built alert; being lateinit,
     * it has no value until the first of them runs.
     */
    lateinit var alertDialog: LottieAlertDialog

    private lateinit var mHomeFragmentViewModel: ConvertQcToNcViewModel
    private var argsList: LocalPendingSubListParceable? = null
    /**
     * Status sent on save. It stays 0 until handleSpinnerNC receives a non-empty status list, so a
     * save pressed before that sends status 0.
     */
    private var statusIdToPass = 0
    override fun initializeComponent(view: View) {
        mView = view
        // Injection has to come before the ViewModel lookup, since mHomeFragmentFactory is a
        // lateinit field assigned only by this call; reading it earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        HomeActivity.getInstance().setToolbar(
            isMenu = false,
            isBack = true,
            title = "Convert QC to Nc",
            isHome = true,
            isLockDrawer = true
        )

        // Scoped to the host activity rather than the fragment. The same ViewModel instance is
        // therefore returned to this fragment on recreation, and to any other fragment of that
        // activity that asks for this class.
        mHomeFragmentViewModel = ViewModelProviders.of(
                activity as FragmentActivity,
                mHomeFragmentFactory
            ).get(ConvertQcToNcViewModel::class.java)

        // The argument is parsed with the navigation-generated args class; with no arguments
        // bundle, argsList stays null and every id keeps its default.
        argsList = arguments?.let {
            ConvertQcToNcFragmentArgs.fromBundle(
                it
            ).myqctonc
        }
        if (argsList!= null){
            // Once the argument exists, insideID, outsideid and qualityParameterId are required: a
            // null one throws here. A null imageid or actualValue is swallowed by the try blocks
            // and leaves that field at its default.
            bundleInsideId = argsList!!.insideID!!
            bundleOutsideId = argsList!!.outsideid!!
            bundleParameterId = argsList!!.qualityParameterId!!
            try {
                mObjectIdForImageUpload = argsList!!.imageid!!
            } catch (e: Exception) {

            }
            try {
                actualValue = argsList!!.actualValue!!
            } catch (e: Exception) {

            }
        }
        // requireView needs the view to exist, so this method must run after the layout from
        // defineLayoutResource is inflated. All three views route their clicks to onClick below.
        requireView().findViewById<ImageView>(R.id.fragment_cc_ivCapture).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.fragment_cc_ivPreview).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(this)
        // The progress dialog is shown only when online. handleSpinnerNC runs either way and
        // closes the dialog on SUCCESS or ERROR but not on LOADING.
        mHomeFragmentViewModel.getStatus().observe(viewLifecycleOwner, Observer {
            if (isDeviceOnline()) {
                DisplayDialog.showProgressDialog(activity)
                handleSpinnerNC(it)
            } else {
                handleSpinnerNC(it)
            }
        })
    }

    override fun defineLayoutResource(): Int = R.layout.fargment_convertqctonc

    /**
     * BaseFragment's onClick runs first for every click; the view id then picks the action, and
     * ids not listed do nothing more.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btnSave -> {
                // A request is built only when validate passes; its id is the outside id, not the
                // inside or parameter id.
                if (validate()) {
                    val request = ConvertQcToNcRequest()
                    request.id = bundleOutsideId
                    request.imageObjectId = mObjectIdForImageUpload
                    request.remarks = requireView().findViewById<TextInputEditText>(R.id.fragment_cc_etRemarks).text.toString().trim()
                    request.status = statusIdToPass
                    // convert returns a new LiveData, which is observed on each valid press.
                    // Results reach handleConvertqctonc only while the device is online and the
                    // fragment is attached; otherwise nothing is shown for that result.
                    mHomeFragmentViewModel.convert(request).observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline() && activity!=null) {
                            DisplayDialog.showProgressDialog(activity)
                            handleConvertqctonc(it)
                        }
                    })
                }

            }
            // Capture and preview open the same UploadImageActivity with the current object id.
            // They differ only in the intent_upload_image flag, false here and true for preview,
            // and both results return under Constants.IMAGEUPLOAD to onActivityResult.
            R.id.fragment_cc_ivCapture -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), false)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUpload)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)

            }
            R.id.fragment_cc_ivPreview -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), true)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUpload)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)

            }
        }
    }

    /**
     * Remarks are trimmed before the check. Whitespace-only input such as three spaces therefore
     * counts as empty, shows the please_enter_remarks alert and blocks saving.
     */
    private fun validate(): Boolean {
        if (requireView().findViewById<TextInputEditText>(R.id.fragment_cc_etRemarks).text.toString().trim().isEmpty()){
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return  false
        }
        return true
    }

    fun convertqctonc() {

    }

    /**
     * The single-space id marks an upload in progress and replaces any earlier id, so a save
     * pressed before the upload finishes sends that space. A null path becomes an empty string,
     * which makes callUploadImage close the image progress dialog at once.
     */
    override fun onImageSelected(uri: Uri, imagePath: String?) {
        DisplayDialog.showProgressDialogImage(activity)
        mObjectIdForImageUpload = " "
        imagePathFile = imagePath ?: ""
        callUploadImage()
    }
    /**
     * Decoding the file into a bitmap runs on the calling thread; only resizing, encoding and the
     * upload run off it. A decode exception or an empty path closes both progress dialogs and
     * leaves the object id unchanged.
     */
    fun callUploadImage(){
        if(imagePathFile!=""){
            try {
                val bitmap = Static.convertImagePathToBitmap(imagePathFile!!)
                val mbaseBitmap = bitmap
                ImageConvertBase64Async().execute(mbaseBitmap)
            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        }else{
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }
    fun imagesizereduce(mbaseBitmap: Bitmap){
    }
    /**
     * Inner class, so its callbacks can reach the fragment's ViewModel, fields and view lifecycle
     * owner. doInBackground runs on a worker thread and returns the Base64 string; onPostExecute
     * receives it on the main thread and starts the upload.
     */
    inner class ImageConvertBase64Async: AsyncTask<Bitmap, Int, String>() {

        override fun onPreExecute() {
            super.onPreExecute()

        }
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        protected override fun doInBackground(vararg mbitmap: Bitmap): String {
            // Only the first bitmap passed to execute is used.
            val mBitMap = mbitmap[0]
            Log.e("CurrentPhotoPath_image",mBitMap.height.toString()+"----"+mBitMap.width.toString()+"----"+mBitMap.allocationByteCount.toString())
            // The bitmap goes through Static.resize with 720 and 1080 before encoding. Its result
            // is asserted non-null, so a null from resize throws on the worker thread.
            val resizebitmap = Static.resize(mBitMap,720,1080)
            val base64Image = Static.convertBitmapToString(resizebitmap!!);
            return base64Image
        }

        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("DefaultLocale")
        protected override fun onPostExecute(baseString: String?) {
            super.onPostExecute(baseString)
            try {
                if (baseString != null) {
                    Log.e("CurrentPhotoPath_baseString", baseString);
                }
                if(baseString != null){
                    // The LiveData is observed with viewLifecycleOwner, so results stop arriving
                    // once the fragment's view is destroyed; each delivered result goes to
                    // handleUploadImageResponse.
                    mHomeFragmentViewModel.uploadImage(baseString!!)!!.observe(viewLifecycleOwner, Observer {
                        handleUploadImageResponse(it)
                        if(isDeviceOnline() && baseString==null){
                            Log.e("CurrentPhotoPath_baseString", "ERROR");
                            DisplayDialog.dismissProgressDialogImage()
                            DisplayDialog.dismissProgressDialog()
                        }
                    })
                }else{
                    Log.e("CurrentPhotoPath_baseString", "ERROR");
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            }catch (e:Exception){
                Log.e("CurrentPhotoPath_baseString", "ERROR");
                DisplayDialog.dismissProgressDialogImage()
                DisplayDialog.dismissProgressDialog()
            }
        }
    }
    /**
     * Writes responseBodyResult to disk on a worker thread, then on the main thread loads the file
     * into the preview and closes the image progress dialog. The preview is read from
     * FvTask/filename under external storage. The file therefore appears only if
     * writeResponseBodyToDisk, given the storage root and filename, places it there.
     */
    inner class ImageDownload : AsyncTask<Void, Void, Void>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }
        protected override fun doInBackground(vararg mbitmap: Void): Void? {
            writtenToDisk = Static.writeResponseBodyToDisk(path, responseBodyResult!!, filename)
            return null
        }
        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("DefaultLocale")
        protected override fun onPostExecute(baseString: Void?) {
            super.onPostExecute(baseString)
            val data1 =
                "file://" + Environment.getExternalStorageDirectory().absolutePath + "/FvTask" + "/" + filename
            ImageLoader.loadImage(
                QualityControlApp.getInstance(), requireView().findViewById<ImageView>(R.id.fragment_cc_ivPreview), data1, 20
            )
            DisplayDialog.dismissProgressDialogImage()

        }
    }

    /**
     * The general progress dialog is closed first for every non-null resource, and LOADING then
     * reopens it. On SUCCESS, a response whose status is true stores the returned objectId as the
     * attachment and shows the local file in the preview. A false status, missing data or an
     * exception while reading outputList each show the failed_iamge alert and close the image
     * dialog.
     */
    private fun handleUploadImageResponse(resource: Resource<UploadImage>?) {
        DisplayDialog.dismissProgressDialog()
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { modeloutput ->
                        Log.e("handleInwardResponse", "$modeloutput")
                        val gson = Gson()
                        Log.e("handleInwardResponse", gson.toJson(modeloutput).toString())
                        if (!modeloutput.status!!) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog!!.show()
                            DisplayDialog.dismissProgressDialogImage()
                        } else {
                            modeloutput.let { modeloutput ->
                                Log.e("handleUploadImageResponse_IN_NULL", gson.toJson(modeloutput))
                                // The try turns a null outputList, or any other exception while
                                // storing the id, into the same failure alert instead of an
                                // uncaught exception.
                                try {
                                    if(modeloutput.status!!){
                                        mObjectIdForImageUpload = modeloutput.outputList!!.objectId.toString()
                                        ImageLoader.loadImage(QualityControlApp.getInstance(), requireView().findViewById<ImageView>(R.id.fragment_cc_ivPreview), imagePathFile!!, 20)
                                        DisplayDialog.dismissProgressDialogImage()
                                    }else{
                                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                            .setDescription(getString(R.string.failed_iamge))
                                            .setPositiveText(getString(R.string.ok))
                                            .setPositiveListener(object : ClickListener {
                                                override fun onClick(dialog: LottieAlertDialog) {
                                                    dialog.dismiss()
                                                }
                                            }).build()
                                        alertDialog.setCancelable(false)
                                        alertDialog!!.show()
                                        DisplayDialog.dismissProgressDialogImage()
                                    }

                                    Log.e("mObjectIdForImageUpload::",mObjectIdForImageUpload!!)
                                } catch (e: Exception) {
                                    alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        }).build()
                                    alertDialog.setCancelable(false)
                                    alertDialog!!.show()
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                            }
                        }
                    } ?: run {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialogImage()
                    }
                }
                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    it.message?.let { message ->
                        Log.e("handleInwardResponse", message)
                    }
                    Log.e("handleInwardResponse", "${it.status}")
                    Log.e("handleInwardResponse", "${it.data}")
                    // The message is expected to be a JSON object with string keys "error" and
                    // "error_description". They are shown joined with no separator, e.g.
                    // "invalid_grant" and "Bad request" give "invalid_grantBad request". A parse
                    // failure or a missing key shows the image failure alert instead.
                    if (it.message != null && it.data == null) {
                        try {
                            val error = JSONObject(it.message)
                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(error.getString("error")+error.getString("error_description"))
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
                            Utils.displayAlert(activity, getString(R.string.failed_iamge))
                        }
                    } else {
                        // When the message is absent or data is present, an alert appears only if
                        // the network is down and data is null; otherwise the dialogs just close.
                        if (!Utils.isNetworkAvailable(activity!!)) {
                            if (it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
                        }
                    }
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()
                }
                // LOADING reopens the general dialog closed at the top of this method; any other
                // status only closes the image dialog.
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "${it.data}")
                    DisplayDialog.showProgressDialog(activity)
                }
                else -> DisplayDialog.dismissProgressDialogImage()
            }
        }
    }
    /**
     * Same structure as handleUploadImageResponse, but SUCCESS with a body stores it and starts
     * ImageDownload, and the alerts use alert_something_went_wrong. On that success path the image
     * progress dialog stays open until ImageDownload's onPostExecute closes it.
     */
    private fun handleDownloadResponse(resource: Resource<ResponseBody>?) {
        DisplayDialog.dismissProgressDialog()
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        responseBodyResult = it.data
                        val destinationDirectory =
                            Environment.getExternalStorageDirectory().toString()
                        ImageDownload().execute()
                        Log.e("downloadimage", "${it.data}");
                    } else {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.alert_something_went_wrong))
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
                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    it.message?.let { message ->
                        Log.e("handleInwardResponse", message)
                    }
                    Log.e("handleInwardResponse", "${it.status}")
                    Log.e("handleInwardResponse", "${it.data}")
                    if (it.message != null && it.data == null) {
                        try {
                            val error = JSONObject(it.message)
                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(error.getString("error")+error.getString("error_description"))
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
                            // Unlike the upload handler, a message that is not JSON, or lacks
                            // either key, is shown as its raw text rather than a fixed string.
                            Utils.displayAlert(activity, it.message)
                        }
                    } else {
                        if (!Utils.isNetworkAvailable(activity!!)) {
                            if (it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.alert_something_went_wrong))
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
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()
                }
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "${it.data}")
                    DisplayDialog.showProgressDialog(activity)
                }
                else -> DisplayDialog.dismissProgressDialogImage()
            }
        }
    }

    /**
     * Builds a non-cancelable success dialog whose OK button dismisses it and pops the navigation
     * back stack down to homeFragment. Because inclusive is false, homeFragment stays on top. The
     * fragment in R.id.container must be a NavHostFragment or the cast throws, and the fragment
     * must still be attached for activity!! to succeed.
     */
    fun displayAlertSucess(mContext: Context?, msg: String) {
        val alertDialog = LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)
            .setDescription(msg)
        val dialog = alertDialog.setPositiveText(mContext!!.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(mdialog: LottieAlertDialog) {
                    val alertDialogFragment: Fragment? = activity!!.supportFragmentManager.findFragmentById(R.id.container)
                    mdialog.dismiss()
                    (alertDialogFragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
                }
            }).build()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Only IMAGEUPLOAD results are handled. On RESULT_OK the parcelable list under
     * intent_uploadimagearray is copied into DemoImage objects and the first object id is kept; a
     * list of two images therefore yields the first image's id. An empty list, missing extras or
     * any null along the way clears the id, as does RESULT_CANCELED, even when the id came from
     * the argument. Other result codes leave it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, mData: Intent?) {
        if (requestCode == Constants.IMAGEUPLOAD) {
            if (resultCode == Activity.RESULT_OK) {
                val demoImageList = ArrayList<DemoImage>()
                try {
                    if (mData!!.extras!!.getParcelableArrayList<Parcelable>(getString(R.string.intent_uploadimagearray))!!.size > 0) {
                        for (i in mData.extras!!.getParcelableArrayList<Parcelable>(
                            getString(R.string.intent_uploadimagearray)
                        )!!.indices) {
                            val demoImage = DemoImage(mData.extras!!.getParcelableArrayList<DemoImage>(
                                getString(R.string.intent_uploadimagearray))!![i]!!.id,
                                mData.extras!!.getParcelableArrayList<DemoImage>(
                                getString(R.string.intent_uploadimagearray))!![i]!!.objectId!!)
                            demoImageList.add(demoImage)
                        }
                        mObjectIdForImageUpload = demoImageList[0].objectId!!
                    } else {
                        mObjectIdForImageUpload = ""
                    }
                    Log.e("sizeofimages", demoImageList.size.toString())
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                mObjectIdForImageUpload = ""
            }
        }
    }

    /**
     * On SUCCESS, a true status shows the success dialog that returns to home, and a false one
     * shows a plain alert; null data only closes the progress dialog. When data is present, its
     * status must be non-null.
     */
    private fun handleConvertqctonc(resource: Resource<ModelOutput>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    val modeloutput = it.data
                    if (modeloutput != null) {
                        DisplayDialog.dismissProgressDialog()
                        if (modeloutput.status!!) {
                            DisplayDialog.dismissProgressDialog()
                            displayAlertSucess(activity,"Qc has been converted to Nc")
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlert(activity, "Not able to convert Qc to Nc")
                        }

                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    it.message?.let { message ->
                        Log.e("handleLoginResponse", message)
                    }
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")
                    // The message is parsed only to pick this path. Whether or not it is valid
                    // JSON, the dialog is closed and no alert is shown.
                    if (it.message != null && it.data == null) {
                        try {
                            val error = JSONObject(it.message)
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }


                    } else {
                        // When the message is absent or data is present, the nointernetdetails
                        // alert appears only if the network is down and data is null.
                        if (!Utils.isNetworkAvailable(activity!!)) {
                            if (it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
                // LOADING only logs; the progress dialog was already opened by the save observer.
                Status.LOADING -> {

                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")

                }
                else -> DisplayDialog.dismissProgressDialog()
            }
        }
    }
    /**
     * Results are ignored while the fragment is detached. On SUCCESS only the first status is
     * used. ERROR shows the JSON error text, falls back to the raw message if parsing fails, or
     * shows nointernetdetails when offline with no data.
     */
    private fun handleSpinnerNC(resource: Resource<List<ModelStatus>>?) {
        if (activity != null) {
            resource?.let { output ->
                when (output.status) {
                    Status.SUCCESS -> {
                        DisplayDialog.dismissProgressDialog()
                        output.data?.let { modelLogin ->
                            Log.e("handleBuisnessUnitResponse", "$modelLogin")
                            Log.e("handlePendingDocumentResponse", modelLogin.toString())
                            var pojosList = ArrayList<ModelStatus>()
                            // The cast requires the list to be a java.util.ArrayList; any other
                            // List implementation throws ClassCastException.
                            pojosList = modelLogin as ArrayList<ModelStatus>
                            Log.e("handlePendingDocumentResponse",pojosList.size.toString())
                            if (pojosList.size > 0) {
                                // The first entry wins and its lookupId must be non-null: a list
                                // with lookupIds 7 and 9 sets statusIdToPass to 7. An empty list
                                // leaves the previous value.
                                statusIdToPass = pojosList[0].lookupId!!
                            }
                        }
                    }
                    // LOADING leaves open the progress dialog shown by the observer in
                    // initializeComponent.
                    Status.LOADING -> {
                        Log.e("handleBuisnessUnitResponse", "LOADING")
                        Log.e("handleBuisnessUnitResponse", "${output.data}")
                    }
                    Status.ERROR -> {
                        DisplayDialog.dismissProgressDialog()
                        Log.e("handleBuisnessUnitRe", "ERROR")
                        output.message?.let { message ->
                            Log.e("handleBuisnessUnitResponse", message)
                        }
                        Log.e("handleBuisnessUnitResponse", "${output.status}")
                        Log.e("handleBuisnessUnitResponse", "${output.data}")
                        if (output.message != null && output.data == null) {
                            try {
                                val error = JSONObject(output.message)
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(error.getString("error")+error.getString("error_description"))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        }).build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(activity, output.message)
                            }

                        } else {
                            if (!Utils.isNetworkAvailable(activity!!)) {
                                if (output.data == null) {
                                    alertDialog =
                                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            }
        }
    }
}
