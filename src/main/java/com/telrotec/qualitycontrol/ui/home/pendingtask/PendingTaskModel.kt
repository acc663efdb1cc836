/*
 * Holds one pending-task record as Gson maps it from JSON, and every property is nullable. Gson
 * builds it through the no-argument constructor, which runs each initializer first and then sets
 * whichever fields the JSON names, so keys that are missing keep the declared defaults. A few
 * properties are var so screens can change them after parsing, while the rest stay read-only. The
 * Parcelable members let instances travel in Android bundles through the CREATOR companion, and
 * the Parcel constructor only delegates to the no-argument constructor.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelCarbonCopyList
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PendingTaskModel() : Parcelable {
    @SerializedName("activityId")
    @Expose
    val activityId: Int? = null

    @SerializedName("activityDesc")
    @Expose
    var activityDesc: String? = ""

    @SerializedName("amount")
    @Expose
    val amount: Double? = null

    @SerializedName("appId")
    @Expose
    val appId: Int? = null

    @SerializedName("assignedTo")
    @Expose
    val assignedTo: ArrayList<ModelAssignedToList>? = null

    /**
     * Defaults to 0 rather than null, and the chain of initializers below copies this starting
     * value.
     */
    @SerializedName("assignedToId")
    @Expose
    val assignedToId: Int? = 0

    /**
     * The name fields default to a single space, not an empty string, so they are non-null and
     * non-empty when the JSON leaves them out.
     */
    @SerializedName("assignedToFirstName")
    @Expose
    val assignedToFirstName: String? = " "

    @SerializedName("assignedToLastName")
    @Expose
    val assignedToLastName: String? = " "

    @SerializedName("totalUpdatedTasks")
    @Expose
    val totalUpdatedTasks: Int? = null

    @SerializedName("totalPendingTasks")
    @Expose
    val totalPendingTasks: Int? = null

    @SerializedName("totalAlertTasks")
    @Expose
    val totalAlertTasks: Int? = null

    /**
     * The JSON key lookupCategory fills taskName, so renaming this property is harmless but
     * changing the SerializedName value changes which key is read.
     */
    @SerializedName("lookupCategory")
    @Expose
    var taskName: String? = null

    /**
     * Initializers run once, in declaration order, during construction, so this copies
     * assignedToId's starting value of 0 and not any later value from the JSON. For example, a
     * payload with "assignedToId": 7 and no carbonCopyToId key still leaves this at 0.
     */
    @SerializedName("carbonCopyToId")
    @Expose
    val carbonCopyToId: Int? = assignedToId

    @SerializedName("carbonCopyToFirstName")
    @Expose
    val carbonCopyToFirstName: String? = " "

    @SerializedName("carbonCopyToMiddleName")
    @Expose
    val carbonCopyToMiddleName: String? = " "

    @SerializedName("carbonCopyToLastName")
    @Expose
    val carbonCopyToLastName: String? = " "

    /**
     * Takes carbonCopyToId's construction-time value, which is 0 unless the JSON supplies
     * workOrderId itself.
     */
    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = carbonCopyToId

    @SerializedName("refLocationDescription")
    @Expose
    val refLocationDescription: String? = ""

    /**
     * Continues the chain: assignedToId 0 becomes carbonCopyToId 0, then workOrderId 0, then
     * departmentId 0.
     */
    @SerializedName("departmentId")
    @Expose
    val departmentId: Int? = workOrderId

    @SerializedName("subject")
    @Expose
    val subject: String? = ""

    @SerializedName("description")
    @Expose
    val description: String? = ""

    @SerializedName("attachmentId")
    @Expose
    val attachmentId: String? = null

    @SerializedName("billOrItemWiseBillingTerm")
    @Expose
    val billOrItemWiseBillingTerm: Int? = null

    @SerializedName("budgetId")
    @Expose
    val budgetId: Int? = null

    @SerializedName("buId")
    @Expose
    var buId: Int? = null

    @SerializedName("buDesc")
    @Expose
    var buDesc: String? = null

    @SerializedName("carbonCopyTo")
    @Expose
    val carbonCopyTo: ArrayList<ModelCarbonCopyList>? = null

    /**
     * With element type Any, Gson fills this list with its generic maps, lists, strings, numbers
     * and booleans rather than typed objects.
     */
    @SerializedName("constructionDetails")
    @Expose
    val constructionDetails: List<Any>? = null

    /**
     * Filled from the JSON key partyLedgerDescription and not from a contractorName key.
     */
    @SerializedName("partyLedgerDescription")
    @Expose
    var contractorName: String? = null

    @SerializedName("createdBy")
    @Expose
    val createdBy: Int? = null

    @SerializedName("createdOn")
    @Expose
    val createdOn: String? = null

    @SerializedName("dbId")
    @Expose
    val dbId: Int? = null

    @SerializedName("documentClassificationId")
    @Expose
    val documentClassificationId: Int? = null

    @SerializedName("endDate")
    @Expose
    val endDate: String? = null

    @SerializedName("entityName")
    @Expose
    val entityName: String? = null

    @SerializedName("entryTypeId")
    @Expose
    val entryTypeId: Int? = null

    @SerializedName("entrySerialNo")
    @Expose
    val entrySerialNo: Int? = null

    @SerializedName("fiscalYearId")
    @Expose
    val fiscalYearId: Int? = null

    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("imageObjectId")
    @Expose
    val imageObjectId: String? = null

    @SerializedName("importSrlNo")
    @Expose
    val importSrlNo: Int? = null

    @SerializedName("isChildEntity")
    @Expose
    val isChildEntity: Boolean? = null

    @SerializedName("isCompleted")
    @Expose
    val isCompleted: Boolean? = null

    @SerializedName("isDataBeingImportFromExcel")
    @Expose
    val isDataBeingImportFromExcel: Boolean? = null

    @SerializedName("isDataBeingValidateOnly")
    @Expose
    val isDataBeingValidateOnly: Boolean? = null

    @SerializedName("isDraft")
    @Expose
    val isDraft: Boolean? = null

    @SerializedName("lastModifiedBy")
    @Expose
    val lastModifiedBy: Int? = null

    @SerializedName("lastModifiedOn")
    @Expose
    val lastModifiedOn: String? = null

    @SerializedName("masterDocumentTypeId")
    @Expose
    val masterDocumentTypeId: Int? = null

    @SerializedName("masterEntryTypeId")
    @Expose
    val masterEntryTypeId: Int? = null

    @SerializedName("milestoneDesc")
    @Expose
    var milestoneDesc: String? = ""

    @SerializedName("milestoneId")
    @Expose
    val milestoneId: Int? = null

    @SerializedName("mode")
    @Expose
    val mode: String? = null

    @SerializedName("objectId")
    @Expose
    val objectId: String? = null

    /**
     * Filled from the JSON key partyLedger, and it is var, so it can be changed after parsing.
     */
    @SerializedName("partyLedger")
    @Expose
    var partyLedgerId: Int? = null

    @SerializedName("partyGroupId")
    @Expose
    val partyGroupId: Int? = null

    @SerializedName("partyMainLedger")
    @Expose
    val partyMainLedger: Int? = null

    @SerializedName("posStateId")
    @Expose
    val posStateId: Int? = null

    @SerializedName("isFinalApproval")
    @Expose
    val isFinalApproval: Boolean? = null

    /**
     * The JSON key is priorityKey, while the property keeps a lowercase k.
     */
    @SerializedName("priorityKey")
    @Expose
    val prioritykey: Int? = null

    @SerializedName("refObjectId")
    @Expose
    val refObjectId: String? = null

    @SerializedName("remark")
    @Expose
    val remark: String? = null

    @SerializedName("startDate")
    @Expose
    val startDate: String? = null

    @SerializedName("taskPercentageDescription")
    @Expose
    val taskPercentageDescription: String? = null

    @SerializedName("taskPercentageId")
    @Expose
    val taskPercentageId: Int? = null

    @SerializedName("taskPercentageValue")
    @Expose
    val taskPercentageValue: String? = null

    /**
     * Filled from the JSON key taskTypeId.
     */
    @SerializedName("taskTypeId")
    @Expose
    var taskID: Int? = null

    @SerializedName("tenantId")
    @Expose
    val tenantId: Int? = null

    @SerializedName("workOrderNo")
    @Expose
    val workOrderNo: String? = null

    @SerializedName("workOrderPaymentTermDetails")
    @Expose
    val workOrderPaymentTermDetails: List<Any>? = null

    @SerializedName("yearType")
    @Expose
    val yearType: Int? = null

    @SerializedName("createdByFirstName")
    @Expose
    val createdByFirstName: String? = " "

    @SerializedName("createdByLastName")
    @Expose
    val createdByLastName: String? = " "

    /**
     * Is the end of the initializer chain, so an instance whose JSON has no commentCount,
     * departmentId, workOrderId or carbonCopyToId key reports a count of 0.
     */
    @SerializedName("commentCount")
    @Expose
    val commentCount: Int? = departmentId

    /**
     * Reads nothing from the parcel, so the result holds the same defaults as a freshly
     * constructed instance.
     */
    constructor(parcel: Parcel) : this() {

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing to the parcel, which matches the Parcel constructor above reading nothing
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * The companion is named CREATOR so that it appears as the static CREATOR field the Android
     * parcel framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<PendingTaskModel> {
        override fun createFromParcel(parcel: Parcel): PendingTaskModel {
            return PendingTaskModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PendingTaskModel?> {
            return arrayOfNulls(size)
        }
    }


}
