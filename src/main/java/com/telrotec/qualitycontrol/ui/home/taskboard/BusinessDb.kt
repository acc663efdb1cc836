/*
 * Room entity holding one nullable value for each non-null string key, which is the primary key.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BusinessTable")
class BusinessDb(
    @PrimaryKey(autoGenerate = false) val key: String, val value: String? = null
) {}
