/*
 * Gson model mapping the JSON id and objectId strings into private fields, which Gson fills by
 * reflection.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OutputList {

    @SerializedName("id")
    @Expose
    private var id: String? = null

    @SerializedName("objectId")
    @Expose
    private var objectId: String? = null

}
