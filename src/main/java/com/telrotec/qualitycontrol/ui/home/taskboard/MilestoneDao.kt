/*
 * Room access for MilestoneTable, where every query except deleteAll filters on documentNo
 * together with id. getValue and update also filter on milestoneId.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MilestoneDao {

    /**
     * Because id alone is the primary key, an insert with an existing id replaces that row
     * whatever its documentNo, so getRowCount returns at most 1.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mMilestoneDb: MilestoneDb)

    @Query("Update MilestoneTable SET  MilestoneDescription =:description WHERE id =:id AND milestoneId =:milestoneId  AND documentNo =:documentNo")
    fun update( id:Int,milestoneId:Int,description:String,documentNo: String)

    @Query("DELETE FROM MilestoneTable WHERE documentNo =:documentNo AND id = :id")
    fun deleteParticularUserFromTable(documentNo:String,id:Int)

    @Query("SELECT  MilestoneDescription from MilestoneTable where milestoneId =:milestoneId AND documentNo = :documentNo And id =:id")
    fun getValue(milestoneId:Int,documentNo: String,id:Int): String?

    @Query("SELECT count(*) from MilestoneTable where documentNo = :documentNo AND id = :id")
    fun getRowCount(documentNo:String,id:Int): Int?


    @Query("SELECT * from MilestoneTable where documentNo = :documentNo And id = :id")
    fun getAllUsersNameLike(documentNo:String,id:Int): Array<MilestoneDb>

    @Query("DELETE FROM MilestoneTable")
    fun deleteAll()
}
