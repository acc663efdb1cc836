/*
 * Room queries for loginUserTable. Two reads are exposed as LiveData, so observers get a new value
 * after each change to the table. The rest insert one or more users, update a user and delete
 * every row.
 */
package com.telrotec.qualitycontrol.ui.login

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoginUserDao {
    /**
     * Of the rows sorted by strUserName, only the first is emitted. The value is null while the
     * table is empty.
     */
    @get:Query("SELECT * from loginUserTable ORDER BY strUserName ASC Limit 1")
    val loginUser: LiveData<LoginUser>

    @get:Query("SELECT * from loginUserTable ORDER BY strUserName ASC")
    val allLoginUser: LiveData<List<LoginUser>>

    /**
     * With no conflict strategy given, inserting a row whose primary key already exists fails
     * rather than replacing it.
     */
    @Insert
    fun insert(loginUser: LoginUser)

    @Insert
    fun insert(vararg loginUser: LoginUser)

    @Query("UPDATE loginUserTable SET strPassword = :userName WHERE email =:email")
    fun update(email: String, userName: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUser(loginUser: LoginUser)

    @Query("DELETE FROM loginUserTable")
    fun deleteAll()
}
