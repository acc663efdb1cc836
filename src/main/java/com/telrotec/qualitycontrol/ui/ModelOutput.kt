/*
 * Gson response model pairing an outputList id object with a status flag; missing fields stay
 * null.
 */
package com.telrotec.qualitycontrol.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelOutput(
    @Expose
    @SerializedName("outputList")
    val outputList: ModelOutputId? = null,

    @Expose
    @SerializedName("status")
    val status: Boolean? = null
)
