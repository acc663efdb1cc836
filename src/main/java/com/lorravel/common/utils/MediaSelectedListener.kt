package com.lorravel.common.utils

import android.net.Uri

/**
 * Interface to be implemented by listeners for selected media
 */
interface MediaSelectedListener {
    /**
     * Called when an image has been captured or picked
     */
    fun onImageSelected(uri: Uri, imagePath: String?)
}
