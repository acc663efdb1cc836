/*
 * Holds one user as Gson reads it: each field takes its @SerializedName key's value and is null
 * when the key is absent.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One user of the /odata/Users list.
 */
class ModelUsers {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null
}
