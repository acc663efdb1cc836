package com.telrotec.qualitycontrol.ui.home

import android.os.Parcel
import android.os.Parcelable

//The Parcelable interface requires the CREATOR variable in the companion object. CREATOR implements the Parcelable.Creator interface that we are going to use for creation of the parcels.
// We must override a few functions of Parcelable.Creator:
//
//    createFromParcel – Creates a class object from parcel
//    newArray – Creates an array of objects of passed size.
class ModelImageParceable : Parcelable {

    private var name: String? =null
    private var numOfSeason: Int = 0
    private var numOfEpisode: Int = 0

    /**
     * Leaves name null and both counts at 0.
     */
    constructor()


    constructor(parcel: Parcel) {
        // Notice the order --> 'name', 'Int', 'Int'
        // This must be the same order that the data is written
        readFromParcel(parcel)

    }

    /**
     * The write order is name, season count, episode count, and it must match readFromParcel.
     * Changing one side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(name)
        parcel.writeInt(numOfSeason)
        parcel.writeInt(numOfEpisode)

    }

    private fun readFromParcel(parcel: Parcel) {
        name = parcel.readString()
        numOfSeason = parcel.readInt()
        numOfEpisode = parcel.readInt()
    }



    /**
     * Android finds the creator through a static field named CREATOR. Naming the companion CREATOR
     * exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<ModelImageParceable> {
        override fun createFromParcel(parcel: Parcel): ModelImageParceable {
            return ModelImageParceable(parcel)
        }

        override fun newArray(size: Int): Array<ModelImageParceable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
