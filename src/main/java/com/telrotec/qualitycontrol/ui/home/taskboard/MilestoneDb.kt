/*
 * Room entity for MilestoneTable; id is the primary key set by the caller, and
 * milestonedescription is the column the queries call MilestoneDescription.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MilestoneTable")
data class MilestoneDb(
    var documentNo: String? = null,
    @PrimaryKey(autoGenerate = false) var id: Int? = null,
    var milestoneId: Int? = null,
    var milestonedescription: String? = null
)
