/*
 * Holds one activity record decoded from JSON by Gson, which builds the object through the
 * no-argument constructor and then assigns each mutable property from the JSON key named in its
 * SerializedName annotation. A key absent from the payload leaves its property null, so callers
 * must null-check every value.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelActivityResponse{

    /**
     * Expose only takes effect when the Gson instance is built to exclude unannotated fields;
     * every field here carries it, so all are read in either mode.
     */
    @SerializedName("activityGroupId")
    @Expose
    var activityGroupId: Int? = null

    @SerializedName("appId")
    @Expose
    var appId: Int? = null

    @SerializedName("attachmentId")
    @Expose
    var attachmentId: String? = null

    /**
     * Typed as String here, while both QC request bodies send constructionDetailId as Int, so a
     * value taken from this response needs converting before reuse in a request.
     */
    @SerializedName("constructionDetailId")
    @Expose
    var constructionDetailId: String? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: Int? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("dbId")
    @Expose
    var dbId: Int? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("entityName")
    @Expose
    var entityName: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("importSrlNo")
    @Expose
    var importSrlNo: Int? = null

    /**
     * Boolean? keeps three states, with null for a missing or JSON null key, so a check such as ==
     * true treats a missing value as false.
     */
    @SerializedName("isChildEntity")
    @Expose
    var isChildEntity: Boolean? = null

    @SerializedName("isDataBeingImportFromExcel")
    @Expose
    var isDataBeingImportFromExcel: Boolean? = null

    @SerializedName("isDataBeingValidateOnly")
    @Expose
    var isDataBeingValidateOnly: Boolean? = null

    @SerializedName("isDiscontinued")
    @Expose
    var isDiscontinued: Boolean? = null

    @SerializedName("isDraft")
    @Expose
    var isDraft: Boolean? = null

    @SerializedName("isFinalApproval")
    @Expose
    var isFinalApproval: Boolean? = null

    @SerializedName("isUserAdmin")
    @Expose
    var isUserAdmin: Boolean? = null

    @SerializedName("lastModifiedBy")
    @Expose
    var lastModifiedBy: Int? = null

    @SerializedName("lastModifiedOn")
    @Expose
    var lastModifiedOn: String? = null

    @SerializedName("masterDocumentTypeId")
    @Expose
    var masterDocumentTypeId: Int? = null

    @SerializedName("masterEntryTypeId")
    @Expose
    var masterEntryTypeId: Int? = null

    @SerializedName("mode")
    @Expose
    var mode: String? = null

    @SerializedName("objectId")
    @Expose
    var objectId: String? = null

    @SerializedName("serialNo")
    @Expose
    var serialNo: Int? = null

    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null

    @SerializedName("uniqueSerialNo")
    @Expose
    var uniqueSerialNo: Int? = null
}
