/*
 * Gson maps each property of this assignee record from the JSON key of the same name. allocatedTo
 * stays null when its key is absent, and the name parts keep their empty-string defaults unless
 * the JSON sets them.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelAssignedToList {
    @SerializedName("allocatedTo")
    @Expose
    var allocatedTo: Int? = null

    @SerializedName("assignedToToFirstName")
    @Expose
    var assignedToToFirstName: String? = ""

    @SerializedName("assignedToToMiddleName")
    @Expose
    var assignedToToMiddleName: String? = ""

    @SerializedName("assignedToToLastName")
    @Expose
    var assignedToToLastName: String? = ""
}
