/*
 * Gson model of a record linking an activity, milestone, party ledger and work order with remarks,
 * a status code and a photo reference; all fields are read-only and null when their key is absent.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key photoObjectId fills imageObjectId, and the key buId fills bUId.
 */
class NonConformityqctonc(
    @SerializedName("activityId")
    @Expose
    val activityId: Int? = null,
    @SerializedName("buId")
    @Expose
    val bUId: Int? = null,
    @SerializedName("documentDate")
    @Expose
    val documentDate: String? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("milestoneId")
    @Expose
    val milestoneId: Int? = null,
    @SerializedName("partyLedgerId")
    @Expose
    val partyLedgerId: Int? = null,
    @SerializedName("remarks")
    @Expose
    val remarks: String? = null,
    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = null,
    @SerializedName("status")
    @Expose
    val status: Int? = null,
    @SerializedName("photoObjectId")
    @Expose
    val imageObjectId: String? = null
)
