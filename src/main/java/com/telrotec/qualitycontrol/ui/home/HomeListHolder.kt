/*
 * A bare RecyclerView holder that keeps only the inflated row view.
 */
package com.telrotec.qualitycontrol.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeListHolder constructor(view: View) : RecyclerView.ViewHolder(view)
