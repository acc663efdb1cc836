/*
 * Gson model of one status lookup pair; the private setters let other code read lookupId and
 * lookupText but not assign them.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelStatus {
    @Expose
    @SerializedName("lookupId")
    var lookupId: Int? = null
        private set

    @Expose
    @SerializedName("lookupText")
    var lookupText: String? = null
        private set
}
