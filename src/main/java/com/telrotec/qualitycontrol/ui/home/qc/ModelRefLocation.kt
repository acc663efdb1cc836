/*
 * Maps a location's id, code and description from JSON, and each one stays null if its key is
 * missing.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRefLocation(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null
)
