/*
 * Holds seven nullable integer counts that Gson fills from the JSON keys named in each
 * SerializedName.
 */
package com.telrotec.qualitycontrol.ui.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor; a key missing
 * from the JSON keeps 0, while an explicit JSON null leaves the field null.
 */
class ModelData(
    @SerializedName("qcCount") @Expose var qcCount: Int? = 0,
    @SerializedName("ncCount") @Expose var ncCount: Int? = 0,
    @SerializedName("pendingTaskCount") @Expose var pendingTaskCount: Int? = 0,
    @SerializedName("updatedTaskCount") @Expose var updatedTaskCount: Int? = 0,
    @SerializedName("alertTaskCount") @Expose var alertTaskCount: Int? = 0,
    @SerializedName("totalGeneralCompletedTask") @Expose var totalGeneralCompletedTask: Int? = 0,
    @SerializedName("approvedQCCount") @Expose var approvedQCCount: Int? = 0
)
