/*
 * Holds one task record read from JSON by Gson, each property tied to a JSON key through
 * @SerializedName and marked @Expose so Gson instances that only handle exposed fields still
 * include it. Most properties have private setters, so after construction only reflective
 * deserialization or code inside the class can set them. A few, such as buId, contractorName,
 * taskID and taskName, can be set from outside. The class implements Parcelable, but its parcel
 * methods move no data, so an instance sent through a Parcel comes back holding only its initial
 * values.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.pendingtask.ModelAssignedToList
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelCarbonCopyList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class UpdatedTaskModel : Parcelable {
    @Expose
    @SerializedName("refObjectId")
    var refObjectId: String? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("entityName")
    var entityName: String? = null
        private set

    @Expose
    @SerializedName("appId")
    var appId: Int? = null
        private set

    @Expose
    @SerializedName("masterEntryTypeId")
    var masterEntryTypeId: Int? = null
        private set

    @Expose
    @SerializedName("entryTypeId")
    var entryTypeId: Int? = null
        private set

    @Expose
    @SerializedName("entrySerialNo")
    var entrySerialNo: Int? = null
        private set

    @Expose
    @SerializedName("yearType")
    var yearType: Int? = null
        private set

    @Expose
    @SerializedName("fiscalYearId")
    var fiscalYearId: Int? = null
        private set

    @Expose
    @SerializedName("dbId")
    var dbId: Int? = null
        private set

    @Expose
    @SerializedName("tenantId")
    var tenantId: Int? = null
        private set

    @Expose
    @SerializedName("isFinalApproval")
    var isFinalApproval: Boolean? = null
        private set

    @Expose
    @SerializedName("partyGroupId")
    var partyGroupId: Int? = null
        private set

    @Expose
    @SerializedName("partyMainLedger")
    var partyMainLedger: Int? = null
        private set

    /**
     * The JSON key partyLedger fills partyLedgerId, and unlike the fields above it the setter is
     * public, so callers can change it after parsing.
     */
    @Expose
    @SerializedName("partyLedger")
    var partyLedgerId: Int? = null

    @Expose
    @SerializedName("buId")
    var buId: Int? = null

    @Expose
    @SerializedName("buDesc")
    var buDesc: String? = null

    /**
     * The JSON key partyLedgerDescription fills contractorName, so a search for the key name will
     * not find this property.
     */
    @Expose
    @SerializedName("partyLedgerDescription")
    var contractorName: String? = null

    @Expose
    @SerializedName("posStateId")
    var posStateId: Int? = null
        private set

    @Expose
    @SerializedName("workOrderNo")
    var workOrderNo: String? = null
        private set

    @Expose
    @SerializedName("activityId")
    var activityId: Int? = null
        private set

    @Expose
    @SerializedName("milestoneId")
    var milestoneId: Int? = null
        private set

    @Expose
    @SerializedName("masterDocumentTypeId")
    var masterDocumentTypeId: Int? = null
        private set

    @Expose
    @SerializedName("taskPercentageId")
    var taskPercentageId: Int? = null
        private set

    @Expose
    @SerializedName("taskPercentageValue")
    var taskPercentageValue: String? = null
        private set

    @Expose
    @SerializedName("taskPercentageDescription")
    var taskPercentageDescription: String? = null
        private set

    @Expose
    @SerializedName("mode")
    var mode: String? = null
        private set

    @Expose
    @SerializedName("amount")
    var amount: Double? = null
        private set

    @Expose
    @SerializedName("remark")
    var remark: String? = null
        private set

    @Expose
    @SerializedName("createdBy")
    var createdBy: Int? = null
        private set

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null
        private set

    @Expose
    @SerializedName("lastModifiedBy")
    var lastModifiedBy: Int? = null
        private set

    @Expose
    @SerializedName("lastModifiedOn")
    var lastModifiedOn: String? = null
        private set

    @Expose
    @SerializedName("objectId")
    var objectId: String? = null
        private set

    @Expose
    @SerializedName("attachmentId")
    var attachmentId: String? = null
        private set

    @Expose
    @SerializedName("startDate")
    var startDate: String? = null
        private set

    @Expose
    @SerializedName("endDate")
    var endDate: String? = null
        private set

    /**
     * Filled from the JSON key priorityKey, while the property itself is spelled with a lower-case
     * k.
     */
    @Expose
    @SerializedName("priorityKey")
    var prioritykey: Int? = null
        private set

    @Expose
    @SerializedName("totalPendingTasks")
    var totalPendingTasks: Int? = null
        private set

    @Expose
    @SerializedName("totalUpdatedTasks")
    var totalUpdatedTasks: Int? = null
        private set

    @Expose
    @SerializedName("totalAlertTasks")
    var totalAlertTasks: Int? = null
        private set

    @Expose
    @SerializedName("budgetId")
    var budgetId: Int? = null
        private set

    @Expose
    @SerializedName("billOrItemWiseBillingTerm")
    var billOrItemWiseBillingTerm: Int? = null
        private set

    /**
     * The JSON key taskTypeId fills taskID, and the setter is public.
     */
    @Expose
    @SerializedName("taskTypeId")
    var taskID: Int? = null

    /**
     * The JSON key lookupCategory fills taskName, and the setter is public.
     */
    @Expose
    @SerializedName("lookupCategory")
    var taskName: String? = null

    /**
     * Gson writes fields by reflection, so a val still receives the value from JSON. The
     * initializer only shows when the key is absent from the payload.
     */
    @Expose
    @SerializedName("assignedToId")
    val assignedToId: Int? = 0

    /**
     * The name defaults are a single space rather than empty, so an absent name is not empty even
     * though it is blank.
     */
    @Expose
    @SerializedName("assignedToFirstName")
    val assignedToFirstName: String? = " "

    @Expose
    @SerializedName("assignedToLastName")
    val assignedToLastName: String? = " "


    /**
     * This initializer copies assignedToId once, while the object is constructed and before any
     * JSON is applied. The chain assignedToId 0 → carbonCopyToId 0 → workOrderId 0 → departmentId
     * 0 → commentCount 0 therefore always starts at 0. If the JSON has assignedToId 5 but no
     * commentCount, commentCount stays 0.
     */
    @Expose
    @SerializedName("carbonCopyToId")
    val carbonCopyToId: Int? = assignedToId

    @Expose
    @SerializedName("carbonCopyToFirstName")
    val carbonCopyToFirstName: String? = " "

    @Expose
    @SerializedName("carbonCopyToMiddleName")
    val carbonCopyToMiddleName: String? = " "

    @Expose
    @SerializedName("carbonCopyToLastName")
    val carbonCopyToLastName: String? = " "

    @Expose
    @SerializedName("workOrderId")
    val workOrderId: Int? = carbonCopyToId

    /**
     * Text fields from here default to an empty string, unlike the single-space name defaults.
     */
    @Expose
    @SerializedName("refLocationDescription")
    val refLocationDescription: String? = ""

    @Expose
    @SerializedName("departmentId")
    val departmentId: Int? = workOrderId

    @Expose
    @SerializedName("subject")
    val subject: String? = ""

    @Expose
    @SerializedName("description")
    val description: String? = ""

    @Expose
    @SerializedName("milestoneDesc")
    var milestoneDesc: String? = ""

    @Expose
    @SerializedName("activityDesc")
    var activityDesc: String? = ""

    @Expose
    @SerializedName("commentCount")
    val commentCount: Int? = departmentId

    @Expose
    @SerializedName("createdByFirstName")
    val createdByFirstName: String? = " "

    @Expose
    @SerializedName("createdByLastName")
    val createdByLastName: String? = " "


    @Expose
    @SerializedName("isChildEntity")
    var isChildEntity: Boolean? = null
        private set

    /**
     * Stays null when the key is missing, so callers must handle null as well as an empty list.
     */
    @Expose
    @SerializedName("assignedTo")
    var assignedTo: ArrayList<ModelAssignedToList>? = null
        private set

    @Expose
    @SerializedName("carbonCopyTo")
    var carbonCopyTo: ArrayList<ModelCarbonCopyList>? = null
        private set

    @Expose
    @SerializedName("isDataBeingImportFromExcel")
    var isDataBeingImportFromExcel: Boolean? = null
        private set

    @Expose
    @SerializedName("isDataBeingValidateOnly")
    var isDataBeingValidateOnly: Boolean? = null
        private set

    @Expose
    @SerializedName("importSrlNo")
    var importSrlNo: Int? = null
        private set

    /**
     * With element type Any, Gson builds generic structures here (maps, lists, strings, numbers)
     * rather than typed objects.
     */
    @Expose
    @SerializedName("constructionDetails")
    var constructionDetails: List<Any>? = null
        private set

    @Expose
    @SerializedName("workOrderPaymentTermDetails")
    var workOrderPaymentTermDetails: List<Any>? = null
        private set

    @Expose
    @SerializedName("isDraft")
    var isDraft: Boolean? = null
        private set

    @Expose
    @SerializedName("documentClassificationId")
    var documentClassificationId: Int? = null
        private set

    @Expose
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = null
        private set

    @Expose
    @SerializedName("imageObjectId")
    var imageObjectId: String? = null
        private set

    // No fields are parcelled; an unparcelled instance only carries the defaults.
    constructor(parcel: Parcel) : this() {
    }

    /**
     * Gson uses this no-argument constructor when it builds an instance, so every property
     * initializer above runs before the JSON values are written.
     */
    constructor()

    /**
     * Nothing is written, so the parcel constructor has nothing to read. Any field added here has
     * to be read back there in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the static CREATOR field that the Parcelable contract requires.
     * It rebuilds instances with the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UpdatedTaskModel> {
        override fun createFromParcel(parcel: Parcel): UpdatedTaskModel {
            return UpdatedTaskModel(parcel)
        }

        /**
         * Each slot in the returned array is null until the caller fills it.
         */
        override fun newArray(size: Int): Array<UpdatedTaskModel?> {
            return arrayOfNulls(size)
        }
    }

}
