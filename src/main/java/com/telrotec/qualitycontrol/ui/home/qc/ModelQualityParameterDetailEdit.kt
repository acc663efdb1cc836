/*
 * Has the same Gson mapping as ModelQualityParameterDetail, with an extra id field placed first.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When the JSON has no id, the id field stays null. Gson leaves null fields out of its output
 * unless serializeNulls is enabled.
 */
class ModelQualityParameterDetailEdit(
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("tenantId")
    val tenantId: Int? = null,
    @Expose
    @SerializedName("qualityParameterId")
    val qualityParameterId: Int? = null,
    @Expose
    @SerializedName("actualValue")
    val actualValue: Int? = null,
    @Expose
    @SerializedName("nCYN")
    val nCYN: Int? = null,
    @Expose
    @SerializedName("remarks")
    val remarks: String? = null,
    @Expose
    @SerializedName("photoObjectId")
    val imageObjectId: String? = null
)
