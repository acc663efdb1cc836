/*
 * Gson shape of a count reply: a status code plus a ModelData payload, both nullable.
 */
package com.telrotec.qualitycontrol.ui.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeModelResponse(


    @Expose
    @SerializedName("data")
    var data: ModelData? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null

)
