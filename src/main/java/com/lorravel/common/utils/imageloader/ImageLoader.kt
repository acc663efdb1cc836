package com.lorravel.common.utils.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoader {
    companion object {
        fun loadImage(context: Context, imageView: ImageView, imageURL: String, cornerRadius: Int) {
            // Glide ties this request to the context's lifecycle; asBitmap shows only a GIF's
            // first frame.
            Glide.with(context)
                .asBitmap()
                .load(imageURL)
                .into(imageView)
        }
    }
}
