/*
 * Gson body carrying one allocatedTo id, which stays null unless set.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelAssignTo(
    @SerializedName("allocatedTo")
    @Expose
    var allocatedTo: Int? = null)
