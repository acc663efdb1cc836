/*
 * Carries a work-order task without a task id, for Gson to map to JSON. It has workOrderId, buId
 * and partyLedgerId, the activity, milestone and location references, and the assignee and
 * carbon-copy lists. Each property maps to its @SerializedName key and defaults to null when it is
 * not given.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its fields match those of ModelEditTask except that it has no id, and partyLedgerId comes
 * earlier in the parameter list. Calls that pass arguments by position therefore differ between
 * the two classes, and naming the arguments avoids mixing them up. refLocationId and
 * refLocationDescription are separate values, and nothing here keeps them consistent with each
 * other. Only the var properties can be reassigned after construction.
 */
class ModelRequestTask(@SerializedName("workOrderId")
                       @Expose
                       var workOrderId: Int? = null, @SerializedName("buId")
                            @Expose
                            var buId: Int? = null,
                       @SerializedName("partyLedgerId")
                       @Expose
                       var partyLedgerId: Int? = null,
                            @SerializedName("isCompleted")
                            @Expose
                            var isCompleted: Int? = null, @SerializedName("remark")
                            @Expose
                            var remark: String? = null,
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
                       var carbonCopyTo: List<ModelCarbonCopy>? = null, @SerializedName("activityId")
                       @Expose
                       val activityId: Int? = null, @SerializedName("milestoneId")
                       @Expose
                       val milestoneId: Int? = null,
                       @SerializedName("refLocationDescription")
                       @Expose
                       val refLocationDescription: String? = null,
                       @SerializedName("taskTypeId")
                       @Expose
                       val taskTypeId: Int? = null,
                       @SerializedName("refLocationId")
                       @Expose
                       val refLocationId: Int? = null,
                       @SerializedName("taskCompletionPer")
                       @Expose
                       val taskCompletionPer: Int? = null,
                       @SerializedName("imageObjectId")
                       @Expose val imageObjectId: String? = null,
                       @SerializedName("prioritykey")
                       @Expose val prioritykey: Int? = null)
