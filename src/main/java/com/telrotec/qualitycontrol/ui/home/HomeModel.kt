/*
 * One home-screen tile. Title, description and count are marked for Gson under their JSON names,
 * while the icon, parent drawable and text colour carry no Gson annotations; textColor must be set
 * before setTextColor reads it.
 */
package com.telrotec.qualitycontrol.ui.home

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeModel(
    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("count")
    var count: String? = null,

    var typeIcon: Drawable? = null,

    var parent: Drawable? = null,

    var textColor: Int? = null
)
