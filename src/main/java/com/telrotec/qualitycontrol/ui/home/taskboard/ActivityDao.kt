/*
 * Room access for ActivityTable, whose rows are grouped by documentNo. Callers insert rows, change
 * one row's description, read a single description or a count, list one document's rows, and clear
 * either one document or the whole table.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActivityDao {

    /**
     * REPLACE means an insert whose id already exists overwrites that row, because id alone is the
     * primary key, even when the documentNo differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mActivityDb: ActivityDb)

    /**
     * A row changes only when id, documentNo and constructionDetailId all match; with no match,
     * nothing is written and no error is raised.
     */
    @Query("Update ActivityTable SET  Description =:description WHERE id =:id AND documentNo =:documentNo AND ConstructionDetailId =:constructionDetailId")
    fun update(id: Int, description: String, documentNo: String, constructionDetailId: String)

    @Query("DELETE FROM ActivityTable WHERE documentNo = :documentNo")
    fun deleteParticularUserFromTable(documentNo: String)

    /**
     * Returns null when no row has both this id and documentNo.
     */
    @Query("SELECT  Description from ActivityTable where id =:id AND documentNo = :documentNo")
    fun getValue(documentNo: String, id: Int): String?

    @Query("SELECT count(*) from ActivityTable where documentNo = :documentNo")
    fun getRowCount(documentNo: String): Int?

    @Query("SELECT * from ActivityTable")
    fun getAllUsers(): Array<ActivityDb>

    @Query("SELECT * from ActivityTable where documentNo = :documentNo")
    fun getAllUsersNameLike(documentNo: String): Array<ActivityDb>

    @Query("DELETE FROM ActivityTable")
    fun deleteAll()
}
