/*
 * Gson model that maps the JSON keys id and description onto activityId and activityDesc.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelActivityNc {
    @SerializedName("id")
    @Expose
    var activityId: Int? = null

    @SerializedName("description")
    @Expose
    var activityDesc: String? = null
}
