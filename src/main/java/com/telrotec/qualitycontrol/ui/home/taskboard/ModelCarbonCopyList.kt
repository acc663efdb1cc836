/*
 * Gson model for one carbon-copy entry, holding its ids and the recipient's name in three parts.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCarbonCopyList {
    @SerializedName("carbonCopy")
    @Expose
    var carbonCopy: Int? = null
    @SerializedName("id")
    @Expose
    var id: Int? = null
    /**
     * The name parts default to an empty string when the JSON leaves them out, but an explicit
     * JSON null still sets them to null.
     */
    @SerializedName("carbonCopyToFirstName")
    @Expose
    var carbonCopyToFirstName: String? = ""

    @SerializedName("carbonCopyToMiddleName")
    @Expose
    var carbonCopyToMiddleName: String? = ""

    @SerializedName("carbonCopyToLastName")
    @Expose
    var carbonCopyToLastName: String? = ""

}
