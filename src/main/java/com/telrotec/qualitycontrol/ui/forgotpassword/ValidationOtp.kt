/*
 * Gson model for a response whose outputList key is read into outputListForValidation as a
 * ModelOutputId, next to a nullable status flag.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotec.qualitycontrol.ui.ModelOutputId

class ValidationOtp {
    @SerializedName("outputList")
    @Expose
     var outputListForValidation: ModelOutputId? = null

    @SerializedName("status")
    @Expose
     var status: Boolean? = null
}
