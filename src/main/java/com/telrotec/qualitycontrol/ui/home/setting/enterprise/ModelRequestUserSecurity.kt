/*
 * Request body for the user security update: the caller creates an empty instance, sets the fields
 * it needs and passes it to the view model, which forwards it to the repository. Its JSON keys
 * match EnterpriseModel's plus approvalToken, so values from a chosen enterprise entry can be
 * copied across key for key.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields start null and stay mutable; with Gson's default settings, null fields are left out
 * of the serialized JSON, so only the values the caller set are sent.
 */
class ModelRequestUserSecurity ( ) {
    @SerializedName(value="clientId")
    @Expose
    var clientId: Int? = null

    @SerializedName(value="userId")
    @Expose
    var userId: Int? = null

    @SerializedName(value="userName")
    @Expose
    var userName: String? = null

    /**
     * Starts null here, whereas EnterpriseModel defaults databaseId to 0, so an unset value is
     * left out rather than sent as 0.
     */
    @SerializedName(value="databaseId")
    @Expose
    var databaseId: Int? = null

    @SerializedName(value="databaseName")
    @Expose
    var databaseName: String? = null

    @SerializedName(value="serverName")
    @Expose
    var serverName: String? = null

    @SerializedName(value="provider")
    @Expose
    var provider: String? = null

    @SerializedName(value="connectionString")
    @Expose
    var connectionString: String? = null

    @SerializedName(value="tempIsAdmin")
    @Expose
    var tempIsAdmin: Boolean? = null

    @SerializedName(value="id")
    @Expose
    var id: Int? = null

    @SerializedName(value="objectId")
    @Expose
    var objectId: String? = null

    @SerializedName(value="tenantId")
    @Expose
    var tenantId: Int? = null

    @SerializedName(value="dbId")
    @Expose
    var dbId: Int? = null

    @SerializedName(value="createdBy")
    @Expose
    var createdBy: Int? = null

    @SerializedName(value="createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName(value="lastModifiedBy")
    @Expose
    var lastModifiedBy: Int? = null

    @SerializedName(value="lastModifiedOn")
    @Expose
    var lastModifiedOn: String? = null

    @SerializedName(value="mode")
    @Expose
    var mode: String? = null

    @SerializedName(value="entityName")
    @Expose
    var entityName: String? = null

    @SerializedName(value="isDraft")
    @Expose
    var isDraft: Boolean? = null

    @SerializedName(value="isChildEntity")
    @Expose
    var isChildEntity: Boolean? = null

    @SerializedName(value="appId")
    @Expose
    var appId: Int? = null

    /**
     * This has no counterpart in EnterpriseModel, so copying from an enterprise entry leaves it
     * null until it is set separately.
     */
    @SerializedName(value="approvalToken")
    @Expose
    var approvalToken: String? = null

    @SerializedName(value="masterEntryTypeId")
    @Expose
    var masterEntryTypeId: Int? = null

    @SerializedName(value="masterDocumentTypeId")
    @Expose
    var masterDocumentTypeId: Int? = null

    @SerializedName(value="importSrlNo")
    @Expose
    var importSrlNo: Int? = null

    @SerializedName(value="isDataBeingImportFromExcel")
    @Expose
    var isDataBeingImportFromExcel: Boolean? = null

    @SerializedName(value="isDataBeingValidateOnly")
    @Expose
    var isDataBeingValidateOnly: Boolean? = null

    @SerializedName(value="attachmentId")
    @Expose
    var attachmentId: String? = null

    @SerializedName(value="sourceEntity")
    @Expose
    var sourceEntity: String? = null
}
