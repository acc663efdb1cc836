/*
 * Holds one enterprise database entry as Gson reads it from JSON, and the view model's enterprise
 * list call yields a list of these. Every property is a read-only nullable value, so screens can
 * only read what the server sent and must null-check each one before use.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnterpriseModel(
    @SerializedName(value = "databaseId")
    @Expose
    val databaseId: Int? = 0,

    @SerializedName(value = "clientId")
    @Expose
    val clientId: Int? = null,

    @SerializedName(value = "userName")
    @Expose
    val userName: String? = null,

    @SerializedName(value = "userId")
    @Expose
    val userId: Int? = null,

    @SerializedName(value = "databaseName")
    @Expose
    val databaseName: String? = null,

    @SerializedName(value = "serverName")
    @Expose
    val serverName: String? = null,

    @SerializedName(value = "provider")
    @Expose
    val provider: String? = null,

    @SerializedName(value = "connectionString")
    @Expose
    val connectionString: String? = null,

    @SerializedName(value = "tempIsAdmin")
    @Expose
    val tempIsAdmin: Boolean? = null,

    @SerializedName(value = "id")
    @Expose
    val id: Int? = null,

    @SerializedName(value = "objectId")
    @Expose
    val objectId: String? = null,

    @SerializedName(value = "tenantId")
    @Expose
    val tenantId: Int? = null,

    @SerializedName(value = "dbId")
    @Expose
    val dbId: Int? = null,

    @SerializedName(value = "createdBy")
    @Expose
    val createdBy: Int? = null,

    @SerializedName(value = "createdOn")
    @Expose
    val createdOn: String? = null,

    @SerializedName(value = "lastModifiedBy")
    @Expose
    val lastModifiedBy: Int? = null,

    @SerializedName(value = "lastModifiedOn")
    @Expose
    val lastModifiedOn: String? = null,

    @SerializedName(value = "mode")
    @Expose
    val mode: String? = null,

    @SerializedName(value = "entityName")
    @Expose
    val entityName: String? = null,

    @SerializedName(value = "isDraft")
    @Expose
    val isDraft: Boolean? = null,

    @SerializedName(value = "isChildEntity")
    @Expose
    val isChildEntity: Boolean? = null,

    @SerializedName(value = "appId")
    @Expose
    val appId: Int? = null,

    @SerializedName(value = "masterEntryTypeId")
    @Expose
    val masterEntryTypeId: Int? = null,

    @SerializedName(value = "masterDocumentTypeId")
    @Expose
    val masterDocumentTypeId: Int? = null,

    @SerializedName(value = "importSrlNo")
    @Expose
    val importSrlNo: Int? = null,

    @SerializedName(value = "isDataBeingImportFromExcel")
    @Expose
    val isDataBeingImportFromExcel: Boolean? = null,

    @SerializedName(value = "isDataBeingValidateOnly")
    @Expose
    val isDataBeingValidateOnly: Boolean? = null,

    @SerializedName(value = "attachmentId")
    @Expose
    val attachmentId: String? = null,

    @SerializedName(value = "sourceEntity")
    @Expose
    val sourceEntity: String? = null

    )
