package com.telrotec.qualitycontrol.ui.home.qc

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QualityDao {

    /**
     * COUNT(*) returns one row even when nothing matches, so a missing id yields 0.
     */
    @Query("SELECT COUNT(*) FROM QualityDb where id=:id")
    fun getRowCount(id: Int): Int?

    @Insert
    fun insert(mQualityDb: QualityDb)

    /**
     * Returns every row tagged with this editId, which is the one grouping filter in the table.
     */
    @Query("Select * from QualityDb where editId=:editId")
    fun getAllUsers(editId: Int): Array<QualityDb>?

    @Query("DELETE FROM QualityDb")
    fun deleteAll()

    /**
     * unique_id is the primary key, so this removes at most one row.
     */
    @Query("DELETE FROM QualityDb Where unique_id= :unique_id")
    fun deleteParticularUserFromTable(unique_id: Int)

    @Query("DELETE FROM QualityDb Where id= :id")
    fun deleteParticularUserFromTableforId(id: Int)

    /**
     * Overwrites every listed column on all rows whose id matches. editId and unique_id keep their
     * values. A null id compares as unknown in SQL, so no row is updated.
     */
    @Query("Update QualityDb set tenantId=:tenantId,fiscalYearId=:fiscalYearId" +
            ",bUId=:bUId,documentDate=:documentDate,documentDateUTC=:documentDateUTC,workOrderId=:workOrderId," +
            "workOrderNo=:workOrderNo,workDoneId=:workDoneId,workDoneNo=:workDoneNo,activityId=:activityId," +
            "milestoneId=:milestoneId,refLocationDescription=:refLocationDescription,qCYN=:qCYN,remark=:remark," +
            "partyLedgerId=:partyLedgerId,refLocationId=:refLocationId,qualityParameterId=:qualityParameterId," +
            "actualValue=:actualValue,nCYN=:nCYN,imageObjectId=:imageObjectId,insideId=:insideId," +
            "approveId=:approveId,nonapproveId=:nonapproveId,ncStatusId=:ncStatusId where id=:id")
    fun update(tenantId: Int?,fiscalYearId: Int?,bUId: Int?,documentDate: String?,documentDateUTC: String?,
    workOrderId: Int?,workOrderNo: String?,workDoneId: Int?,workDoneNo: String?,activityId:Int?,
    milestoneId: Int?,refLocationDescription: String?,qCYN: Int?,remark: String?,partyLedgerId: Int?,
    refLocationId: Int?,qualityParameterId: Int?,actualValue: Int?,nCYN: Int?,imageObjectId: String?,id: Int?,
               insideId: Int?,approveId: Int?,nonapproveId: Int?,ncStatusId: Int?)
}
