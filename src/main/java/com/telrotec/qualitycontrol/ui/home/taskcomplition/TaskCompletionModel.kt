/*
 * Holds one task record as Gson reads it from JSON, with each property bound to a JSON key through
 * @SerializedName and marked with @Expose. Gson calls the no-argument primary constructor first,
 * so every initializer runs, and then it overwrites whichever fields the JSON supplies. Most
 * properties can be read from outside but only assigned during that reflective fill, while a few
 * stay open for screens to edit. The Parcelable members let the type travel in Android bundles,
 * but the parcel carries none of these fields.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.pendingtask.ModelAssignedToList
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelCarbonCopyList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Because the primary constructor takes no parameters, Gson uses it and keeps the declared
 * defaults for any key missing from the JSON. Without it, defaults such as the single-space names
 * would be lost.
 */
class TaskCompletionModel() : Parcelable {


    /**
     * The default is a single space rather than null or empty. A record whose JSON omits the
     * creator's name therefore yields " ", so blank checks must trim before testing.
     */
    @SerializedName("createdByFirstName")
    @Expose
    val createdByFirstName: String? = " "

    @SerializedName("createdByLastName")
    @Expose
    val createdByLastName: String? = " "

    /**
     * Unlike most properties here, this one and a few others have public setters, so UI code can
     * change them after parsing.
     */
    @SerializedName("activityDesc")
    @Expose
    var activityDesc: String? = ""

    @SerializedName("milestoneDesc")
    @Expose
    var milestoneDesc: String? = ""

    @SerializedName("activityId")
    @Expose
    var activityId: Int? = null
        /**
         * The private setter stops other classes from assigning the value. Gson sets the backing
         * field by reflection, so parsing still fills it.
         */
        private set

    @SerializedName("amount")
    @Expose
    var amount: Double? = null
        private set

    @SerializedName("appId")
    @Expose
    var appId: Int? = null
        private set

    /**
     * Gson uses the declared generic type to build each element as a ModelAssignedToList. If the
     * key is absent, the list stays null rather than empty.
     */
    @SerializedName("assignedTo")
    @Expose
    var assignedTo: ArrayList<ModelAssignedToList>? = null
        private set

    /**
     * This value is 0 rather than null when the JSON omits it. Three later initializers copy this
     * value at construction time.
     */
    @SerializedName("assignedToId")
    @Expose
    val assignedToId: Int? = 0

    @SerializedName("assignedToFirstName")
    @Expose
    val assignedToFirstName: String? = " "

    @SerializedName("assignedToLastName")
    @Expose
    val assignedToLastName: String? = " "

    @SerializedName("attachmentId")
    @Expose
    var attachmentId: String? = null
        private set

    @SerializedName("billOrItemWiseBillingTerm")
    @Expose
    var billOrItemWiseBillingTerm: Int? = null
        private set

    @SerializedName("buDesc")
    @Expose
    var buDesc: String? = null

    @SerializedName("buId")
    @Expose
    var buId: Int? = null

    @SerializedName("budgetId")
    @Expose
    var budgetId: Int? = null
        private set

    @SerializedName("carbonCopyTo")
    @Expose
    var carbonCopyTo: ArrayList<ModelCarbonCopyList>? = null
        private set

    /**
     * This copy happens at construction, before Gson applies the JSON. For example, if the JSON
     * has "assignedToId": 7 but no "carbonCopyToId", this field stays 0, not 7.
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
     * The element type is Any, so Gson builds untyped values such as maps, lists, strings and
     * doubles, not model objects.
     */
    @SerializedName("constructionDetails")
    @Expose
    var constructionDetails: List<Any>? = null
        private set

    /**
     * The Kotlin name differs from the JSON key, so renaming this property does not change the key
     * that is read.
     */
    @SerializedName("partyLedgerDescription")
    @Expose
    var contractorName: String? = null

    @SerializedName("partyLedgerId")
    @Expose
    var partyLedgerId: Int? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: Int? = null
        private set

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null
        private set

    @SerializedName("dbId")
    @Expose
    var dbId: Int? = null
        private set

    @SerializedName("documentClassificationId")
    @Expose
    var documentClassificationId: Int? = null
        private set

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null
        private set

    @SerializedName("entityName")
    @Expose
    var entityName: String? = null
        private set

    @SerializedName("entrySerialNo")
    @Expose
    var entrySerialNo: Int? = null
        private set

    @SerializedName("entryTypeId")
    @Expose
    var entryTypeId: Int? = null
        private set

    @SerializedName("fiscalYearId")
    @Expose
    var fiscalYearId: Int? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("imageObjectId")
    @Expose
    var imageObjectId: String? = null
        private set

    @SerializedName("importSrlNo")
    @Expose
    var importSrlNo: Int? = null
        private set

