/*
 * Gson wrapper whose only field is a findData list of FindDatumContraction entries.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelContraction {
    @SerializedName("findData")
    @Expose
    val findData: ArrayList<FindDatumContraction>? = null
}
