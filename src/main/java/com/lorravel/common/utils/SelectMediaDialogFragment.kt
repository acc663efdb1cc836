/*
 * Shows a centered dialog that lets the user take a photo with the camera or pick an image from a
 * gallery, then hands the result to a registered MediaSelectedListener. Both choices first request
 * the storage permission through PermissionUtil. Once it is granted, onPermissionsGranted launches
 * the matching activity with its request code, and onActivityResult uses that code to report the
 * image and dismiss. For the camera, the target file path and its URI are recorded before launch
 * and kept across state saves, because the capture result is read from those fields rather than
 * from the returned intent. A denied permission closes the dialog and shows a toast.
 */
package com.lorravel.common.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.util.GetFilePath
import com.telrotec.qualitycontrol.util.PermissionUtil
import com.telrotec.qualitycontrol.util.Utils

open class SelectMediaDialogFragment : DialogFragment(), View.OnClickListener, PermissionUtil.OnPermissionListener {

    /**
     * Receives the chosen image; when null, results are dropped but the dialog still dismisses.
     */
    private var mediaSelectedListener: MediaSelectedListener? = null
    /**
     * Set only while a permission request is pending; onRequestPermissionsResult ignores results
     * when it is null.
     */
    private var permissionUtil: PermissionUtil? = null
    /**
     * Each code serves both the permission request and the activity launch, so one value selects
     * the branch in both callbacks.
     */
    private val REQUEST_CAPTURE_IMAGE = 2001
    private val REQUEST_PICK_IMAGE = 2003

    private val EXTRA_STATE_CAMERA_URI = "EXTRA_STATE_CAMERA_URI"
    private val EXTRA_STATE_IMAGE_URI = "EXTRA_STATE_IMAGE_URI"

    /**
     * URI string of the camera output file, set just before the camera starts; if it is null or
     * empty, a capture result dismisses without notifying.
     */
    private var cameraUri: String? = null
    /**
     * Holds the camera file path or the resolved gallery path; null after photo file creation
     * fails, which suppresses the capture callback.
     */
    private var imgPath: String? = ""

    /**
     * Saves the pending camera target so a capture result that arrives after the fragment is
     * recreated can still find the file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_STATE_CAMERA_URI, cameraUri)
        outState.putString(EXTRA_STATE_IMAGE_URI, imgPath)
    }

    /**
     * Without saved state, the current values stay as they are.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getString(EXTRA_STATE_CAMERA_URI)
            imgPath = savedInstanceState.getString(EXTRA_STATE_IMAGE_URI)
        }
    }

    override fun getTheme(): Int {
        return R.style.StyleCommonDialog
    }

    /**
     * Sizes the window to its content, centers it, and lets a tap outside or back close it; all of
     * this is skipped when the dialog has no window.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Align Dialog Gravity to Center
        if (dialog!!.window != null) {
            val lp = dialog!!.window!!.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_media, container, false)
        v.findViewById<View>(R.id.ivCamera).setOnClickListener(this)
        v.findViewById<View>(R.id.ivGallery).setOnClickListener(this)
        v.findViewById<View>(R.id.btnClose).setOnClickListener(this)
        return v
    }

    /**
     * Hides the keyboard first; camera and gallery both go through the permission request before
     * anything opens.
     */
    override fun onClick(view: View) {
        Utils.hideSoftKeyBoard(QualityControlApp.getInstance(), view)
        when (view.id) {
            R.id.ivCamera -> openCameraForImage()

            R.id.ivGallery -> selectImageFromGallery()

            R.id.btnClose -> dismiss()

        }
    }

    /**
     * Used to register [MediaSelectedListener]
     */
    fun setMediaSelectedListener(mediaSelectedListener: MediaSelectedListener) {
        this.mediaSelectedListener = mediaSelectedListener
    }


