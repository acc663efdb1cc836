/*
 * Gson model of one pending quality-control response. It carries work order, work done, location,
 * milestone and activity ids with their descriptions, plus a list of parameter details. @Expose
 * marks every field for Gson instances set to require it. The repository stores this object as
 * JSON text and parses it back.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PendingQcSubModel {

    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = null
    @SerializedName("workOrderNo")
    @Expose
    val workOrderNo: String? = null
    @SerializedName("workDoneId")
    @Expose
    val workDoneId: Int? = null
    @SerializedName("workDoneNo")
    @Expose
    val workDoneNo: String? = null
    @SerializedName("refLocationDescription")
    @Expose
    val refLocationDescription: String? = null
    @SerializedName("milestoneId")
    @Expose
    val milestoneId: Int? = null
    @SerializedName("milestoneDesc")
    @Expose
    val milestoneDesc: String? = null
    @SerializedName("activityId")
    @Expose
    val activityId: Int? = null
    @SerializedName("activityDesc")
    @Expose
    val activityDesc: String? = null
    @SerializedName("qualityParameterDetails")
    @Expose
    val qualityParameterDetails: List<QualityParameterDetail>? = null

}
