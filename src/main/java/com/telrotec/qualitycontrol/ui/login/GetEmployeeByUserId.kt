/*
 * Holds one nullable employee id that Gson maps from the JSON field "id".
 */
package com.telrotec.qualitycontrol.ui.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEmployeeByUserId(
        @Expose
        @SerializedName("id")
        var id: Int? = null
)
