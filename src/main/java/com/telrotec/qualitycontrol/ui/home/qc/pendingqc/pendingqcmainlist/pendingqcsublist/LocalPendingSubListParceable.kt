/*
 * Mutable carrier for a pending QC sub-list row, every property starting as null, declared both
 * Parcelable and Serializable. Beyond the LocalPendingSubList fields it adds business-unit,
 * contractor and party-ledger properties. writeToParcel writes nothing and the parcel constructor
 * ignores its argument, so field values survive only through Java serialization, which by default
 * writes non-transient fields. Callers that pass it in a Bundle as Parcelable therefore get all
 * properties back as null.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import android.os.Parcel
import android.os.Parcelable

class LocalPendingSubListParceable() : Parcelable, java.io.Serializable {
    var refLocationDescription:String? = null
    var qcyn:Boolean? = null
    var activityId:Int? = null
    var milestoneId:Int? = null
    var quantity:Double? = null
    var milestoneDesc:String? = null
    var activityDesc:String? = null
    var outsideid:Int? = null
    var workDoneId:Int? = null
    var workDoneNo:String? = null
    var workOrderNo:String? = null
    var workOrderId:Int? = null
    var insideID:Int? = null
    var qualityParameterId:Int? = null
    var ncyn:Boolean? = null
    var actualValue:Int? = null
    var remarks:String? = null
    var standardValue:Int? = null
    var specifications:String? = null
    var description:String? = null
    var imageid:String? =null
    var buId:Int? = null
    var buDesc:String? = null
    var contractorName:String? = null
    var partyLedgerId: Int? = null

    // No fields are read from or written to the parcel; unparcelling yields an empty instance.
    constructor(parcel: Parcel) : this()
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR:Parcelable.Creator<LocalPendingSubListParceable>{
        override fun createFromParcel(parcel: Parcel): LocalPendingSubListParceable {
            return LocalPendingSubListParceable(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<LocalPendingSubListParceable?> {
            return arrayOfNulls(size)
        }

    }
}
