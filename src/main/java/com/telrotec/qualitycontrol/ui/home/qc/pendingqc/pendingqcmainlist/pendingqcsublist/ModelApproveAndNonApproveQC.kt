package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One checked QC row: approve is 1 to approve and 0 to leave it unapproved.
 */
class ModelApproveAndNonApproveQC {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("approve")
    @Expose
    var approve: Int? = null
}
