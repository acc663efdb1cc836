/*
 * Room data access for the taskCreateGr table of key/value rows. It offers inserts that skip
 * conflicting rows, counts and deletes by id or unique_id, and a lookup and update keyed by editId
 * and key.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TaskCreateGDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(mTaskCreateGDb: TaskCreateGDb)

    @Query("SELECT count(*) FROM taskCreateGr WHERE id=:id")
    fun getRowCount(id: Int):Int?

    @Query("DELETE FROM taskCreateGr")
    fun deleteAll()

    @Query("DELETE FROM taskCreateGr WHERE unique_id = :unique_id")
    fun deleteParticularUserFromTable(unique_id: Int)

    @Query("DELETE FROM taskCreateGr WHERE id = :id")
    fun deleteParticularUserFromTableId(id: Int)


    /**
     * Because key is the table's primary key, this touches at most one row, and it rewrites id
     * along with value.
     */
    @Query("UPDATE taskCreateGr SET value = :mvalue , id=:id WHERE editId= :editId AND key= :mKey")
    fun update(mvalue:String?,id: Int?,editId: Int?,mKey:String?)


    @Query("SELECT * FROM taskCreateGr WHERE editId = :editId AND key = :mKey ORDER BY id ASC")
    fun getAllUsers(editId: Int,mKey:String): Array<TaskCreateGDb>
}