    /**
     * Nullable flags have three states: null means the key was absent, which callers must tell
     * apart from false.
     */
    @SerializedName("isChildEntity")
    @Expose
    var isChildEntity: Boolean? = null
        private set

    @SerializedName("isCompleted")
    @Expose
    var isCompleted: Boolean? = null
        private set

    @SerializedName("isDataBeingImportFromExcel")
    @Expose
    var isDataBeingImportFromExcel: Boolean? = null
        private set

    @SerializedName("isDataBeingValidateOnly")
    @Expose
    var isDataBeingValidateOnly: Boolean? = null
        private set

    @SerializedName("isDraft")
    @Expose
    var isDraft: Boolean? = null
        private set

    @SerializedName("isFinalApproval")
    @Expose
    var isFinalApproval: Boolean? = null
        private set

    @SerializedName("lastModifiedBy")
    @Expose
    var lastModifiedBy: Int? = null
        private set

    @SerializedName("lastModifiedOn")
    @Expose
    var lastModifiedOn: String? = null
        private set

    @SerializedName("masterDocumentTypeId")
    @Expose
    var masterDocumentTypeId: Int? = null
        private set

    @SerializedName("masterEntryTypeId")
    @Expose
    var masterEntryTypeId: Int? = null
        private set

    @SerializedName("milestoneId")
    @Expose
    var milestoneId: Int? = null
        private set

    @SerializedName("mode")
    @Expose
    var mode: String? = null
        private set

    @SerializedName("objectId")
    @Expose
    var objectId: String? = null
        private set

    @SerializedName("partyGroupId")
    @Expose
    var partyGroupId: Int? = null
        private set

    @SerializedName("partyLedger")
    @Expose
    var partyLedger: Int? = null
        private set

    @SerializedName("partyMainLedger")
    @Expose
    var partyMainLedger: Int? = null
        private set

    @SerializedName("posStateId")
    @Expose
    var posStateId: Int? = null
        private set

    /**
     * The JSON key uses a capital K while the property does not. Only the annotation decides the
     * key.
     */
    @SerializedName("priorityKey")
    @Expose
    var prioritykey: Int? = null
        private set

    @SerializedName("refObjectId")
    @Expose
    var refObjectId: String? = null
        private set

    @SerializedName("remark")
    @Expose
    var remark: String? = null
        private set

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null
        private set

    /**
     * This value is read from the "lookupCategory" key, not a key called taskName.
     */
    @SerializedName("lookupCategory")
    @Expose
    var taskName: String? = null

    @SerializedName("taskPercentageDescription")
    @Expose
    var taskPercentageDescription: String? = null
        private set

    @SerializedName("taskPercentageId")
    @Expose
    var taskPercentageId: Int? = null
        private set

    @SerializedName("taskPercentageValue")
    @Expose
    var taskPercentageValue: String? = null
        private set

    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null
        private set

    @SerializedName("workOrderNo")
    @Expose
    var workOrderNo: String? = null
        private set

    /**
     * This value is read from "taskTypeId". It is not the record's own id, which sits in the id
     * field.
     */
    @SerializedName("taskTypeId")
    @Expose
    var taskID: Int? = null

    /**
     * This copies carbonCopyToId, which itself came from assignedToId, so a default instance holds
     * 0 here.
     */
    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = carbonCopyToId

    @SerializedName("totalPendingTasks")
    @Expose
    var totalPendingTasks: Int? = null
        private set

    @SerializedName("totalUpdatedTasks")
    @Expose
    var totalUpdatedTasks: Int? = null
        private set

    @SerializedName("totalAlertTasks")
    @Expose
    var totalAlertTasks: Int? = null
        private set

    /**
     * As with constructionDetails, these entries arrive as generic Gson structures rather than
     * typed objects.
     */
    @SerializedName("workOrderPaymentTermDetails")
    @Expose
    var workOrderPaymentTermDetails: List<Any>? = null
        private set

    @SerializedName("yearType")
    @Expose
    var yearType: Int? = null
        private set

    @SerializedName("refLocationDescription")
    @Expose
    val refLocationDescription: String? = ""

    /**
     * This is the last link of the chain assignedToId → carbonCopyToId → workOrderId →
     * departmentId. All four are 0 after construction, and each one changes only if its own key
     * appears in the JSON.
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


    // No state is read from the parcel; a fresh default instance is created.
    constructor(parcel: Parcel) : this() {

    }

    // No state is written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Android's
     * Parcelable machinery looks for when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<TaskCompletionModel> {
        override fun createFromParcel(parcel: Parcel): TaskCompletionModel {
            // This delegates to the Parcel constructor, so every unparcelled object has the same
            // defaults as a newly constructed one.
            return TaskCompletionModel(parcel)
        }

        override fun newArray(size: Int): Array<TaskCompletionModel?> {
            // The framework fills the slots later. Until then, each entry of the sized array is
            // null.
            return arrayOfNulls(size)
        }
    }
}
