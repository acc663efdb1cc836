package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Insert uses IGNORE, so a row whose id already exists is dropped without error. The filters use
 * LIKE on string arguments, so values match as patterns, even against integer columns. In
 * getRowCount, max(id)+1 over no matching rows is NULL, hence Int?. For example, matching ids 3
 * and 7 give 8. The update query can also rewrite id itself.
 */
@Dao
interface WorkOrderDao {

    //to insert a new data to the table
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(mWorkOrderDb: WorkOrderDb)

      //query to delete the matching rows from table
    @Query("DELETE FROM WorkOrderDb WHERE DocumentNo = :mdescription and TenantId = :build and FiscalYearId = :conid ")
    fun deleteParticularUserFromTable(mdescription: String,build:String,conid:String )


    //query to delete all rows from table
    @Query("delete from WorkOrderDb")
    fun deleteAll()

    //query to get all values from a table
    @Query("select * from WorkOrderDb where DocumentNo like :mdescription and TenantId like :build and FiscalYearId like :conid order by id desc")
    fun getAllUsersNameLike(mdescription: String,build:String,conid:String): Array<WorkOrderDb>

    //query to get all values from a table
    @Query("select * from WorkOrderDb where TenantId like :build and FiscalYearId like :conid order by id desc")
    fun getAllUsers(build:String,conid:String): Array<WorkOrderDb>

    //query to update values in a table
    @Query("UPDATE WorkOrderDb SET id=:id, DocumentDate=:documentDate, TenantId=:tenantId, FiscalYearId=:fiscalYearId,BUId=:bUId WHERE DocumentNo LIKE :desc and TenantId like :businessId and FiscalYearId like :conid")
    fun update(id: Int,documentDate: String,tenantId: Int,fiscalYearId: Int,bUId: Int, desc: String,businessId: String,conid: String)


    //query to get single document number value from table
    @Query("SELECT documentNo FROM WorkOrderDb WHERE TenantId like :desc and FiscalYearId like :build and DocumentNo like:conid ")
    fun getValue(desc: String, build: String, conid: String): String?

    //query to get the next id (highest id plus one) from table
    @Query("select max(id)+1 from WorkOrderDb where DocumentNo like :mdescription and TenantId like :build and FiscalYearId like :conid order by id desc")
    fun getRowCount(mdescription: String, build: String, conid: String):Int?


   }
