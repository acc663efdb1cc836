/*
 * Gson model that keeps only the id from JSON; Gson skips all other keys.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEmployeeByUserId {

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set
}
