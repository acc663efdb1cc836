package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the JSON omits their keys.
 */
class UploadImage {
    @SerializedName("outputList")
    @Expose
    var outputList : OutputListImage? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
