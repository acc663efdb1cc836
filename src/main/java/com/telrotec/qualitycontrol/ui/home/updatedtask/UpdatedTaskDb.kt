/*
 * Room entity for one row of the updated-task table, which pairs a unique text key with an
 * optional text value.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.telrotec.qualitycontrol.util.AppConstants

@Entity(tableName = AppConstants.DB_TABLE_UPDATED_TASK)
class UpdatedTaskDb(key: String, value: String? = null) {

    /**
     * Because the key is the primary key, the DAO's IGNORE strategy drops a second insert with the
     * same key.
     */
    @PrimaryKey
    @field:ColumnInfo(name = "key")
    val key: String = key
    @field:ColumnInfo(name = "value")
    val value: String? = value
}
