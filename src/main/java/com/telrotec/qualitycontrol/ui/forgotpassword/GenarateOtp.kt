/*
 * Gson model for a response holding a status flag and an optional outputList object, both null
 * when absent.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenarateOtp {
    @SerializedName("outputList")
    @Expose
     var outputList: OutputList? = null


    @SerializedName("status")
    @Expose
     var status: Boolean? = null

}
