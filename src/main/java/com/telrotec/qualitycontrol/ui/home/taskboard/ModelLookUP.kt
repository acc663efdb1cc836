/*
 * Describes one task-percentage lookup entry, which Gson builds from JSON.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys. taskPercentageId fills id,
 * taskPercentageDescription fills description, and taskPercentageValue fills taskvalue. taskvalue
 * is a String, so a numeric percentage must be parsed before any arithmetic.
 */
class ModelLookUP (@SerializedName("taskPercentageId")
                   @Expose
                   val id: Int? = null,

                   @SerializedName("taskPercentageDescription")
                   @Expose
                   val description: String? = null,

                   @SerializedName("taskPercentageValue")
                   @Expose
                   val taskvalue: String? = null)
