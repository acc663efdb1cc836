/*
 * Gson model for a quality parameter's reference data. Each field stays null when its JSON key is
 * absent.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QualityParameterMaster {
    @Expose
    @SerializedName("description")
     val description: String? = null

    @Expose
    @SerializedName("standardValue")
     val standardValue: Int? = null

    @Expose
    @SerializedName("specifications")
     val specifications: String? = null


}
