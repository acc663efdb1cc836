/*
 * Holds the ModelEmployee list that is read from the JSON key findData.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelEmployeeUsers {
    @SerializedName("findData")
    @Expose
    var mModelEmployee: List<ModelEmployee>? = null
}
