/*
 * Carries one approved quality-control work record decoded from JSON, with each property bound to
 * its JSON key through @SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that property null rather than failing. Because all constructor
 * parameters have defaults, Kotlin also emits a no-argument constructor, which Gson can use so
 * those defaults apply. The class also implements Parcelable: the CREATOR companion object
 * rebuilds instances through the constructor that takes a Parcel, which lets the object be passed
 * inside Android bundles and intents.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.QualityParameterDetail

data class ApprovedQCResponse(@SerializedName("posStateId") val posStateId: Int? = null,
                              @SerializedName("workDoneId") val workDoneId: Int? = null,
                              @SerializedName("workOrderDate") val workOrderDate: String? = null,
                              @SerializedName("isFinalApproval") val isFinalApproval: Boolean? = null,
                              @SerializedName("isDataBeingImportFromExcel") val isDataBeingImportFromExcel: Boolean? = null,
                              @SerializedName("isDraft") val isDraft: Boolean? = null,
                              @SerializedName("documentClassificationId") val documentClassificationId: Int? = null,
                              @SerializedName("importSrlNo") val importSrlNo: Int? = null,
                              @SerializedName("partyGroupId") val partyGroupId: Int? = null,
                              @SerializedName("fiscalYearId") val fiscalYearId: Int? = null,
                              @SerializedName("mode") val mode: String? = null,
                              @SerializedName("activityId") val activityId: Int? = null,
                              @SerializedName("taskTypeId") val taskTypeId: Int? = null,
                              @SerializedName("qcyn") val qcyn: Boolean? = null,
                              @SerializedName("entityName") val entityName: String? = null,
                              @SerializedName("dbId") val dbId: Int? = null,
                              @SerializedName("appId") val appId: Int? = null,
                              @SerializedName("workOrderPaymentTermDetails") val workOrderPaymentTermDetails: List<Any?>? = null,
                              @SerializedName("id") val id: Int? = null,
                              @SerializedName("attachmentId") val attachmentId: String? = null,
                              @SerializedName("constructionDetails") val constructionDetails: List<Any?>? = null,
                              @SerializedName("entryTypeId") val entryTypeId: Int? = null,
                              @SerializedName("constructionDetailsEditMode") val constructionDetailsEditMode: List<Any?>? = null,
                              @SerializedName("refLocationDescription") val refLocationDescription: String? = null,
                              @SerializedName("partyLedgerId") val partyLedgerId: Int? = null,
                              @SerializedName("pendingQCActivities") val pendingQCActivities: Int? = null,
                              @SerializedName("isChildEntity") val isChildEntity: Boolean? = null,
                              @SerializedName("yearType") val yearType: Int? = null,
                              @SerializedName("masterEntryTypeId") val masterEntryTypeId: Int? = null,
                              @SerializedName("refObjectId") val refObjectId: String? = null,
                              @SerializedName("workOrderId") val workOrderId: Int? = null,
                              @SerializedName("partyMainLedger") val partyMainLedger: Int? = null,
                              @SerializedName("documentDateUTC") val documentDateUTC: String? = null,
                              @SerializedName("documentDate") val documentDate: String? = null,
                              @SerializedName("isDataBeingValidateOnly") val isDataBeingValidateOnly: Boolean? = null,
                              @SerializedName("milestoneId") val milestoneId: Int? = null,
                              @SerializedName("masterDocumentTypeId") val masterDocumentTypeId: Int? = null,
                              @SerializedName("remark") val remark: String? = null,
                              @SerializedName("constructionDetailId") val constructionDetailId: Int? = null,
                              @SerializedName("partyLedger") val partyLedger: Int? = null,
                              @SerializedName("createdOn") val createdOn: String? = null,
                              @SerializedName("qualityParameterDetails") val qualityParameterDetails: List<QualityParameterDetail>? = null,
                              @SerializedName("workOrderNo") val workOrderNo: String? = null,
                              @SerializedName("objectId") val objectId: String? = null,
                              @SerializedName("buId") val buId: Int? = null,
                              @SerializedName("imageObjectId") val imageObjectId: String? = null,
                              @SerializedName("amount") val amount: Double? = null,
                              @SerializedName("quantity") val quantity: Double? = null,
                              @SerializedName("lastModifiedBy") val lastModifiedBy: Int? = null,
                              @SerializedName("entrySerialNo") val entrySerialNo: Int? = null,
                              @SerializedName("lastModifiedOn") val lastModifiedOn: String? = null,
                              @SerializedName("billOrItemWiseBillingTerm") val billOrItemWiseBillingTerm: Int? = null,
                              @SerializedName("createdBy") val createdBy: Int? = null,
                              @SerializedName("tenantId") val tenantId: Int? = null,
                              @SerializedName("totalActivities") val totalActivities: Int? = null,
                              @Expose @SerializedName("buDesc") var buDesc: String? = null,
                              @Expose @SerializedName("partyLedgerDescription") var partyLedgerDescription: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    // Returning 0 declares that the parcelled contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR. Naming the
    // companion object CREATOR makes Kotlin emit that static field, so no @JvmField is needed.
    companion object CREATOR : Parcelable.Creator<ApprovedQCResponse> {
        /**
         * The framework calls this when it unparcels a single instance. Reading from the parcel is
         * left entirely to the Parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): ApprovedQCResponse {
            return ApprovedQCResponse(parcel)
        }

        /**
         * The framework calls this when it unparcels an array of these objects, and it fills the
         * slots afterwards. For example, a size of 3 returns three null slots.
         */
        override fun newArray(size: Int): Array<ApprovedQCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
