/*
 * Room entity for the PendingQcActivityData table, holding one string value per integer key.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because key is the primary key, the DAO's REPLACE insert overwrites any row with an equal key.
 */
@Keep
@Entity(tableName = "PendingQcActivityData")
class PendingQcActivityDb(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val mkeyqca: Int?,
    @ColumnInfo(name = "value")
    val mvalueqca: String? = null
)
