/*
 * Gson model for one row of the pending list, filled from JSON by key. The private setters mean
 * other Kotlin code can only read these fields. The one exception is checked, which carries no
 * Gson annotation, starts false and can be written from outside. The class also implements
 * Parcelable through the CREATOR companion.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class PendingQcMainModel() : Parcelable{

    @Expose
    @SerializedName("activityDesc")
    var activityDesc: String? = null
        private set

    @Expose
    @SerializedName("activityId")
    var activityId: Int? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("milestoneDesc")
    var milestoneDesc: String? = null
        private set

    @Expose
    @SerializedName("milestoneId")
    var milestoneId: Int? = null
        private set

    @Expose
    @SerializedName("qcyn")
    var qcyn: Boolean? = null
        private set

    /**
     * Because quantity is a Double, fractional JSON numbers parse, and a missing key leaves it
     * null.
     */
    @Expose
    @SerializedName("quantity")
    var quantity: Double? = null
        private set

    @Expose
    @SerializedName("refLocationDescription")
    var refLocationDescription: String? = null
        private set

    @Expose
    @SerializedName("workDoneId")
    var workDoneId: Int? = null
        private set

    @Expose
    @SerializedName("workDoneNo")
    var workDoneNo: String? = null
        private set

    @Expose
    @SerializedName("workOrderId")
    var workOrderId: Int? = null
        private set

    @Expose
    @SerializedName("workOrderNo")
    var workOrderNo: String? = null
        private set

    /**
     * Unlike the JSON fields, this is publicly writable, and it is nullable even though it starts
     * false.
     */
    var checked: Boolean?=false

    // Nothing is read back; writeToParcel writes nothing either
    constructor(parcel: Parcel) : this()

    /**
     * Zero means the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PendingQcMainModel> {
        override fun createFromParcel(parcel: Parcel): PendingQcMainModel {
            return PendingQcMainModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PendingQcMainModel?> {
            return arrayOfNulls(size)
        }
    }


}
