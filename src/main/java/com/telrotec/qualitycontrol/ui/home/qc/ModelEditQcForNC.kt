/*
 * Holds one quality-control record as a Kotlin class that Gson can turn into JSON or build from
 * JSON. Each property is written under the key named in its @SerializedName. @Expose lets the
 * property through a Gson configured to skip fields that lack the annotation. Every property is
 * nullable and has a default, so callers can pass only the named arguments they need. Kotlin then
 * also emits a no-argument constructor, and fields that Gson leaves unset keep those defaults.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two properties hold nested objects, qualityParameterDetails as a list of
 * ModelQualityParameterDetailEdit and nonConformity as a NonConformityqctonc. Every property
 * defaults to null except isNCRequired, which defaults to 0. With Gson's default settings null
 * properties are left out of the output, so isNCRequired is written unless it is set to null.
 */
class ModelEditQcForNC(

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
    @SerializedName("nonConformity")
    @Expose
    val nonConformity: NonConformityqctonc? = null,
    @SerializedName("isNCRequired")
    @Expose
    val isNCRequired: Int? =0,
    @SerializedName("constructionDetailId")
    @Expose
    val constructionDetailId: Int? = null
)
