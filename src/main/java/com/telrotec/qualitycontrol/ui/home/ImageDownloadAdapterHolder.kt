/*
 * A bare RecyclerView holder that keeps only the inflated download-image row.
 */
package com.telrotec.qualitycontrol.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageDownloadAdapterHolder constructor(view: View) : RecyclerView.ViewHolder(view)
