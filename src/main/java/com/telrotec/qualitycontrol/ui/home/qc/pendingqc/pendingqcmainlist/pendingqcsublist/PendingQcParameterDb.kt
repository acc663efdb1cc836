package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per id and header reference. The value column holds a whole PendingQcSubModel serialized
 * as JSON text.
 */
@Entity(tableName = "pendingqcparameterdb")
class PendingQcParameterDb(@PrimaryKey(autoGenerate = true)
                                @ColumnInfo(name = "mpendingactivityDatabaseid")
                                val mId: Int?,
                                @ColumnInfo(name = "mHeaderID")
                                val mHeaderId: Int?,
                                @ColumnInfo(name = "mpendingactivityDatabasevalue")
                                val mvalueqcp: String? = null){}
