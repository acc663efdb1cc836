/*
 * Holds one employee as Gson reads it: each field takes the value of the JSON key named in
 * @SerializedName and stays null when that key is missing.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One employee of the "findData" list of EmployeeContact/Find.
 */
class ModelEmployee {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("department")
    @Expose
    var department: String? = null
}
