package com.telrotec.qualitycontrol.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.telrotec.qualitycontrol.R

/**
 * The camera-or-gallery dialog of the upload screen (the same dialog_media as
 * SelectMediaDialogFragment, for any host activity): after the storage permission it starts the
 * chosen intent and hands the image to [MediaSelectedListenerActivity].
 */
class SelectMediaDocuemntActivity : DialogFragment(), View.OnClickListener, PermissionUtil.OnPermissionListener {

    private var listener: MediaSelectedListenerActivity? = null
    private var permissionUtil: PermissionUtil? = null
    private val REQUEST_CAPTURE_IMAGE = 2001
    private val REQUEST_PICK_IMAGE = 2003

    /** Where the camera writes; kept in the saved state while the camera app is in front. */
    private var cameraUri: String? = null
    private var imgPath: String? = null

    fun setMediaSelectedListener1(listener: MediaSelectedListenerActivity) {
        this.listener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cameraUri", cameraUri)
        outState.putString("imgPath", imgPath)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getString("cameraUri")
            imgPath = savedInstanceState.getString("imgPath")
        }
    }

    override fun getTheme(): Int = R.style.StyleCommonDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_media, container, false)
        v.findViewById<View>(R.id.ivCamera).setOnClickListener(this)
        v.findViewById<View>(R.id.ivGallery).setOnClickListener(this)
        v.findViewById<View>(R.id.btnClose).setOnClickListener(this)
        return v
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivCamera -> requestStoragePermission(REQUEST_CAPTURE_IMAGE)
            R.id.ivGallery -> requestStoragePermission(REQUEST_PICK_IMAGE)
            R.id.btnClose -> dismiss()
        }
    }

    private fun requestStoragePermission(requestCode: Int) {
        permissionUtil = PermissionUtil(this)
        permissionUtil!!.requestPermissionsFragment(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            R.string.storage_permission_msg, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val util = permissionUtil ?: return
        permissionUtil = null
        util.handleRequestPermissionsResult(requireActivity(), requestCode, grantResults)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoFile = Utils.createPhotoFile(requireActivity())
            if (photoFile != null) {
                imgPath = photoFile.absolutePath
                val uri = Utils.getUri(requireActivity(), photoFile)
                cameraUri = uri.toString()
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        dismiss()
        Toast.makeText(requireActivity(), "Storage Permission Denied", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            val uri = cameraUri
            val path = imgPath
            if (uri != null && path != null) listener?.onImageSelected(Uri.parse(uri), path)
            dismiss()
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            val uri = data?.data ?: return
            // With no readable path the dialog stays open, so another image can be picked.
            val path = GetFilePath.getPath(requireActivity(), uri)
            if (path.isNullOrEmpty()) return
            if (!path.startsWith("http")) {
                imgPath = path
                listener?.onImageSelected(uri, path)
            }
            dismiss()
        }
    }
}
