/*
 * Gson model for the image-upload response, holding a result list and a status flag.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.ModelOutputListEnterprise

class UploadImage {
    @SerializedName("outputList")
    @Expose
    var outputList : ModelOutputListEnterprise? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null
}
