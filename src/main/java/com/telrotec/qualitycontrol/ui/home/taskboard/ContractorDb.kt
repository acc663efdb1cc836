/*
 * Room entity keyed by a caller-supplied string id, with an optional description and the build it
 * belongs to.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ContractorTable")
class ContractorDb (
    @PrimaryKey(autoGenerate = false)
    val id: String, val description:String?=null,val build:String?=null
) {
}
