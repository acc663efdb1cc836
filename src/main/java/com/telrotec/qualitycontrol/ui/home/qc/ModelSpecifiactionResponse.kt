/*
 * Holds a specification record parsed by Gson, with the same keys as ModelParameterResponse except
 * valueType, dataType, code and description. Every property is nullable with a null default, so an
 * absent or null JSON value leaves its field null.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike ModelParameterResponse, every property here is val, so a parsed instance cannot be
 * changed and must be rebuilt to alter any value. Because this is not a data class, there is no
 * copy method and equality is by identity. standardValue is an Int, so a fractional JSON number
 * fails to parse.
 */
class ModelSpecifiactionResponse (
    @Expose
    @SerializedName("standardValue")
    val standardValue: Int? = null,
    @Expose
    @SerializedName("statusId")
    val statusId: Int? = null,
    @Expose
    @SerializedName("specifications")
    val specifications: String? = null,
    @Expose
    @SerializedName("id")
    val id: Int? = null,
    @Expose
    @SerializedName("objectId")
    val objectId: String? = null,
    @Expose
    @SerializedName("isFinalApproval")
    val isFinalApproval: Boolean? = null,
    @Expose
    @SerializedName("tenantId")
    val tenantId: Int? = null,
    @Expose
    @SerializedName("dbId")
    val dbId: Int? = null,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int? = null,
    @Expose
    @SerializedName("createdOn")
    val createdOn: String? = null,
    @Expose
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: Int? = null,
    @Expose
    @SerializedName("lastModifiedOn")
    val lastModifiedOn: String? = null,
    @Expose
    @SerializedName("mode")
    val mode: String? = null,
    @Expose
    @SerializedName("entityName")
    val entityName: String? = null,
    @Expose
    @SerializedName("isDraft")
    val isDraft: Boolean? = null,
    @Expose
    @SerializedName("isChildEntity")
    val isChildEntity: Boolean? = null,
    @Expose
    @SerializedName("appId")
    val appId: Int? = null,
    @Expose
    @SerializedName("masterEntryTypeId")
    val masterEntryTypeId: Int? = null,
    @Expose
    @SerializedName("masterDocumentTypeId")
    val masterDocumentTypeId: Int? = null,
    @Expose
    @SerializedName("importSrlNo")
    val importSrlNo: Int? = null,
    @Expose
    @SerializedName("isDataBeingImportFromExcel")
    val isDataBeingImportFromExcel: Boolean? = null,
    @Expose
    @SerializedName("isDataBeingValidateOnly")
    val isDataBeingValidateOnly: Boolean? = null,
    @Expose
    @SerializedName("attachmentId")
    val attachmentId: String? = null
)
