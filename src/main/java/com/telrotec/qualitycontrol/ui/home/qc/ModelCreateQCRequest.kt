/*
 * Carries the body for creating a quality-control entry, built through the constructor with named
 * arguments and turned into JSON by Gson under the SerializedName keys; properties are read-only,
 * so a changed request means a new instance.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers pass only what they know, and under Gson's default
 * settings null properties are omitted from the JSON rather than written as null;
 * qualityParameterDetails becomes a nested array, where an empty list still sends [].
 */
class ModelCreateQCRequest(

    @SerializedName("tenantId")
    @Expose
    val tenantId: Int? = null,

    @SerializedName("fiscalYearId")
    @Expose
    val fiscalYearId: Int? = null,

    @SerializedName("bUId")
    @Expose
    val bUId: Int? = null,

    @SerializedName("documentDate")
    @Expose
    val documentDate: String? = null,

    @SerializedName("documentDateUTC")
    @Expose
    val documentDateUTC: String? = null,

    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = null,

    @SerializedName("workOrderNo")
    @Expose
    val workOrderNo: String? = null,

    @SerializedName("workDoneId")
    @Expose
    val workDoneId: Int? = null,

    @SerializedName("workDoneNo")
    @Expose
    val workDoneNo: String? = null,

    @SerializedName("activityId")
    @Expose
    val activityId: Int? = null,

    @SerializedName("milestoneId")
    @Expose
    val milestoneId: Int? = null,

    @SerializedName("refLocationDescription")
    @Expose
    val refLocationDescription: String? = null,

    @SerializedName("qCYN")
    @Expose
    val qCYN: Int? = null,

    @SerializedName("remark")
    @Expose
    val remark: String? = null,

    @SerializedName("qualityParameterDetails")
    @Expose
    val qualityParameterDetails: List<ModelQualityParameterDetail>? = null,

    @SerializedName("partyLedgerId")
    @Expose
    val partyLedgerId: Int? = null,

    @SerializedName("refLocationId")
    @Expose
    val refLocationId: Int? = null,

    @SerializedName("constructionDetailId")
    @Expose
    val constructionDetailId: Int? = null

) {

}
