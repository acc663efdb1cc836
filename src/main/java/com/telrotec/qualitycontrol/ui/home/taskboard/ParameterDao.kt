/*
 * Room access to ParameterDb rows, where id groups parameters and parameterID alone is the primary
 * key. Insert replaces any row with the same parameterID, so reusing a parameterID under another
 * id moves that row, while update and getValue match on both columns.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ParameterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mParameterDb: ParameterDb)

    /**
     * COUNT gives 0, not null, when no row has this id.
     */
    @Query("SELECT COUNT(parameterID) as appsCount FROM ParameterDb where id=:id")
    fun getRowCount(id: Int): Int?


    @Query("UPDATE ParameterDb SET standardvalue=:standardvalue,description=:description where id=:id and parameterID=:parameterID ")
    fun update(id: Int, parameterID: Int, standardvalue: Int, description: String)

    @Query("SELECT * FROM ParameterDb where id=:id")
    fun getAllUsersNameLike(id: Int): Array<ParameterDb>

    /**
     * Reads the integer column as a String, and gives null when no row matches.
     */
    @Query("SELECT standardvalue FROM ParameterDb where id=:id and parameterID=:parameterID")
    fun getValue(id: Int, parameterID: Int): String?

    @Query("SELECT * FROM ParameterDb")
    fun getAllUsers(): Array<ParameterDb>

    @Query("DELETE FROM ParameterDb")
    fun deleteAll()



    @Query("DELETE FROM ParameterDb WHERE id=:id")
    fun deleteParticularUserFromTable(id: Int)




}
