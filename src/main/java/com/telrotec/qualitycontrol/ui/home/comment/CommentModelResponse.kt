package com.telrotec.qualitycontrol.ui.home.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One comment of a task. date is UTC text.
 */
class CommentModelResponse {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("remarks")
    @Expose
    var remarks: String? = null
}
