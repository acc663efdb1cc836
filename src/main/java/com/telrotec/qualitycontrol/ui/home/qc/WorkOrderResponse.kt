/*
 * Gson wrapper for a work-order response whose list comes from "findData".
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderResponse(
    @SerializedName("findData")
    @Expose
    var findata: ArrayList<ModelWorkOrder>? = null
)
