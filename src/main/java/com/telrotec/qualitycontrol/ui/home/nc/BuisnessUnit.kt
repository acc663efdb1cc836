/*
 * Gson model of a lookup response: a tenant id and a record total, both read-only, plus a
 * replaceable list of FindDatum entries.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuisnessUnit {
    @SerializedName("tenantId")
    @Expose
    val tenantId: Int? = null

    @SerializedName("totalRecord")
    @Expose
    val totalRecord: Int? = null

    @SerializedName("findData")
    @Expose
    var findData: ArrayList<FindDatum>? = null
}
