/*
 * Shows a list of local images in a RecyclerView, inflating one row per list entry. Each bind
 * loads the entry's image path into the row and wires two click targets. Both targets report the
 * row's position back to the shared view model, which decides what a cross tap or an image tap
 * does.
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

class UploadAdapter(var context: Context, private var arrHomeList: java.util.ArrayList<LocalImageModel>, private val mHomeFragmentViewModel: UploadImageActivityViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeListHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_upload_image, parent, false))
    }

    override fun getItemCount(): Int {
        return arrHomeList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // The position argument is ignored; setHomeList reads the holder's own adapter position
        // instead.
        setHomeList(mHolder as HomeListHolder)
    }

    /**
     * method to set the image row values in adapter
     *
     * @param mHolder
     */
    private fun setHomeList(mHolder: HomeListHolder) {
        // imagepath is force-unwrapped, so an entry with a null path throws here during binding.
        val curr_obj = arrHomeList[mHolder.adapterPosition]
        val view = mHolder.itemView

        ImageLoader.loadImage(
                QualityControlApp.instance,
                view.findViewById(R.id.row_upload_image_ivImage),
                curr_obj.imagepath!!,
                20
        )

        view.findViewById<ImageView>(R.id.row_upload_image_ivcross).setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so it
            // follows any later shift of the row in the list.
            mHomeFragmentViewModel.setimageclick(mHolder.adapterPosition)
        }

        view.findViewById<ImageView>(R.id.row_upload_image_ivImage).setOnClickListener {
            mHomeFragmentViewModel.setimageclickd(mHolder.adapterPosition)
        }


    }


}
