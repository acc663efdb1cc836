/*
 * Carries a general task together with its id, for Gson to map to JSON. Apart from the added id,
 * the fields and JSON keys are those of ModelReqestGeneral, so a change to one of these classes
 * usually needs the same change in the other. Every property is nullable and starts as null.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id, taskTypeId, taskCompletionPer, departmentId, imageObjectId and prioritykey are val, so
 * Kotlin code can set them only through the constructor. The subject, description, status, dates
 * and recipient lists are var and can be changed afterwards. Because every parameter has a
 * default, a call may name only the fields it has. It is not a data class, so it has no copy or
 * content-based equals.
 */
class ModelRequestGeneralEdit(@SerializedName("id")
                              @Expose
                              val id: Int? = null, @SerializedName("isCompleted")
                              @Expose
                              var isCompleted: Int? = null,
                              @SerializedName("startDate")
                              @Expose
                              var startDate: String? = null,
                              @SerializedName("endDate")
                              @Expose
                              var endDate: String? = null,
                              @SerializedName("assignedTo")
                              @Expose
                              var assignedTo: List<ModelAssignTo>? = null,
                              @SerializedName("carbonCopyTo")
                              @Expose
                              var carbonCopyTo: List<ModelCarbonCopy>? = null,
                              @SerializedName("taskTypeId")
                              @Expose
                              val taskTypeId: Int? = null,
                              @SerializedName("taskCompletionPer")
                              @Expose
                              val taskCompletionPer: Int? = null,
                              @SerializedName("subject")
                              @Expose
                              var subject: String? = null,
                              @SerializedName("description")
                              @Expose
                              var description: String? = null,
                              @SerializedName("departmentId")
                              @Expose
                              val departmentId: Int? = null,
                              @SerializedName("imageObjectId")
                              @Expose
                              val imageObjectId: String? = null,
                              @SerializedName("prioritykey")
                              @Expose val prioritykey: Int? = null)
