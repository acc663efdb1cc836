/*
 * Gson model for one recorded quality-parameter result. Gson fills its nullable fields from JSON
 * keys, and the nested QualityParameterMaster carries the parameter's reference data.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QualityParameterDetail {
    @Expose
    @SerializedName("id")
     val id: Int? = null

    @Expose
    @SerializedName("ncyn")
     val ncyn: Boolean? = null

    @Expose
    @SerializedName("actualValue")
     val actualValue: Int? = null

    @Expose
    @SerializedName("remarks")
     val remarks: String? = null

    @Expose
    @SerializedName("qualityParameterId")
     val qualityParameterId: Int? = null

    /**
     * The JSON key "photoObjectId" is read into imageObjectId.
     */
    @Expose
    @SerializedName("photoObjectId")
     val imageObjectId: String? = null

    @Expose
    @SerializedName("qualityParameterMaster")
     val qualityParameterMaster: QualityParameterMaster ?= null

}
