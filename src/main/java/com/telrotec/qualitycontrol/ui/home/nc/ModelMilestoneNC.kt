/*
 * Gson model of one milestone entry, mapping the JSON keys "id" and "description" onto milestoneId
 * and milestoneDesc.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelMilestoneNC {
    @Expose
    @SerializedName("id")
    var milestoneId: Int? = null

    @Expose
    @SerializedName("description")
    var milestoneDesc: String? = null
}
