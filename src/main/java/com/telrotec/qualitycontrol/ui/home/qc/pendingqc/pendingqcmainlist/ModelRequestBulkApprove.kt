/*
 * Holds one nullable string that Gson writes under the JSON key refIds, null by default.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ModelRequestBulkApprove(
    @Expose
    @SerializedName("refIds")
    val refIds: String? = null
)
