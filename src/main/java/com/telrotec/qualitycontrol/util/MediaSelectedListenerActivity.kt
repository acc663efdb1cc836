package com.telrotec.qualitycontrol.util

import android.net.Uri

/**
 * Told by [SelectMediaDocuemntActivity] which image was taken or picked, and its file path.
 */
interface MediaSelectedListenerActivity {
    fun onImageSelected(uri: Uri, imagePath: String)
}
