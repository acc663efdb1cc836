/*
 * Room queries over a table of string values keyed by integer. Values are written with insertqca
 * or updateqca, read with getValueListqca, and cleared with deleteAllPendingQcActivityDao.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PendingQcActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertqca(mPendingQcActivityDb : PendingQcActivityDb?)

    /**
     * Changes nothing if no row has this key, so the row must first exist through insertqca.
     */
    @Query("UPDATE PendingQcActivityData SET value = :mmvalue WHERE `key` = :mmkey")
    fun updateqca(mmkey: Int, mmvalue: String)

    /**
     * COALESCE turns a missing row into an empty string, so callers never receive null.
     */
    @Query("SELECT COALESCE((SELECT value FROM PendingQcActivityData WHERE `key` =:mmkey ), '')")
    fun getValueListqca(mmkey: Int): String

    @Query("DELETE FROM PendingQcActivityData")
    fun deleteAllPendingQcActivityDao()
}
