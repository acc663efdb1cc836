/*
 * Room access for ContractorTable, where every query except deleteAll is limited to a single build
 * value. Rows are found by id or description within that build.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ContractorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mContractorDb: ContractorDb)

    /**
     * Matches on id and build together, although id alone is the primary key.
     */
    @Query("Update ContractorTable SET  description =:desc WHERE id =:id AND build =:build")
    fun update( id:String,desc:String,build:String)

    @Query("DELETE FROM ContractorTable WHERE description = :mdescription AND build =:build")
    fun deleteParticularUserFromTable(mdescription:String, build:String)

    /**
     * The parameter named desc is compared with id; returns that row's description, or null when
     * no row matches.
     */
    @Query("SELECT  description from ContractorTable where id =:desc  AND build = :build ")
    fun getValue(desc:String, build:String): String?

    @Query("SELECT count(*) from ContractorTable where description = :mdescription AND build =:build")
    fun getRowCount(mdescription:String, build:String): Int?

    @Query("SELECT * from ContractorTable where build =:build")
    fun getAllUsers(build:String): Array<ContractorDb>

    /**
     * mdescription is used as a LIKE pattern, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM ContractorTable WHERE description LIKE :mdescription AND build=:build")
    fun getAllUsersNameLike(mdescription:String, build:String): Array<ContractorDb>

    @Query("DELETE FROM ContractorTable")
    fun deleteAll()
}
