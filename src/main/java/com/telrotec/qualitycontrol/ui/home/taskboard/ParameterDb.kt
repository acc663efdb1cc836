/*
 * Room table of standard values, keyed by a caller-assigned parameterID and grouped by id.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ParameterDb(
    var standardvalue: Int? = null,
    var id: Int? = null,
    @PrimaryKey(autoGenerate = false)
    var parameterID: Int = 0,
    var description: String? = null
)
