/*
 * Parcelable pair of an int id and a string objectId, written to a Parcel and read back in the
 * same order so it can pass between Android components.
 */
package com.telrotec.qualitycontrol.ui.home

import android.os.Parcel
import android.os.Parcelable

data class DemoImage(var id: Int, var objectId: String) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a null string read throws a
     * NullPointerException.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(objectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemoImage> = object : Parcelable.Creator<DemoImage> {
            override fun createFromParcel(source: Parcel): DemoImage = DemoImage(source)
            override fun newArray(size: Int): Array<DemoImage?> = arrayOfNulls(size)
        }
    }
}
