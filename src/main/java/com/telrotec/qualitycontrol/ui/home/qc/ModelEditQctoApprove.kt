/*
 * Carries the same quality-control record fields as ModelEditQcForNC, in a class that Gson can
 * serialize and deserialize. Each property maps to the JSON key in its @SerializedName, and
 * @Expose marks it for Gson setups that need the annotation. All properties are nullable with
 * defaults, so an instance can be built with named arguments for just the fields at hand.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class has no nonConformity property, so JSON built from it never carries that key.
 * isNCRequired still defaults to 0, not null, so Gson's default settings write it even when the
 * caller leaves it unset.
 */
class ModelEditQctoApprove(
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
    @SerializedName("isNCRequired")
    @Expose
    val isNCRequired: Int? =0,
    @SerializedName("constructionDetailId")
    @Expose
    val constructionDetailId: Int? = null
)
