/*
 * Room key-value store over BusinessTable, where key is the primary key. Callers insert or replace
 * pairs, update or delete by key, and read values back.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BusinessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mBusinessDb: BusinessDb)

    @Query("Update BusinessTable SET  value =:mmvalue WHERE key =:mmkey")
    fun update( mmkey:String,mmvalue:String)

    @Query("DELETE FROM BusinessTable WHERE key = :mmkey")
    fun deleteParticularUserFromTable(mmkey:String)

    /**
     * COALESCE turns a missing key or a null value into an empty string, so this never returns
     * null.
     */
    @Query("SELECT COALESCE((SELECT  value from BusinessTable where key =:mmkey), '')")
    fun getValue(mmkey:String): String

    /**
     * Returns the key itself when a row exists and null otherwise, so it works as a presence
     * check.
     */
    @Query("SELECT  key from BusinessTable where key =:mmkey")
    fun getValueBu(mmkey:String): String?


    @Query("SELECT count(*) from BusinessTable where key = :mmkey")
    fun getRowCount(mmkey:String): Int?

    @Query("SELECT * from BusinessTable")
    fun getAllUsers(): Array<BusinessDb>

    @Query("SELECT * from BusinessTable where key = :mmkeym")
    fun getAllUsersNameLike(mmkeym:String): Array<BusinessDb>

    @Query("DELETE FROM BusinessTable")
    fun deleteAll()
}
