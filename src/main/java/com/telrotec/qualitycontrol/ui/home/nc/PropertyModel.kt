/*
 * Gson data holder for a file record: id, file names, MIME type and Base64 content, each nullable.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyModel {

    /**
     * A key missing from the JSON leaves its field null.
     */
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("fileName")
    @Expose
    val fileName: String? = null

    @SerializedName("systemFileName")
    @Expose
    val systemFileName: String? = null

    @SerializedName("mimeType")
    @Expose
    val mimeType: String? = null

    @SerializedName("base64Data")
    @Expose
    val base64Data: String? = null
}
