/*
 * Gson model for an employee record that nests Designation and Department objects; reportsTo
 * reuses Department's id-and-description shape.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAll {


    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("designation")
    @Expose
    var designation: Designation? = null
    @SerializedName("department")
    @Expose
    var department: Department? = null

    @SerializedName("reportsTo")
    @Expose
    var reportsTo: Department? = null
    @SerializedName("offDays")
    @Expose
    var offDays: String? = null


    @Expose
    var fromDateLocal: String? = null
}
