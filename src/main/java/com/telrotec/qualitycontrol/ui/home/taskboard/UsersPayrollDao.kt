/*
 * Room queries over the payrolllist table, where each mkey maps to an mvalueUser and a department.
 * It provides exact and substring lookups, a reverse lookup from mvalueUser to mkey, deletes, and
 * an update that changes both fields for one mkey.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UsersPayrollDao {

    /**
     * Skips the row when its mkey already exists, so update must be used to change an existing
     * entry.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(mUsersPayrollDb: UsersPayrollDb)

    @Query("SELECT count(*) FROM payrolllist WHERE mkey=:mmkey")
    fun getRowCount(mmkey: String):Int?

    @Query("SELECT * FROM payrolllist ORDER BY mkey ASC")
    fun getAllUsers2(): Array<UsersPayrollDb>

    @Query("SELECT * FROM payrolllist WHERE mkey like '%' || :mmkeym  || '%' ORDER BY mkey ASC")
    fun getAllUsersNameLike(mmkeym:String): Array<UsersPayrollDb>

    @Query("SELECT mvalueUser FROM payrolllist WHERE mkey=:mmkey")
    fun getValueListUser(mmkey: String):String

    @Query("SELECT department FROM payrolllist WHERE mkey=:mmkey")
    fun getValueListUser2(mmkey: String):String

    /**
     * When several rows match the substring, only one row's value comes back, and without ORDER BY
     * which one is not fixed.
     */
    @Query("SELECT mvalueUser FROM payrolllist WHERE mkey like '%' || :mmkey  || '%'")
    fun getValueListUserLike(mmkey: String):String

    @Query("SELECT mkey FROM payrolllist WHERE mvalueUser =:mmkey")
    fun getValueListUser3(mmkey: String):String//get user id

    @Query("DELETE FROM payrolllist")
    fun deleteAllUserTable()

    @Query("DELETE FROM payrolllist WHERE mkey= :mmkey")
    fun deleteParticularUserFromTable(mmkey: String)


    @Query("UPDATE payrolllist SET mvalueUser = :mmvalue, department = :department   WHERE  mkey= :mmkey")
    fun update(mmkey: String,mmvalue: String, department: String)
}
