/*
 * Gson model for an id and description pair; the setters are private, so Gson fills the values
 * through reflection.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Designation {


    @SerializedName("description")
    @Expose
    var description: String? = null
        private set

    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

}
