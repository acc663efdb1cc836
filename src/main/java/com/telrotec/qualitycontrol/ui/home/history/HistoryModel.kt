/*
 * Holds one task edit history entry as Gson reads it from JSON, with each property mapped to the
 * key in its SerializedName. It is also declared Parcelable, so it can be passed through Android
 * parcels.
 */
package com.telrotec.qualitycontrol.ui.home.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryModel() : Parcelable {
    @Expose
    @SerializedName("createdBy")
    var createdBy: Int? = null
        /**
         * The private setter leaves writing to Gson, which sets the backing fields through
         * reflection.
         */
        private set


    @SerializedName("createdByName")
    @Expose
    val createdByName: String? = ""

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set


    @SerializedName("lastModifiedName")
    @Expose
    val lastModifiedName: String? = ""

    @SerializedName("lastModifiedOn")
    @Expose
    val lastModifiedOn: String? = ""

    @SerializedName("revNo")
    @Expose
    var revNo: Int? = null
        private set

    @SerializedName("taskPercentageDescription")
    @Expose
    var taskPercentageDescription: String? = null
        private set

    @SerializedName("taskPercentageValue")
    @Expose
    var taskPercentageValue: String? = null
        private set


    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            return HistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryModel?> {
            // The array starts with every slot null, at the size requested.
            return arrayOfNulls(size)
        }
    }


}
