/*
 * Gson body carrying tenant, fiscal year, business unit and party ledger ids, a document date
 * string, work order, activity and milestone ids, a status code and remarks. Every property is a
 * nullable var defaulting to null and serialized under its own name, so callers can fill only what
 * they have.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCreateNc (
    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null,
    @SerializedName("fiscalYearId")
    @Expose
    var fiscalYearId: Int? = null,
    @SerializedName("buId")
    @Expose
    var buId: Int? = null,
    @SerializedName("partyLedgerId")
    @Expose
    var partyLedgerId: Int? = null,
    @SerializedName("documentDate")
    @Expose
    var documentDate: String? = null,
    @SerializedName("workOrderId")
    @Expose
    var workOrderId: Int? = null,
    @SerializedName("activityId")
    @Expose
    var activityId: Int? = null,
    @SerializedName("milestoneId")
    @Expose
    var milestoneId: Int? = null,
    @SerializedName("status")
    @Expose
    var status: Int? = null,
    @SerializedName("remarks")
    @Expose
    var remarks: String? = null
)
