/*
 * Holds one parameter record parsed by Gson, where each constructor property is bound to the JSON
 * key named in its @SerializedName. Renaming a Kotlin property is harmless, but changing a key
 * string breaks the mapping. Every property is nullable with a null default, which lets Kotlin
 * generate a no-argument constructor. A key that is absent from the JSON, or sent as null,
 * therefore leaves its field null, so readers must null-check each one.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals and hashCode compare identity. Only
 * standardValue, id and description are var and can be reassigned after parsing. The Int fields
 * reject fractional or out-of-range JSON numbers with a parse error, and createdOn and
 * lastModifiedOn stay raw strings.
 */
class ModelParameterResponse (
    @Expose
    @SerializedName("standardValue")
     var standardValue: Int? = null,
    @Expose
    @SerializedName("statusId")
    val statusId: Int? = null,
    @Expose
    @SerializedName("specifications")
    val specifications: String? = null,
    @Expose
    @SerializedName("valueType")
    val valueType: Int? = null,
    @Expose
    @SerializedName("dataType")
    val dataType: Int? = null,
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("objectId")
    val objectId: String? = null,
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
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
