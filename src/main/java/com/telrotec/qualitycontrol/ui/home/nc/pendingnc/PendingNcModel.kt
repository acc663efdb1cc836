/*
 * Holds one pending non-conformity record parsed by Gson from the service's JSON. Each field is
 * mapped to its key through @SerializedName, and every field is nullable so missing keys stay
 * null. It also implements Parcelable, with a CREATOR companion that builds instances through the
 * Parcel constructor.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

import android.os.Parcel
import android.os.Parcelable
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PendingNcModel() : Parcelable {

    /**
     * Every property starts as null and gets its value from Gson when JSON is parsed, because the
     * no-arg constructor assigns nothing.
     */
    @Expose
    @SerializedName("fiscalYearId")
    var fiscalYearId: Int? = null

    @Expose
    @SerializedName("buId")
    var buId: Int? = null

    @Expose
    @SerializedName("buDesc")
    var buDesc: String? = null

    @Expose
    @SerializedName("documentDate")
    var documentDate: String? = null

    @Expose
    @SerializedName("partyLedgerId")
    var partyLedgerId: Int? = null

    @Expose
    @SerializedName("contractorName")
    var contractorName: String? = null

    @Expose
    @SerializedName("activityId")
    var activityId: Int? = null

    @Expose
    @SerializedName("activityDesc")
    var activityDesc: String? = null

    @Expose
    @SerializedName("taskID")
    var taskID: Int? = null

    @Expose
    @SerializedName("taskName")
    var taskName: String? = null

    @Expose
    @SerializedName("milestoneId")
    var milestoneId: Int? = null

    @Expose
    @SerializedName("milestoneDesc")
    var milestoneDesc: String? = null

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("statusDescription")
    var statusDescription: String? = null

    @Expose
    @SerializedName("remarks")
    var remarks: String? = null

    @Expose
    @SerializedName("workDoneNo")
    var workDoneNo: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("workDoneId")
    var workDoneId: Int? = null

    /**
     * This property is read-only in Kotlin and has a different name from its JSON key,
     * photoObjectId. Nothing here assigns it, so its value comes from Gson parsing.
     */
    @Expose
    @SerializedName("photoObjectId")
    val imageObjectId: String? = null

    @Expose
    @SerializedName("workOrderId")
    var workOrderId: Int? = null

    @Expose
    @SerializedName("workOrderNo")
    var workOrderNo: String? = null

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable mechanism finds it as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<PendingNcModel> {
        override fun createFromParcel(parcel: Parcel): PendingNcModel {
            return PendingNcModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PendingNcModel?> {
            return arrayOfNulls(size)
        }
    }
}
