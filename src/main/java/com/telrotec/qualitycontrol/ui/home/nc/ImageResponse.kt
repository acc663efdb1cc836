/*
 * Gson model of an image response: a string objectId, a numeric id and a list of PropertyModel
 * entries, all null until parsed.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageResponse {
    @SerializedName("objectId")
    @Expose
    val objectId: String? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("properties")
    @Expose
    val properties: List<PropertyModel>? = null
}
