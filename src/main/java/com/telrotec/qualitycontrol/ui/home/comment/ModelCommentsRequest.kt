/*
 * A Gson request body for posting a comment, carrying the tenant id, commenter name, comment text,
 * task id and comment date-time under the keys given in @SerializedName. Every field is private
 * and has no getter, so the values are fixed at construction and Gson reads them by reflection.
 * With Gson's default settings, any field left null is left out of the JSON.
 */
package com.telrotec.qualitycontrol.ui.home.comment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCommentsRequest(@Expose
                           @SerializedName("tenantId")
                           private val tenantId:Int? = null,

                           @Expose
                           @SerializedName("commenterName")
                           private val commenterName:String? = null,

                           @Expose
                           @SerializedName("comment")
                           private val comment:String? = null,

                           @Expose
                           @SerializedName("taskId")
                           private val taskId:Int? = null,

                           @Expose
                           @SerializedName("commentDateTime")
                           private val commentDateTime:String? = null
                           ) {
}
