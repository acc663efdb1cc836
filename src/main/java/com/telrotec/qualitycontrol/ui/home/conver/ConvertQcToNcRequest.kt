package com.telrotec.qualitycontrol.ui.home.conver

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of NonConformities/QCIdWiseNC: the QC detail id with the NC status, remarks and photo.
 */
class ConvertQcToNcRequest {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("remarks")
    @Expose
    var remarks: String? = null

    @SerializedName("imageObjectId")
    @Expose
    var imageObjectId: String? = null
}
