/*
 * Shows images in a RecyclerView. Each row inflates row_download_image, loads its item's imagepath
 * into the row's ImageView through ImageLoader, and reports a tap to UploadImageActivityViewModel
 * by adapter position. The list is kept by reference and never changed here, so code that changes
 * it must notify the adapter.
 */
package com.telrotec.qualitycontrol.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader

class ImageDownloadAdapter(
    var context: Context,
    private var arrHomeList: ArrayList<DownloadImageModelLocal>,
    private val mHomeFragmentViewModel: UploadImageActivityViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_download_image, parent, false
        )
        return ImageDownloadAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return arrHomeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row looks up its item through holder.adapterPosition rather than the position
        // argument.
        setHomeList(holder as ImageDownloadAdapterHolder)
    }



    private fun setHomeList(mImageDownloadAdapterHolder: ImageDownloadAdapterHolder) {
        // imagepath must be non-null or the !! throws before loading; the image is loaded with the
        // application instance, not the adapter's context.
        val mHomeModel = arrHomeList[mImageDownloadAdapterHolder.adapterPosition]
        ImageLoader.loadImage(
            QualityControlApp.instance,
            mImageDownloadAdapterHolder.itemView.findViewById<ImageView>(R.id.row_download_image_ivImage),
            mHomeModel.imagepath!!,20
        )
        // adapterPosition is read when the tap happens, not at bind time, so the reported index
        // follows the row if items shift.
        mImageDownloadAdapterHolder.itemView.findViewById<ImageView>(R.id.row_download_image_ivImage).setOnClickListener {
            mHomeFragmentViewModel.setimageclickp(mImageDownloadAdapterHolder.adapterPosition)

        }
    }

}
