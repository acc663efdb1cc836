/*
 * Gson wrapper that maps the JSON findData array to a list of Department entries; the list is null
 * when the key is absent.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DepatmentMain(findata: ArrayList<Department>? = null) {

    @SerializedName("findData")
    @Expose
    var findata: ArrayList<Department>? = findata
}
