package com.telrotec.qualitycontrol.util.imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoader {
    companion object {

        fun loadImage(context: Context, imageView: ImageView, imageURL: String, cornerRadius:Int) {

            // Decoding as a Bitmap means animated GIFs show only their first frame.
            val batchConfig = Glide.with(context).asBitmap()
                    .load(imageURL)
            batchConfig.into(imageView)

        }
    }
}
