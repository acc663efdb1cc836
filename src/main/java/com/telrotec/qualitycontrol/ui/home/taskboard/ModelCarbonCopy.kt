/*
 * Gson body carrying one carbonCopy id, which stays null unless set.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCarbonCopy(
    @SerializedName("carbonCopy")
    @Expose
    var carbonCopy: Int? = null)
