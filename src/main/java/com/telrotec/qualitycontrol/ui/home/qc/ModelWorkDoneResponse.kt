package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of the work-done response. Every field is nullable and defaults to null, so a key
 * absent from the JSON stays null instead of failing the parse. The Kotlin name bUId reads the
 * JSON key "buId". constructionDetails and workOrderPaymentTermDetails are List<Any>, so Gson
 * fills them with untyped maps, lists, Doubles and Strings rather than typed models. amount is a
 * Double, as amounts may have a fractional part. The createdOn and
 * lastModifiedOn dates stay raw strings.
 */
class ModelWorkDoneResponse(
    @SerializedName("maxSerialNo")
    @Expose
    val maxSerialNo: Int? = null,
    @SerializedName("constructionDetails")
    @Expose
    val constructionDetails: List<Any>? = null,
    @SerializedName("budgetId")
    @Expose
    val budgetId: Int? = null,
    @SerializedName("buId")
    @Expose
    val bUId: Int? = null,
    @SerializedName("partyLedger")
    @Expose
    val partyLedger: Int? = null,
    @SerializedName("partyMainLedger")
    @Expose
    val partyMainLedger: Int? = null,
    @SerializedName("partyGroupId")
    @Expose
    val partyGroupId: Int? = null,
    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = null,
    @SerializedName("billOrItemWiseBillingTerm")
    @Expose
    val billOrItemWiseBillingTerm: Int? = null,
    @SerializedName("posStateId")
    @Expose
    val posStateId: Int? = null,
    @SerializedName("entrySerialNo")
    @Expose
    val entrySerialNo: Int? = null,
    @SerializedName("workOrderPaymentTermDetails")
    @Expose
    val workOrderPaymentTermDetails: List<Any>? = null,
    @SerializedName("amount")
    @Expose
    val amount: Double? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("objectId")
    @Expose
    val objectId: String? = null,
    @SerializedName("entryTypeId")
    @Expose
    val entryTypeId: Int? = null,
    @SerializedName("documentNo")
    @Expose
    val documentNo: String? = null,
    @SerializedName("fiscalYearId")
    @Expose
    val fiscalYearId: Int? = null,
    @SerializedName("yearType")
    @Expose
    val yearType: Int? = null,
    @SerializedName("refObjectId")
    @Expose
    val refObjectId: String? = null,
    @SerializedName("documentClassificationId")
    @Expose
    val documentClassificationId: Int? = null,
    @SerializedName("isFinalApproval")
    @Expose
    val isFinalApproval: Boolean? = null,
    @SerializedName("tenantId")
    @Expose
    val tenantId: Int? = null,
    @SerializedName("dbId")
    @Expose
    val dbId: Int? = null,
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int? = null,
    @SerializedName("createdOn")
    @Expose
    val createdOn: String? = null,
    @SerializedName("lastModifiedBy")
    @Expose
    val lastModifiedBy: Int? = null,
    @SerializedName("lastModifiedOn")
    @Expose
    val lastModifiedOn: String? = null,
    @SerializedName("mode")
    @Expose
    val mode: String? = null,
    @SerializedName("entityName")
    @Expose
    val entityName: String? = null,
    @SerializedName("isDraft")
    @Expose
    val isDraft: Boolean? = null,
    @SerializedName("isChildEntity")
    @Expose
    val isChildEntity: Boolean? = null,
    @SerializedName("appId")
    @Expose
    val appId: Int? = null,
    @SerializedName("masterEntryTypeId")
    @Expose
    val masterEntryTypeId: Int? = null,
    @SerializedName("masterDocumentTypeId")
    @Expose
    val masterDocumentTypeId: Int? = null,
    @SerializedName("importSrlNo")
    @Expose
    val importSrlNo: Int? = null,
    @SerializedName("isDataBeingImportFromExcel")
    @Expose
    val isDataBeingImportFromExcel: Boolean? = null,
    @SerializedName("isDataBeingValidateOnly")
    @Expose
    val isDataBeingValidateOnly: Boolean? = null,
    @SerializedName("attachmentId")
    @Expose
    val attachmentId: String? = null
)
