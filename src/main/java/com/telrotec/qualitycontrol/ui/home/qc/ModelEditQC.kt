/*
 * Carries the body for editing a quality-control entry, serialized by Gson under the
 * SerializedName keys; it matches the create request field for field apart from the leading id and
 * the element type of qualityParameterDetails, ModelQualityParameterDetailEdit, so detail lists
 * built for one request cannot be passed to the other.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is nullable with a null default like every other property, so nothing here forces a caller to
 * set it, and under Gson's default settings a null id is dropped from the JSON entirely.
 */
class ModelEditQC(

    @SerializedName("id")
    @Expose
    val id: Int? = null,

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
    val qualityParameterDetails: List<ModelQualityParameterDetailEdit>? = null,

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
