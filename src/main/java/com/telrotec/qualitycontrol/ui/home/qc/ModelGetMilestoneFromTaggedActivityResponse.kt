/*
 * Receives milestone entries from JSON through Gson, each property read from the key in its
 * @SerializedName and marked with @Expose. Every property is nullable with a null default. A key
 * missing from the response therefore leaves its property null instead of failing the parse. The
 * nullable Boolean flags can tell an absent value (null) apart from an explicit false.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id and description are var while every other property is val. Code holding an instance can
 * reassign those two after parsing, for example to relabel an entry, and the rest stay as
 * received. Dates such as createdOn and lastModifiedOn, and identifiers such as objectId and
 * attachmentId, are kept as the raw JSON strings without any parsing.
 */
class ModelGetMilestoneFromTaggedActivityResponse(
    @SerializedName( "statusId")
    @Expose
    val statusId: Int? = null,

    @SerializedName( "optionType")
    @Expose
    val optionType: Int? = null,

    @SerializedName( "id")
    @Expose
    var id: Int? = null,

    @SerializedName( "objectId")
    @Expose
    val objectId: String? = null,

    @SerializedName( "code")
    @Expose
    val code: String? = null,

    @SerializedName( "description")
    @Expose
    var description: String? = null,

    @SerializedName( "isFinalApproval")
    @Expose
    val isFinalApproval: Boolean? = null,

    @SerializedName( "tenantId")
    @Expose
    val tenantId: Int? = null,

    @SerializedName( "dbId")
    @Expose
    val dbId: Int? = null,

    @SerializedName( "createdBy")
    @Expose
    val createdBy: Int? = null,

    @SerializedName( "createdOn")
    @Expose
    val createdOn: String? = null,

    @SerializedName( "lastModifiedBy")
    @Expose
    val lastModifiedBy: Int? = null,

    @SerializedName( "lastModifiedOn")
    @Expose
    val lastModifiedOn: String? = null,

    @SerializedName( "mode")
    @Expose
    val mode: String? = null,

    @SerializedName( "entityName")
    @Expose
    val entityName: String? = null,

    @SerializedName( "isDraft")
    @Expose
    val isDraft: Boolean? = null,

    @SerializedName( "isChildEntity")
    @Expose
    val isChildEntity: Boolean? = null,

    @SerializedName( "appId")
    @Expose
    val appId: Int? = null,

    @SerializedName( "masterEntryTypeId")
    @Expose
    val masterEntryTypeId: Int? = null,

    @SerializedName( "masterDocumentTypeId")
    @Expose
    val masterDocumentTypeId: Int? = null,

    @SerializedName( "importSrlNo")
    @Expose
    val importSrlNo: Int? = null,

    @SerializedName( "isDataBeingImportFromExcel")
    @Expose
    val isDataBeingImportFromExcel: Boolean? = null,

    @SerializedName( "isDataBeingValidateOnly")
    @Expose
    val isDataBeingValidateOnly: Boolean? = null,

    @SerializedName( "attachmentId")
    @Expose
    val attachmentId: String? = null

)
