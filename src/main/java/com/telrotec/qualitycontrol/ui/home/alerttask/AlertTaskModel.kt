/*
 * Holds one alert task record decoded from JSON by Gson. Each property's @SerializedName gives its
 * key, and @Expose keeps it in the mapping. Gson builds the object through the no-argument
 * constructor, so the field initializers run first and any key missing from the input keeps its
 * default. Most properties have private setters and can be assigned from Kotlin only inside the
 * class, while a few descriptive and identifier properties stay publicly writable. The class also
 * implements Parcelable, and the companion CREATOR builds instances through the Parcel
 * constructor.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.pendingtask.ModelAssignedToList
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelCarbonCopyList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertTaskModel() : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("assignedToId")
    val assignedToId: Int? = 0

    /**
     * The person-name fields default to a single space, while subject, description and
     * refLocationDescription default to an empty string. A check for empty text treats the two
     * groups differently when their keys are absent.
     */
    @Expose
    @SerializedName("assignedToFirstName")
    val assignedToFirstName: String? = " "

    @Expose
    @SerializedName("assignedToLastName")
    val assignedToLastName: String? = " "

    /**
     * Initializers run in declaration order, so this copies assignedToId while it is still 0. The
     * same chain gives workOrderId, departmentId and commentCount 0 as well. Gson fills fields
     * only after construction, so an incoming assignedToId of 42 leaves this at 0 unless the JSON
     * carries its own carbonCopyToId key.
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

    @Expose
    @SerializedName("refLocationDescription")
    val refLocationDescription: String? = "";

    @Expose
    @SerializedName("departmentId")
    val departmentId: Int? = workOrderId

    @Expose
    @SerializedName("subject")
    val subject: String? = ""

    @Expose
    @SerializedName("description")
    val description: String? = ""

    /**
     * Unlike most properties, this one and activityDesc have public setters, so callers can
     * overwrite the parsed text.
     */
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
    @SerializedName("startDate")
    var startDate: String? = null
        private set

    @Expose
    @SerializedName("endDate")
    var endDate: String? = null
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
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = null
        private set

    @Expose
    @SerializedName("appId")
    var appId: Int? = null
        private set

    @Expose
    @SerializedName("objectId")
    var objectId: String? = null
        private set

    @Expose
    @SerializedName("refObjectId")
    var refObjectId: String? = null
        private set

    @Expose
    @SerializedName("mode")
    var mode: String? = null
        private set

    @Expose
    @SerializedName("totalAlertTasks")
    var totalAlertTasks: Int? = null
        private set

    @Expose
    @SerializedName("totalPendingTasks")
    var totalPendingTasks: Int? = null
        private set

    @Expose
    @SerializedName("totalUpdatedTasks")
    var totalUpdatedTasks: Int? = null
        private set

    /**
     * The JSON key is "priorityKey" with a capital K, while the Kotlin name uses a lowercase k.
     * Search by the key when matching payloads.
     */
    @Expose
    @SerializedName("priorityKey")
    var prioritykey: Int? = null
        private set

    /**
     * Filled from the "taskTypeId" key, not from a key named after the property. It is publicly
     * writable.
     */
    @Expose
    @SerializedName("taskTypeId")
    var taskID: Int? = null

    /**
     * Filled from the "lookupCategory" key and publicly writable.
     */
    @Expose
    @SerializedName("lookupCategory")
    var taskName: String? = null

    @Expose
    @SerializedName("tenantId")
    var tenantId: Int? = null
        private set

    @Expose
    @SerializedName("posStateId")
    var posStateId: Int? = null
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
    @SerializedName("fiscalYearId")
    var fiscalYearId: Int? = null
        private set

    @Expose
    @SerializedName("attachmentId")
    var attachmentId: String? = null
        private set

    @Expose
    @SerializedName("imageObjectId")
    var imageObjectId: String? = null
        private set

    /**
     * Stays null when the key is absent, so null means the key was missing and an empty list means
     * it was sent empty.
     */
    @Expose
    @SerializedName("assignedTo")
    var assignedTo: ArrayList<ModelAssignedToList>? = null
        private set

    @Expose
    @SerializedName("carbonCopyTo")
    var carbonCopyTo: ArrayList<ModelCarbonCopyList>? = null
        private set

    /**
     * With an element type of Any, Gson produces its untyped forms, such as maps for objects and
     * doubles for numbers. Readers must cast or convert each element.
     */
    @Expose
    @SerializedName("constructionDetails")
    var constructionDetails: List<Any>? = null
        private set

    @Expose
    @SerializedName("workOrderPaymentTermDetails")
    var workOrderPaymentTermDetails: List<Any>? = null
        private set

    /**
     * Filled from "partyLedgerDescription". It pairs with partyLedgerId below, which is filled
     * from "partyLedger". Both have public setters.
     */
    @Expose
    @SerializedName("partyLedgerDescription")
    var contractorName: String? = null

    @Expose
    @SerializedName("partyLedger")
    var partyLedgerId: Int? = null



    /**
     * Business unit text and id are publicly writable, like the party ledger pair above.
     */
    @Expose
    @SerializedName("buDesc")
    var buDesc: String? = null

    @Expose
    @SerializedName("buId")
    var buId: Int? = null



    @Expose
    @SerializedName("isChildEntity")
    var isChildEntity: Boolean? = null
        private set

    @Expose
    @SerializedName("workOrderNo")
    var workOrderNo: String? = null
        private set

    /**
     * Parsed as a Double, so JSON integers and decimals both arrive as floating point values.
     */
    @Expose
    @SerializedName("amount")
    var amount: Double? = null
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
    @SerializedName("billOrItemWiseBillingTerm")
    var billOrItemWiseBillingTerm: Int? = null
        private set

    @Expose
    @SerializedName("partyMainLedger")
    var partyMainLedger: Int? = null
        private set

    @Expose
    @SerializedName("partyGroupId")
    var partyGroupId: Int? = null
        private set

    @Expose
    @SerializedName("documentClassificationId")
    var documentClassificationId: Int? = null
        private set

    @Expose
    @SerializedName("entityName")
    var entityName: String? = null
        private set

    @Expose
    @SerializedName("budgetId")
    var budgetId: Int? = null
        private set

    @Expose
    @SerializedName("dbId")
    var dbId: Int? = null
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
    @SerializedName("importSrlNo")
    var importSrlNo: Int? = null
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
    @SerializedName("yearType")
    var yearType: Int? = null
        private set

    @Expose
    @SerializedName("isDraft")
    var isDraft: Boolean? = null
        private set

    @Expose
    @SerializedName("isFinalApproval")
    var isFinalApproval: Boolean? = null
        private set


    @Expose
    @SerializedName("masterEntryTypeId")
    var masterEntryTypeId: Int? = null
        private set

    @Expose
    @SerializedName("masterDocumentTypeId")
    var masterDocumentTypeId: Int? = null
        private set

    // Nothing is read from the parcel; all fields keep their defaults.
    constructor(parcel: Parcel) : this()

    /**
     * Returns 0 because the object holds no file descriptors for the parcel to track.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }


    /**
     * Named CREATOR because the Android Parcelable framework looks up the static field of that
     * name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AlertTaskModel> {
        override fun createFromParcel(parcel: Parcel): AlertTaskModel {
            // Delegates to the Parcel constructor, which starts from the same defaults as the
            // no-argument constructor.
            return AlertTaskModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, and the framework fills it with
         * instances.
         */
        override fun newArray(size: Int): Array<AlertTaskModel?> {
            return arrayOfNulls(size)
        }
    }
}
