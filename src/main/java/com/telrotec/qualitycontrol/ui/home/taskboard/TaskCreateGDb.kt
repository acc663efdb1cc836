/*
 * Room entity for taskCreateGr rows, keyed by the key column alone.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Key is the only primary key, so an IGNORE insert is dropped whenever key repeats, whatever
 * editId or unique_id hold. The id field defaults to -1.
 */
@Entity(tableName = "taskCreateGr",indices = [Index(value = ["unique_id","key","editId"], unique = true)])
class TaskCreateGDb( @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "key") val mkey: String,
                     @ColumnInfo(name = "value") val mvalue: String? = null,
                     var editId: Int = 0,
                     var id: Int = -1,
                     var unique_id: Int = 0
                    )
