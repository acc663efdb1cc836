/*
 * Room data access for the NcCreditEditTable rows described by NcCreditEditTableDb. It offers
 * inserts that replace a row on key conflict, a column-by-column update keyed on id, lookups and
 * counts by id, and deletes by id or for the whole table.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NcCreateEditTableDao {
    /**
     * When the inserted row's key already exists, the old row is removed and the new one written
     * in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mNcCreditEditTableDb: NcCreditEditTableDb?)

    /**
     * Overwrites every listed ln_ column of the row whose id matches, so a null argument stores
     * NULL; when no row has that id nothing changes. The id argument comes before imageObjectId in
     * the parameter list.
     */
    @Query("update NcCreditEditTable set ln_tenantId = :tenantId, ln_fiscalYearId = :fiscalYearId, ln_buId = :buId, ln_partyLedgerId = :partyLedgerId, ln_documentDate = :documentDate, ln_workOrderId = :workOrderId, ln_activityId = :activityId, ln_milestoneId = :milestoneId, ln_status = :status, ln_remarks =:remarks, ln_photoObjectId = :imageObjectId where id =:id")
    fun update(tenantId: Int?, fiscalYearId: Int?, buId: Int?, partyLedgerId: Int?, documentDate: String?, workOrderId: Int?, activityId: Int?, milestoneId: Int?, status: Int?, remarks: String?, id: Int?, imageObjectId: String?)

    /**
     * Returns the rows whose id equals unique_id, so an unknown id gives an empty array.
     */
    @Query("SELECT * FROM NcCreditEditTable where id =:unique_id")
    fun getAllUsers(unique_id: Int): Array<NcCreditEditTableDb?>?

    @Query("delete from NcCreditEditTable where id =:id")
    fun deleteParticularUserFromTableforId(id: Int)

    /**
     * Runs the same delete by id as deleteParticularUserFromTableforId.
     */
    @Query("delete from NcCreditEditTable where id =:unique_id")
    fun deleteParticularUserFromTable(unique_id: Int)

    @Query("DELETE from NcCreditEditTable")
    fun deleteAll()

    /**
     * Gives 0 when no row has this id.
     */
    @Query("SELECT COUNT(*) from NcCreditEditTable where id =:id")
    fun getRowCount(id: Int): Int?
}
