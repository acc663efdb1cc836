/*
 * Room access to the updated-task key-value table, with methods to insert a row, clear the table,
 * read a value by key and overwrite a value by key.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.telrotec.qualitycontrol.util.AppConstants

@Dao
  interface UpdateTaskDao
{
    // With IGNORE, inserting a key that already exists leaves the stored row as it is, so changing
    // an existing key's value has to go through update.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(mUpdatedTaskDb: UpdatedTaskDb?)

    @Query("DELETE FROM " + AppConstants.DB_TABLE_UPDATED_TASK)
    fun deleteAllUpdateTable()

    // COALESCE turns a missing key or a null value into an empty string, which keeps the non-null
    // String return type valid.
    @Query("SELECT COALESCE((SELECT value FROM " + AppConstants.DB_TABLE_UPDATED_TASK + " WHERE `key`=:mmkey), '')")
    fun getValueList(mmkey: String): String

    // For a key that is not in the table, this changes no rows.
    @Query("UPDATE " + AppConstants.DB_TABLE_UPDATED_TASK + " SET `value` = :mmvalue WHERE `key`= :mmkey")
    fun update(mmkey: String, mmvalue: String?)

}