    /**
     * Any result other than RESULT_OK is ignored, so a cancelled camera or picker leaves the
     * dialog open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                try {
                    // An empty cameraUri means no output file was prepared, so the dialog closes
                    // without a callback.
                    if (!TextUtils.isEmpty(cameraUri)) {

                        if (imgPath != null && mediaSelectedListener != null) {
                            val uri = Uri.parse(cameraUri)
                            mediaSelectedListener!!.onImageSelected(uri, imgPath)
                        }
                        dismiss()
                    } else {
                        dismiss()
                        return
                    }
                } catch (exp: java.lang.Exception) {
                    // An exception here is only printed, and the dialog stays open.
                    exp.printStackTrace()
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                try {
                    val contentURI = data?.data
                    // The path is resolved only when there is both a host activity and a returned
                    // URI; otherwise it is null and the result is ignored with the dialog left
                    // open.
                    val path = if (activity == null || contentURI == null) null else GetFilePath.getPath(activity!!, contentURI)
                    if (path == null || TextUtils.isEmpty(path)) {
                        return
                    } else if (path.startsWith("http")) {
                        dismiss()
                    } else {
                        imgPath = path
                        if (contentURI != null) {
                            if (mediaSelectedListener != null) {
                                mediaSelectedListener!!.onImageSelected(contentURI, path)
                            }
                        }
                        dismiss()
                    }
                } catch (exp: java.lang.Exception) {
                    exp.printStackTrace()
                }

            }
        }
    }


    /**
     * Replaces any earlier PermissionUtil, so only the latest request's listener is called back.
     */
    private fun requestAppPermissions(requestedPermissions: Array<String>, stringId: Int, requestCode: Int, permissionListener: PermissionUtil.OnPermissionListener) {
        permissionUtil = PermissionUtil(permissionListener)
        permissionUtil!!.requestPermissionsFragment(this, requestedPermissions, stringId, requestCode)
    }

    /**
     * Handles results only for a request started here, then drops the util so a repeated result is
     * ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissionUtil != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (activity != null)
                permissionUtil!!.handleRequestPermissionsResult(activity!!, requestCode, grantResults)
            permissionUtil = null
        }
    }


    private fun openCameraForImage() {
        requestStoragePermission(REQUEST_CAPTURE_IMAGE)
    }

    private fun selectImageFromGallery() {
        requestStoragePermission(REQUEST_PICK_IMAGE)
    }

    /**
     * The request code travels through PermissionUtil and comes back in onPermissionsGranted or
     * onPermissionDenied; with no host activity the dialog just closes.
     */
    private fun requestStoragePermission(requestCode: Int) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (activity != null)
            requestAppPermissions(perms, R.string.storage_permission_msg, requestCode, this)
        else
            dismiss()
    }


    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            val takeVideoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // Any host activity: the upload screen opens this dialog too.
                val photoFile = if (activity == null) null else Utils.createPhotoFile(activity!!)
                // Without a photo file the camera starts with no EXTRA_OUTPUT, and cameraUri is
                // cleared.
                if (photoFile != null) {
                    imgPath = photoFile.absolutePath
                    cameraUri = Utils.getUri(activity!!, photoFile).toString()
                    // The camera writes the photo to this URI, and the same URI, stored as a
                    // string in cameraUri, is read back when the result arrives.
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Utils.getUri(activity!!, photoFile))
                } else {
                    cameraUri = null
                    imgPath = null
                }
                takeVideoIntent.putExtra("return-data", true)
                startActivityForResult(takeVideoIntent, REQUEST_CAPTURE_IMAGE)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // Asks for any openable, local image; its result returns under REQUEST_PICK_IMAGE.
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            startActivityForResult(intent, REQUEST_PICK_IMAGE)

        }
    }

    /**
     * The toast uses activity!!, so this expects the fragment to still be attached when called.
     */
    override fun onPermissionDenied(requestCode: Int) {
        dismiss()
        Toast.makeText(activity!!, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
    }

}
