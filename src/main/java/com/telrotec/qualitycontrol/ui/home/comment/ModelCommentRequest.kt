/*
 * A Gson request body holding one optional id, serialized under the JSON key "id".
 */
package com.telrotec.qualitycontrol.ui.home.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCommentRequest(@Expose
                             @SerializedName("id")
                             private val id:Int? = null) {
}
