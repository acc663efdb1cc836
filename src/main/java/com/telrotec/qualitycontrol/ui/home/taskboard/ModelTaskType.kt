/*
 * Gson fills this JSON record through the serialized key names, since the class has no setters,
 * and callers read the values through the getters; a value stays null when its key is absent.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelTaskType {

    @SerializedName("description")
    @Expose
    private var taskDescription: String? = null

    @SerializedName("lookupValue")
    @Expose
    private var lookupValue: String? = null

    @SerializedName("lookupText")
    @Expose
    private var lookupText: String? = null

    @SerializedName("lookupCategory")
    @Expose
    private var lookupCategory: String? = null

    /**
     * Read from the JSON key taskTypeId, not taskID.
     */
    @SerializedName("taskTypeId")
    @Expose
    private var taskID: Int? = null

    fun getTaskDescription(): String? {
        return taskDescription
    }

    fun getLookupValue(): String? {
        return lookupValue
    }

    fun getLookupText(): String? {
        return lookupText
    }

    fun getLookupCategory(): String? {
        return lookupCategory
    }

    fun getTaskID(): Int? {
        return taskID
    }


}
