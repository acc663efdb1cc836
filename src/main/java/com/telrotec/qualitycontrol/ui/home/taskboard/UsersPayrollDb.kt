/*
 * Room entity for payrolllist. @NonNull makes the mkey primary key column NOT NULL even though the
 * Kotlin property is nullable.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payrolllist")
class UsersPayrollDb(@PrimaryKey(autoGenerate = false) @NonNull @ColumnInfo(name = "mkey") var key: String?,
                     var mvalueUser: String? = null,
                     var department: String? = null)
