/*
 * Loads an image URL into an ImageView as a bitmap through Glide, optionally rounding its corners.
 */
package com.lorravel.common.utils.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoader {
    companion object {
        fun loadImage(context: Context, imageView: ImageView, imageURL: String, cornerRadius: Int) {
            Glide.with(context)
                .asBitmap()
                .load(imageURL)
                .let { if (cornerRadius > 0) it.transform(RoundedCorners(cornerRadius)) else it }
                .into(imageView)
        }
    }
}
