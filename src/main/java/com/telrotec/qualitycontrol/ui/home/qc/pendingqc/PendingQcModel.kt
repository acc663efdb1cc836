/*
 * Holds one pending quality-control entry as Gson maps it from the server's JSON. Each field is
 * bound to its JSON key by @SerializedName and marked for Gson by @Expose. Gson fills even the val
 * fields by reflection, which is why they can start as null.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PendingQcModel() : Parcelable {
    @SerializedName("partyLedgerId")
    @Expose
    var partyLedgerId: Int? = null
    @SerializedName("documentDate")
    @Expose
    val documentDate: String? = null
    @SerializedName("totalActivities")
    @Expose
    val totalActivities: Int? = null
    @SerializedName("pendingQCActivities")
    @Expose
    val pendingQCActivities: Int? = null
    @SerializedName("buId")
    @Expose
    val buId: Int? = null
    /**
     * The JSON key partyLedgerDescription fills contractorName, which the view model shows as the
     * row's contractor.
     */
    @SerializedName("partyLedgerDescription")
    @Expose
    var contractorName: String? = null
    @SerializedName("buDesc")
    @Expose
    val buDesc: String? = null
    @SerializedName("workDoneId")
    @Expose
    val workDoneId: Int? = null
    @SerializedName("workDoneNo")
    @Expose
    val workDoneNo: String? = null
    @SerializedName("workOrderId")
    @Expose
    val workOrderId: Int? = null
    @SerializedName("workOrderNo")
    @Expose
    val workOrderNo: String? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        // Returning 0 states that the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * The companion must be named CREATOR so Android's Parcelable machinery can find it as the
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<PendingQcModel> {
        override fun createFromParcel(parcel: Parcel): PendingQcModel {
            return PendingQcModel(parcel)
        }

        override fun newArray(size: Int): Array<PendingQcModel?> {
            return arrayOfNulls(size)
        }
    }

}
