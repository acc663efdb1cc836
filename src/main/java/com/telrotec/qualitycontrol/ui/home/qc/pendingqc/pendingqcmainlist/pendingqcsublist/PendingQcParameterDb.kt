/*
 * Room entity holding one JSON string per pair of mId and mHeaderId. The composite primary key
 * allows at most one row for each pair.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Because the key is composite, the same mId can appear several times under different mHeaderId
 * values.
 */
@Entity(tableName = "pending_qc_parameter_db", primaryKeys = ["mId", "mHeaderId"])
class PendingQcParameterDb(@ColumnInfo(name = "mId")
                                val mId: Int?,
                                @ColumnInfo(name = "mHeaderId")
                                val mHeaderId: Int?,
                                @ColumnInfo(name = "mvalueqcp")
                                val mvalueqcp: String? = null){}
