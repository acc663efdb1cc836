/*
 * Holds one approved quality-control record as Gson maps it from JSON: each field is nullable,
 * named by its SerializedName key and marked Expose, so it is also kept when Gson is set to
 * require that annotation. The class claims Parcelable, but writeToParcel writes nothing and the
 * parcel constructor reads nothing. An instance sent through a Bundle or Intent therefore arrives
 * with every field back at its default: null, or false for isFinalApproval.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApprovedQcModel() : Parcelable {

    @SerializedName("workDoneId")
    @Expose
    var workDoneId: Int? = null
    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null
    @SerializedName("dbId")
    @Expose
    var dbId: Int? = null
    @SerializedName("workOrderDate")
    @Expose
    var workOrderDate: Int? = null
    @SerializedName("activityId")
    @Expose
    var activityId: Int? = null
    @SerializedName("documentDate")
    @Expose
    var documentDate: String? = null
    @SerializedName("taskName")
    @Expose
    var taskName: String? = null
    @SerializedName("remarks")
    @Expose
    var remarks: String? = null
    @SerializedName("fiscalYearId")
    @Expose
    var fiscalYearId: Int? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    @SerializedName("entryTypeId")
    @Expose
    var entryTypeId: Int? = null
    @SerializedName("yearType")
    @Expose
    var yearType: Int? = null
    @SerializedName("amount")
    @Expose
    var amount: Double? = null
    @SerializedName("documentDateUTC")
    @Expose
    var documentDateUTC: String? = null
    @SerializedName("workOrderId")
    @Expose
    var workOrderId: Int? = null

    @SerializedName("buId")
    @Expose
    var buId: Int? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("milestoneId")
    @Expose
    var milestoneId: Int? = null
    @SerializedName("taskID")
    @Expose
    var taskID: Int? = null
    @SerializedName("workOrderNo")
    @Expose
    var workOrderNo: String? = null
    @SerializedName("workDoneNo")
    @Expose
    var workDoneNo: String? = null
    @SerializedName("statusDescription")
    @Expose
    var statusDescription: String? = null
    @SerializedName("contractorName")
    @Expose
    var contractorName: String? = null
    @SerializedName("partyLedgerId")
    @Expose
    var partyLedgerId: Int? = null
    @SerializedName("activityDesc")
    @Expose
    var activityDesc: String? = null
    @SerializedName("milestoneDesc")
    @Expose
    var milestoneDesc: String? = null

    @SerializedName("buDesc")
    @Expose
    var buDesc: String? = null

    /**
     * Unlike the other fields this one starts as false, so an object built without this key, or
     * rebuilt from a parcel, reads as not final rather than null.
     */
    @SerializedName("isFinalApproval")
    @Expose
    var isFinalApproval: Boolean? = false

    // Nothing is read back from the parcel.
    constructor(parcel: Parcel) : this() {
    }

    /**
     * This creator builds ApprovedQcModel objects from the parcel.
     */
    companion object CREATOR : Parcelable.Creator<ApprovedQcModel> {
        override fun createFromParcel(parcel: Parcel): ApprovedQcModel {
            // Equivalent to ApprovedQcModel(), since the parcel constructor ignores its input.
            return ApprovedQcModel(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedQcModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero: the object carries no file descriptors.
        return 0
    }

    // Nothing is written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
