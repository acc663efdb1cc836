/*
 * Runs in one of two modes picked by a boolean intent extra. Preview mode fetches an image listing
 * for an object id and downloads its images one at a time into the external cache, chaining
 * handleImageResponse, handleDownloadResponse, ImageDownload and callforAllImage until idToPreview
 * reaches totalimages. Upload mode resizes and encodes each picked image on a background task and
 * sends it through the view model. Once the server answers with an object id, the image is added
 * to a grid and that id replaces mObjectIdForImageUpload. The upload button returns RESULT_OK with
 * a parcelable list built from that grid.
 */
package com.telrotec.qualitycontrol.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.home.nc.ImageResponse
import com.telrotec.qualitycontrol.ui.home.nc.PropertyModel
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.MediaSelectedListenerActivity
import com.telrotec.qualitycontrol.util.SelectMediaDocuemntActivity
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson
import com.lorravel.common.utils.SelectMediaDialogFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class UploadImageActivity : BaseActivity(), MediaSelectedListenerActivity {

    /**
     * Index into arrimageResponse of the image being downloaded in preview mode. It is reset to 0
     * before a fresh listing is handled and advanced by one in callforAllImage after each saved
     * file.
     */
    var idToPreview:Int=0
    /**
     * Id of the listing entry being downloaded. It is passed to downloadImage and captured by the
     * ImageDownload task built in handleDownloadResponse.
     */
    var idTopass:Int=0
    /**
     * Number of entries in the stored listing. The download chain keeps requesting images only
     * while idToPreview is below this count.
     */
    var totalimages:Int=0
    /**
     * Set on the background thread by ImageDownload.doInBackground and read in its onPostExecute
     * on the main thread. It decides between adding a preview item and showing the space alert.
     * Every ImageDownload task writes this same activity field.
     */
    var writtenToDisk:Boolean=false

    /**
     * Set to true on every image pick and to false after the first successful upload response adds
     * a grid item. A later SUCCESS emission for the same pick therefore adds nothing more.
     */
    var check: Boolean = true
    /**
     * The same list instance is handed to UploadAdapter, so each change here must be followed by a
     * notify call on homeListAdapter for the grid to match.
     */
    private val arrHomeList = ArrayList<LocalImageModel>()
    private val arrPreviewList = ArrayList<DownloadImageModelLocal>()

    /**
     * Created in initializeRecycleView, which runs in both modes, so it is always initialized once
     * initializeComponents finishes.
     */
    lateinit var homeListAdapter: UploadAdapter
    /**
     * Assigned only in initializeRecycleViewDownloadImage, which runs only in preview mode. Any
     * path touching it must stay limited to that mode, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewListAdapter: ImageDownloadAdapter
    /**
     * Path of the most recently picked image. An empty value makes callUploadImage skip the
     * upload; a non-empty value is also stored in the grid item after a successful upload.
     */
    var imagePathFile: String = ""
    /**
     * Starts as the intent's object id, or stays empty if none is given. Each successful upload
     * overwrites it with the returned object id, which the next upload sends and callforAllImage
     * uses for later downloads.
     */
    var mObjectIdForImageUpload: String = ""
    /**
     * Reassigned for every error alert built in this class, so it only references the most
     * recently shown dialog.
     */
    lateinit var alertDialog: LottieAlertDialog
    /**
     * Filled by AndroidInjection.inject in initializeComponents; it must be set before the view
     * model is requested.
     */
    @Inject
    lateinit var mUploadImageActivityViewFactory: UploadImageActivityViewFactory
    private lateinit var mUploadImageActivityViewModel: UploadImageActivityViewModel

    /**
     * File name of the image being downloaded. It must be set before its download is observed,
     * because handleDownloadResponse reads it when building ImageDownload.
     */
    var filenamepass: String = ""
    /**
     * Object id used for the current download request. The first download takes it from the
     * listing; callforAllImage takes it from mObjectIdForImageUpload.
     */
    var objectidtopass: String = ""

    /**
     * Listing entries from the server. While it is empty, each listing emission restarts the
     * preview chain; once handleImageResponse stores a list, further listing emissions are
     * ignored.
     */
    private var arrimageResponse = ArrayList<PropertyModel>()
    /**
     * Gate for every download observer. callforAllImage sets it to false when no images remain,
     * after which no download observer handles an emission again.
     */
    var imageBollenPreview:Boolean=true

    // Views of activity_uploadimage under the names the code uses for them.
    private val toolbar_header_ivMenu: View get() = findViewById(R.id.toolbar_header_ivMenu)
    /**
     * Each of these getters calls findViewById on every access; no view reference is kept between
     * calls.
     */
    private val toolbar_header_ivHome: View get() = findViewById(R.id.toolbar_header_ivHome)
    private val toolbar_header_ivBack: View get() = findViewById(R.id.toolbar_header_ivBack)
    private val toolbar_header_tvTitleUpload: TextView get() = findViewById(R.id.toolbar_header_tvTitleUpload)
    private val activitytvUpload: TextView get() = findViewById(R.id.activitytvUpload)
    private val activitybtnUpload: ImageView get() = findViewById(R.id.activitybtnUpload)
    private val activitytvUploadDetails: TextView get() = findViewById(R.id.activitytvUploadDetails)
    private val activity_uploadimage_rvUpload: RecyclerView get() = findViewById(R.id.activity_uploadimage_rvUpload)
    private val activity_uploadimagetvPrv: TextView get() = findViewById(R.id.activity_uploadimagetvPrv)
    private val activity_uploadimage_rvPreview: RecyclerView get() = findViewById(R.id.activity_uploadimage_rvPreview)
    private val activityIvUpload: ImageView get() = findViewById(R.id.activityIvUpload)

    override fun defineLayoutResource(): Int {
        return R.layout.activity_uploadimage
    }

    /**
     * Injects dependencies, obtains the view model, configures the toolbar and picks preview or
     * upload mode from the intent. It then wires click listeners, builds the upload grid and
     * subscribes to the view model's click streams. Injection has to come first because the
     * factory field is read immediately after.
     */
    override fun initializeComponents() {
        AndroidInjection.inject(this)

        // ViewModelProviders.of scoped to this activity yields the same view model instance across
        // configuration changes; the adapters receive it to report clicks.
        mUploadImageActivityViewModel =
            mUploadImageActivityViewFactory.let { it ->
                ViewModelProviders.of(
                    this,
                    it
                ).get(UploadImageActivityViewModel::class.java)
            }

        toolbar_header_ivMenu.visibility = View.GONE
        toolbar_header_ivHome.visibility = View.GONE
        toolbar_header_ivBack.visibility = View.VISIBLE
        toolbar_header_tvTitleUpload.visibility = View.VISIBLE
        // A missing boolean extra defaults to false, which selects upload mode.
        val bundle = intent
        val bool = bundle.getBooleanExtra(getString(R.string.intent_upload_image), false)
        // Preview mode hides every upload control and shows only the preview grid.
        if (bool) {
            toolbar_header_tvTitleUpload.text = "Preview Image"

            activitytvUpload.visibility = View.GONE
            activitybtnUpload.visibility = View.GONE
            activitytvUploadDetails.visibility = View.GONE
            activity_uploadimage_rvUpload.visibility = View.GONE
            activityIvUpload.visibility = View.GONE
            // The preview adapter must exist before the listing is observed, because the observer
            // calls previewListAdapter.notifyDataSetChanged.
            initializeRecycleViewDownloadImage()

            // Any exception while reading the extra or subscribing is swallowed, leaving the
            // preview grid empty with no message.
            try {
                // A listing is only requested for an object id that is present, non-null and
                // non-blank after trimming. For example, an extra of "  " requests nothing.
                if (bundle.hasExtra(getString(R.string.intent_object_id))) {
                    if (intent.getStringExtra(getString(R.string.intent_object_id)) != null) {
                        if (bundle.getStringExtra(getString(R.string.intent_object_id))!!
                                .trim().isNotEmpty()
                        ) {
                            mObjectIdForImageUpload = bundle.getStringExtra(
                                getString(R.string.intent_object_id)
                            )!!

                            mUploadImageActivityViewModel.getImageResponse(mObjectIdForImageUpload)
                                .observe(this, Observer {
                                    // Emissions arriving while the device is offline are dropped
                                    // entirely, including error states.
                                    if (isDeviceOnline()) {
                                        // Each emission while no listing is stored resets the
                                        // index, count and preview list and forwards to
                                        // handleImageResponse. For example, a LOADING emission
                                        // resets and passes through. A SUCCESS with three entries
                                        // then stores them, so a later re-emission is skipped.
                                        if (arrimageResponse.size <= 0) {
                                            idToPreview=0
                                            totalimages=0
                                            arrimageResponse.clear()
                                            arrPreviewList.clear()
                                            previewListAdapter.notifyDataSetChanged()
                                            // The image progress dialog is shown before handling;
                                            // the handlers dismiss it on their failure paths and
                                            // after each downloaded file.
                                            DisplayDialog.showProgressDialogImage(this)
                                            handleImageResponse(it)
                                        }
                                    }
                                })
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            // Upload mode hides the preview grid and only records the object id for the first
            // upload.
            toolbar_header_tvTitleUpload.text = "Upload Image"

            activity_uploadimagetvPrv.visibility = View.GONE
            activity_uploadimage_rvPreview.visibility = View.GONE
            try {
                if (bundle.hasExtra(getString(R.string.intent_object_id))) {
                    if (intent.getStringExtra(getString(R.string.intent_object_id)) != null) {
                        if (bundle.getStringExtra(getString(R.string.intent_object_id))!!
                                .trim().isNotEmpty()
                        ) {


                            // If no valid extra is present, mObjectIdForImageUpload stays empty
                            // and that empty value is sent with the first upload.
                            mObjectIdForImageUpload = bundle.getStringExtra(
                                getString(R.string.intent_object_id)
                            )!!


                        }
                    }
                }
            } catch (e: Exception) {
            }


        }





        // onClick below dispatches these three views by id.
        activitybtnUpload.setOnClickListener(this)
        toolbar_header_ivBack.setOnClickListener(this)
        activityIvUpload.setOnClickListener(this)
        // The upload grid is built in both modes, so its adapter exists even while the grid is
        // hidden in preview mode.
        initializeRecycleView()
        setData()
        mUploadImageActivityViewModel.getParentClick().observe(this, Observer {

        })

        // Emits the adapter position of an upload-grid item to delete, showing the image progress
        // dialog during removal.
        mUploadImageActivityViewModel.getimageclick().observe(this, Observer {

            DisplayDialog.showProgressDialogImage(this)


            // Removing the only item, at position 0, clears the list. Any other position is
            // removed and the following rows are rebound so they see their new positions. For
            // example, with three items, deleting position 1 notifies removal at 1 and a change
            // from position 1 for the two remaining items.
            if (it == 0 && arrHomeList.size == 1) {
                arrHomeList.clear()
                homeListAdapter.notifyItemRemoved(it.toInt())
            } else {
                arrHomeList.removeAt(it.toInt())
                homeListAdapter.notifyItemRemoved(it.toInt())
                homeListAdapter.notifyItemRangeChanged(it, arrHomeList.size)

            }


            // A plain thread waits one second and then dismisses the dialog, so it stays visible
            // for roughly that long after every removal.
            Thread {
                Thread.sleep(1000)
                DisplayDialog.dismissProgressDialogImage()
            }.start()

        })


        // Emits a position in the upload grid; the zoom dialog is shown with the local file path
        // stored for that item.
        mUploadImageActivityViewModel.getimageclickd().observe(this, Observer {
            DisplayDialog.showDialogZoomImage(this, arrHomeList.get(it.toInt()).imagepath)
        })

        mUploadImageActivityViewModel.getimageclickp().observe(this, Observer {
            val pathlocal = externalCacheDir.toString()
            val pathwithfile = pathlocal + "/FvTask" + arrPreviewList.get(it.toInt()).filename
            DisplayDialog.showDialogZoomImagep(this, arrPreviewList.get(it.toInt()).imagepath)
        })
    }

    /**
     * Back finishes without calling setResult, so the caller receives the platform default of
     * RESULT_CANCELED. The upload button returns the grid as a result; the add icon opens the
     * media picker.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.toolbar_header_ivBack -> finish()

            // Each grid item is copied into a DemoImage of its id and object id. Because
            // handleUploadImageResponse creates every item with id 0, each entry carries 0 and the
            // object id returned for that upload.
            R.id.activitybtnUpload -> {
                val returnIntent = Intent()

                val arrDemo = ArrayList<DemoImage>()
                if (arrHomeList.size > 0) {
                    for (i in 0..arrHomeList.size - 1) {
                        // The !! operators throw NullPointerException if an item lacks an id or
                        // object id.
                        arrDemo.add(DemoImage(arrHomeList.get(i).id!!, arrHomeList.get(i).objectID!!))
                    }
                }
                // An empty grid still returns RESULT_OK with an empty list, and only adds a toast;
                // both branches attach the list under the same key.
                if (arrHomeList.size <= 0) {
                    returnIntent.putParcelableArrayListExtra(
                        getString(R.string.intent_uploadimagearray),
                        arrDemo
                    )
                    Toast.makeText(this, "No Image selected to upload", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    returnIntent.putParcelableArrayListExtra(
                        getString(R.string.intent_uploadimagearray),
                        arrDemo
                    )
                    setResult(Activity.RESULT_OK, returnIntent)

                    finish()

                }

            }


            // Opens the media picker on localFragmentManagerQc with this activity as listener, so
            // a picked image comes back through onImageSelected.
            R.id.activityIvUpload -> {

                val mediaSelectionBottomSheet = SelectMediaDocuemntActivity()
                mediaSelectionBottomSheet.setMediaSelectedListener1(this@UploadImageActivity)
                mediaSelectionBottomSheet.show(
                    localFragmentManagerQc,
                    SelectMediaDialogFragment::class.java.simpleName
                )

            }

        }


    }

    private fun setData() {

    }

    /**
     * Resets check so the next successful upload adds exactly one grid item, stores the path, and
     * starts the upload at once.
     */
    override fun onImageSelected(uri: Uri, imagePath: String) {

        check = true
        imagePathFile = imagePath

        callUploadImage()

    }

    /**
     * Upload grid with three columns, built with the application instance as context. The adapter
     * gets the view model so its delete and zoom clicks reach the observers in
     * initializeComponents.
     */
    private fun initializeRecycleView() {

        activity_uploadimage_rvUpload.layoutManager =
            GridLayoutManager(
                QualityControlApp.getInstance(),
                3
            )
        homeListAdapter = UploadAdapter(this, arrHomeList, mUploadImageActivityViewModel)
        activity_uploadimage_rvUpload.adapter = homeListAdapter
    }


    /**
     * Preview grid with two columns, sharing the same view model so preview clicks reach
     * getimageclickp.
     */
    private fun initializeRecycleViewDownloadImage() {

        activity_uploadimage_rvPreview.layoutManager =
            GridLayoutManager(
                QualityControlApp.getInstance(),
                2
            )
        previewListAdapter = ImageDownloadAdapter(this, arrPreviewList, mUploadImageActivityViewModel)
        activity_uploadimage_rvPreview.adapter = previewListAdapter
    }


    /**
     * With a non-empty path, decodes the file to a bitmap and starts the encoding task. A decoding
     * exception is logged and both progress dialogs are dismissed; an empty path only dismisses
     * the dialogs.
     */
    fun callUploadImage() {

        if (imagePathFile != "") {
            try {
                Log.e("convertImagePathToB", "imagePathFile$imagePathFile")
                val bitmap = Static.convertImagePathToBitmap(imagePathFile)
                // AsyncTask.execute runs tasks one after another on its serial executor, so
                // quickly picked images are encoded in pick order.
                ImageConvertBase64Async().execute(bitmap)

            } catch (e: java.lang.Exception) {
                e.message?.let {
                    Log.e(
                        "convertImagePathToBitmap",
                        it
                    )
                }
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        } else {

            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }

    /**
     * Inner class so it can reach the view model and activity fields. doInBackground resizes and
     * encodes the bitmap off the main thread; onPostExecute runs on the main thread and starts the
     * upload with the resulting string.
     */
    inner class ImageConvertBase64Async : AsyncTask<Bitmap, Int, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg bitmap: Bitmap?): String {
            val w = bitmap[0]!!.height
            val h = bitmap[0]!!.width
            val si = bitmap[0]!!.allocationByteCount
            Log.e("CurrentPhotoPath_image", "$w----$h----$si")
            // Static.resize receives 720 and 1080 before encoding. A null result throws
            // NullPointerException at the !! inside doInBackground, before onPostExecute ever
            // runs.
            val resized = Static.resize(bitmap[0]!!, 720, 1080)
            return Static.convertBitmapToString(resized!!)
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {

                result?.let { Log.e("CurrentPhotoPath_baseString", it) }
                // A null encoding result skips the upload and only dismisses both progress
                // dialogs.
                if (result != null) {
                    // Each call returns a new LiveData bound to this activity's lifecycle. The
                    // object id sent is the one stored at the moment this callback runs.
                    mUploadImageActivityViewModel.uploadImage(result, mObjectIdForImageUpload)!!
                        .observe(this@UploadImageActivity, Observer {
                            // Online emissions of any status are handled. Offline emissions are
                            // handled only when their status is ERROR, so an offline failure still
                            // shows an alert while offline loading or success states are ignored.
                            if (isDeviceOnline() || it?.status == com.telrotec.qualitycontrol.network.Status.ERROR) {
                                if (result != null) {
                                    handleUploadImageResponse(it)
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


    /**
     * Dismisses the plain progress dialog, then acts on the status. LOADING shows it again;
     * SUCCESS with a true status stores the returned object id and adds one grid item. Any other
     * outcome shows an error dialog, using the server's text when an ERROR message parses as JSON.
     * Every branch except LOADING ends by dismissing the image progress dialog.
     */
    private fun handleUploadImageResponse(response: Resource<UploadImage?>?) {
        DisplayDialog.dismissProgressDialog()
        if (response != null) {
            when (response.status) {
                Status.LOADING -> {

                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "" + response.data)
                    DisplayDialog.showProgressDialog(this)
                }
                Status.SUCCESS -> {
                    if (response.data != null) {


                        Log.e("handleInwardResponse", response.data.toString() + "")
                        val gson = Gson()
                        Log.e("handleInwardResponse", gson.toJson(response.data) + "")

                        if (response.data.status!!) {
                            response.data?.let {
                                Log.e("handleUploadImageResponse_IN_NULL", gson.toJson(response.data))

                                try {
                                    if (it.status!!) {

                                        // The returned object id becomes the id sent with the next
                                        // upload and stored in each new grid item. For example, a
                                        // first upload sent with an empty id returns X, and the
                                        // next picked image is uploaded against X.
                                        mObjectIdForImageUpload =
                                            it.outputList!!.objectId.toString()

                                        // Only the first SUCCESS after a pick adds an item; check
                                        // was set to true in onImageSelected and is cleared here.
                                        if (check == true) {
                                            // Every grid item is created with id 0, the current
                                            // object id and the picked file's path.
                                            arrHomeList.add(
                                                LocalImageModel(
                                                    0,
                                                    mObjectIdForImageUpload,
                                                    imagePathFile
                                                )
                                            )
                                            homeListAdapter.notifyDataSetChanged()

                                            check = false
                                        }
                                        DisplayDialog.dismissProgressDialogImage()

                                    } else {
                                        // A false status inside a successful response gets the
                                        // generic image-failure dialog; it is not cancelable and
                                        // closes only through its OK button.
                                        alertDialog =
                                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                                .setDescription(getString(R.string.failed_iamge))
                                                .setPositiveText(getString(R.string.ok))
                                                .setPositiveListener(object : ClickListener {
                                                    override fun onClick(dialog: LottieAlertDialog) {
                                                        dialog.dismiss()
                                                    }
                                                })
                                                .build()
                                        alertDialog.setCancelable(false)
                                        alertDialog.show()

                                        DisplayDialog.dismissProgressDialogImage()
                                    }
                                    Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)
                                } catch (e: Exception) {
                                    // Any exception while reading the response, such as a null
                                    // outputList hitting !!, shows the same failure dialog instead
                                    // of propagating.
                                    alertDialog =
                                        LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                            .setDescription(getString(R.string.failed_iamge))
                                            .setPositiveText(getString(R.string.ok))
                                            .setPositiveListener(object : ClickListener {
                                                override fun onClick(dialog: LottieAlertDialog) {
                                                    dialog.dismiss()
                                                }
                                            })
                                            .build()
                                    alertDialog.setCancelable(false)
                                    alertDialog.show()

                                    DisplayDialog.dismissProgressDialogImage()
                                }

                            }

                        } else {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                            DisplayDialog.dismissProgressDialogImage()
                        }
                    } else {
                        alertDialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                        DisplayDialog.dismissProgressDialogImage()
                    }
                }
                Status.ERROR -> {

                    Log.e("handleInwardResponse", "ERROR")
                    response.message?.let {
                        Log.e(
                            "handleInwardResponse",
                            it
                        )
                    }
                    Log.e("handleInwardResponse", response.status.toString() + "")
                    Log.e("handleInwardResponse", response.data.toString() + "")
                    // With a message and no data, the message is parsed as JSON and its two fields
                    // are joined with no separator. For example,
                    // {"error":"a","error_description":"b"} shows "ab".
                    if (response.message != null) {
                        if (response.data == null) {
                            try {
                                val jsonObject = JSONObject(response.message)
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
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
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // A message that is not JSON and equals "timeout" gets a timeout
                                // description; any other non-JSON message gets the generic failure
                                // text.
                                if (response.message == "timeout") {
                                    alertDialog =
                                        LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                            .setDescription("Socket Timout Exception")
                                            .setPositiveText(getString(R.string.ok))
                                            .setPositiveListener(object : ClickListener {
                                                override fun onClick(dialog: LottieAlertDialog) {
                                                    dialog.dismiss()
                                                }
                                            })
                                            .build()
                                    alertDialog.setCancelable(false)
                                    alertDialog.show()
                                } else {
                                    alertDialog =
                                        LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                            .setDescription(getString(R.string.failed_iamge))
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
                        } else {
                            if (!Utils.isNetworkAvailable(this) && response.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        })
                                        .build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } else {
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.failed_iamge))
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
                    } else {
                        if (!Utils.isNetworkAvailable(this) && response.data == null) {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } else {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.failed_iamge))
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
                    // After any ERROR both progress dialogs are dismissed, whichever alert was
                    // shown.
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()


                }
                else -> {
                    DisplayDialog.dismissProgressDialogImage()
                }
            }
        }
    }

    /**
     * LOADING only logs. SUCCESS stores the listing, sets totalimages and starts the download of
     * the entry at idToPreview, which the caller reset to 0. ERROR shows an alert according to the
     * message, data and network state. SUCCESS without data does nothing more, so the image dialog
     * shown by the caller stays open on that path.
     */
    private fun handleImageResponse(response: Resource<ImageResponse?>?) {
        if (response != null) {
            when (response.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", response.data.toString() + "")
                }
                Status.SUCCESS -> {
                    if (response.data != null) {
                        Log.e("image resource", response.data.toString())


                        if (response.data.properties != null && response.data.properties != null && response.data.properties.size >= 0) {
                            try {

                                // The properties list is kept as the same ArrayList instance. If
                                // it is not an ArrayList at runtime, the ClassCastException is
                                // caught below and only the dialog is dismissed.
                                arrimageResponse = response.data.properties as ArrayList<PropertyModel>
                                        totalimages=response.data.properties.size
                                        // For an empty listing, get(0) throws
                                        // IndexOutOfBoundsException, which the outer catch turns
                                        // into a dismissed dialog with nothing downloaded.
                                        filenamepass = arrimageResponse.get(idToPreview).fileName!!
                                        // The first download uses the object id from the listing;
                                        // later downloads in callforAllImage use
                                        // mObjectIdForImageUpload instead.
                                        objectidtopass = response.data.objectId!!
                                        idTopass = arrimageResponse.get(idToPreview).id!!
                                        try {
                                                mUploadImageActivityViewModel.downloadImage(
                                                    objectidtopass,
                                                    idTopass
                                                )!!.observe(this, Observer {
                                                // Emissions are handled only while online and before
                                                // the chain has finished; each handled one shows the
                                                // image dialog again before processing.
                                                if (isDeviceOnline() && imageBollenPreview) {
                                                    DisplayDialog.showProgressDialogImage(this)
                                                    handleDownloadResponse(it)
                                                }
                                            })
                                        } catch (e: Exception) {
                                            DisplayDialog.dismissProgressDialogImage()
                                        }



                                } catch (e: Exception) {
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                            } else {
                                DisplayDialog.dismissProgressDialogImage()
                            }

                        } else {
                            DisplayDialog.dismissProgressDialogImage()
                        }

                    }
                Status.ERROR -> {
                    Log.e("handleLoginResponse", "ERROR")
                    response.message?.let {
                        Log.e(
                            "handleLoginResponse",
                            it
                        )
                    }
                    Log.e("handleLoginResponse", response.status.toString() + "")
                    Log.e("handleLoginResponse", response.data.toString() + "")
                    // With a message and no data, a generic something-went-wrong alert is shown.
                    // With no message, an alert appears only when the network is unavailable and
                    // there is no data.
                    if (response.message != null) {
                        if (response.data == null) {
                            try {
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.alert_something_went_wrong))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        })
                                        .build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            if (!Utils.isNetworkAvailable(this) && response.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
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
                    } else {
                        if (!Utils.isNetworkAvailable(this) && response.data == null) {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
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
                    DisplayDialog.dismissProgressDialogImage()


                }
                else -> {
                    DisplayDialog.dismissProgressDialogImage()
                }
            }
        }
    }


    /**
     * Dismisses the plain progress dialog and, on SUCCESS with a body, starts ImageDownload using
     * the current filenamepass, idTopass and objectidtopass. Those fields must already describe
     * this download. A SUCCESS without a body shows a generic alert and ends the chain, since
     * nothing calls callforAllImage.
     */
    private fun handleDownloadResponse(response: Resource<ResponseBody?>?) {
        DisplayDialog.dismissProgressDialog()
        if (response != null) {
            when (response.status) {
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "" + response.data)

                }
                Status.SUCCESS -> {
                    if (response.data != null) {

                        val mDownloadImage = response.data
                        // The body is written under externalCacheDir with filenamepass;
                        // onPostExecute later expects the file at that directory plus /FvTask/ and
                        // the file name.
                        val path = externalCacheDir.toString()

                        ImageDownload(
                            path,
                            mDownloadImage,
                            filenamepass,
                            idTopass,
                            objectidtopass
                        ).execute()

                        Log.e("downloadimage","${response.data}")

                    } else {
                        alertDialog =
                            LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.alert_something_went_wrong))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                        DisplayDialog.dismissProgressDialogImage()
                    }
                }
                Status.ERROR -> {

                    Log.e("handleInwardResponse", "ERROR")
                    response.message?.let {
                        Log.e(
                            "handleInwardResponse",
                            it
                        )
                    }
                    Log.e("handleInwardResponse", response.status.toString() + "")
                    Log.e("handleInwardResponse", response.data.toString() + "")
                    if (response.message != null) {
                        if (response.data == null) {
                            try {
                                // Same JSON error format as uploads, "error" plus
                                // "error_description". A message that is not JSON gets the generic
                                // failure alert here.
                                val jsonObject = JSONObject(response.message)
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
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
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // A message that is not JSON falls back to Utils.displayAlert with
                                // the generic text instead of the dialog builder.
                                Utils.displayAlert(this, getString(R.string.alert_something_went_wrong))
                            }
                        } else {
                            if (!Utils.isNetworkAvailable(this) && response.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.alert_something_went_wrong))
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
                    } else {
                        if (!Utils.isNetworkAvailable(this) && response.data == null) {
                            alertDialog =
                                LottieAlertDialog.Builder(this, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.alert_something_went_wrong))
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
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()


                }
                else -> {
                    DisplayDialog.dismissProgressDialogImage()
                }
            }
        }
    }

    /**
     * Captures path, body, file name, id and object id when constructed, so later changes made by
     * callforAllImage to the activity fields do not affect this task. doInBackground writes the
     * body to disk; onPostExecute appends a preview item and continues the chain, or shows a space
     * alert.
     */
    inner class ImageDownload(
        mpath: String,
        mresponsebody: ResponseBody,
        filename: String,
        idlocal: Int,
        objectId: String,
    ) : AsyncTask<Void, Void, Void>() {
        var pathlocal:String=mpath
        var mresponsebodylocal: ResponseBody=mresponsebody
         var filenamlocal:String= filename
        var idlocal:Int=idlocal
        var objectIdlocal:String=objectId

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg bitmap: Void?): Void? {

            // The write result goes into the activity-wide writtenToDisk field rather than being
            // returned, and onPostExecute reads it back.
            writtenToDisk  = Static.writeResponseBodyToDisk(
                pathlocal,
                mresponsebodylocal,
                filenamlocal
            )

            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if(writtenToDisk) {
                val pathlocal = externalCacheDir.toString() + "/FvTask"
                val imageDownloadUrl="file://"+pathlocal+"/"+filenamlocal
                arrPreviewList.add(
                    DownloadImageModelLocal(
                        idlocal,
                        objectIdlocal,
                        imageDownloadUrl,
                        filenamlocal
                    )
                )
                previewListAdapter.notifyDataSetChanged()
                // The next image is requested only after a successful write, so a failed write
                // stops the preview chain at the current index.
                callforAllImage()

            }else{
                // Shown whenever writeResponseBodyToDisk reports false; the dialog is not
                // cancelable and closes only through OK.
                alertDialog =
                    LottieAlertDialog.Builder(this@UploadImageActivity, DialogTypes.TYPE_ERROR)
                        .setDescription("Not Enough Space to download the image")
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

            // The image progress dialog is dismissed after every task, whether or not the write
            // succeeded.
            DisplayDialog.dismissProgressDialogImage()


        }

    }

    // Downloads the next preview image; stops the preview chain once all images are fetched
    fun callforAllImage(){
        // Example with totalimages 3: after file 0 is saved the index becomes 1 and file 1 is
        // requested, then 2. After file 2 the index becomes 3, which is not below 3, so
        // imageBollenPreview turns false and every download observer stops handling emissions.
        idToPreview=idToPreview+1
        if(idToPreview<totalimages) {
            filenamepass = arrimageResponse.get(idToPreview).fileName!!
            // Later downloads use the activity's current object id, not the objectId from the
            // listing used for the first image.
            objectidtopass = mObjectIdForImageUpload
            idTopass = arrimageResponse.get(idToPreview).id!!
            try {
                mUploadImageActivityViewModel.downloadImage(
                    objectidtopass,
                    idTopass
                )!!.observe(this, Observer {
                    if (isDeviceOnline() && imageBollenPreview) {
                        DisplayDialog.showProgressDialogImage(this)
                        // The index is checked again when an emission arrives, since it may have
                        // advanced between subscribing and this callback.
                        if(idToPreview<totalimages){
                            handleDownloadResponse(it)
                        }

                    }
                })
            } catch (e: Exception) {
                // An exception while requesting the download, such as a null LiveData hitting !!,
                // only dismisses the dialog and ends the chain.
                DisplayDialog.dismissProgressDialogImage()
            }
        }else{
            imageBollenPreview=false
        }

    }


}
