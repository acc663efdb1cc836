/*
 * Loads an image URL into an ImageView through Glide as a bitmap, rounding the corners only when a
 * positive radius is given.
 */
package com.telrotec.qualitycontrol.util.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoader {
    companion object {

        fun loadImage(context: Context, imageView: ImageView, imageURL: String, cornerRadius:Int) {

            val batchConfig = Glide.with(context).asBitmap()
                    .load(imageURL)
            // A radius of zero or less skips the transform, so the image keeps square corners.
            if (cornerRadius > 0) batchConfig.transform(RoundedCorners(cornerRadius)).into(imageView) else batchConfig.into(imageView)

        }
    }
}
