package com.telrotec.qualitycontrol.util

import android.net.Uri
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment

/**
 * The camera-or-gallery dialog of the upload screen: SelectMediaDialogFragment handing the image
 * to a [MediaSelectedListenerActivity].
 */
class SelectMediaDocuemntActivity : SelectMediaDialogFragment() {
    fun setMediaSelectedListener1(listener: MediaSelectedListenerActivity) {
        setMediaSelectedListener(object : MediaSelectedListener {
            override fun onImageSelected(uri: Uri, imagePath: String?) {
                listener.onImageSelected(uri, imagePath ?: "")
            }
        })
    }
}
