/*
 * Gson model holding one id, left null when absent from the JSON.
 */
package com.telrotec.qualitycontrol.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelOutputId(
    @Expose
    @SerializedName("id")
    val id: Int? = null
)
