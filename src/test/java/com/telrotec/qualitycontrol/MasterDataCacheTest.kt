/*
 * Checks the Room master-data caches by building the app's database through RoomModule and calling
 * its DAOs directly. Each test runs its DAO calls on a single-thread executor and blocks on the
 * returned future, so the work runs off the Robolectric main thread. The first test covers
 * business units, contractors and payroll users. The second covers a parameter lookup and the kept
 * offline task row.
 */
package com.telrotec.qualitycontrol

import com.google.firebase.FirebaseApp
import com.telrotec.qualitycontrol.di.module.RoomModule
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDb
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDb
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The master-data caches the QC, NC and task screens pick from, through the app's own database. */
@RunWith(RobolectricTestRunner::class)
class MasterDataCacheTest {
    /**
     * Clears the Firebase app instances after each test, so a later test that starts the
     * application again finds none left over.
     */
    @After
    fun clearFirebase() = FirebaseApp.clearInstancesForTest()

    @Test
    fun cachesKeepOneRowPerKeyAndContractorsStayWithTheirBusinessUnit() {
        // Each test builds its own database from the Robolectric application through the app's
        // module, not a test-made one.
        val db = RoomModule().providesRoomDatabase(RuntimeEnvironment.getApplication())
        // The block runs on a worker thread and get() waits for it. An assertion that fails inside
        // is rethrown here, wrapped in an ExecutionException, and fails the test.
        Executors.newSingleThreadExecutor().submit {
            db.BusinessDao().insert(BusinessDb("Tower A", "10"))
            // A second insert under the same name replaces the first: the lookup gives the later
            // id 11 and the table keeps one row.
            db.BusinessDao().insert(BusinessDb("Tower A", "11"))
            assertEquals("11", db.BusinessDao().getValue("Tower A"))
            assertEquals(1, db.BusinessDao().getAllUsers().size)

            // Contractors are kept per business unit: 20 under unit 10, 21 under unit 11.
            db.ContractorDao().insert(ContractorDb("20", "ACME Builders", "10"))
            db.ContractorDao().insert(ContractorDb("21", "Acme Civil", "11"))
            assertEquals(listOf("20"), db.ContractorDao().getAllUsers("10").map { it.id })
            // The pattern matches 'Acme Civil' whatever its case, and the unit filter 11 keeps out
            // 'ACME Builders', though its name matches too.
            assertEquals(listOf("21"), db.ContractorDao().getAllUsersNameLike("%acme%", "11").map { it.id })
            assertEquals("ACME Builders", db.ContractorDao().getValue("20", "10"))

            // Two payroll rows share one name. The lookup gives the first id, 7, and a
            // partial-name search finds a single row.
            db.UsersPayrollDao().insert(UsersPayrollDb("John Doe", "7", "Quality"))
            db.UsersPayrollDao().insert(UsersPayrollDb("John Doe", "8", "Civil"))
            assertEquals("7", db.UsersPayrollDao().getValueListUser("John Doe"))
            assertEquals(1, db.UsersPayrollDao().getAllUsersNameLike("ohn").size)
        }.get()
    }

    @Test
    fun aParameterLookupGivesItsStandardValueAndAnOfflineTaskEditRewritesTheKeptTask() {
        val db = RoomModule().providesRoomDatabase(RuntimeEnvironment.getApplication())
        Executors.newSingleThreadExecutor().submit {
            // A parameter is looked up by the two keys 1 and 40, and its standard value comes back
            // as text.
            db.parameterDao().insert(ParameterDb(25, 1, 40, "Cover thickness"))
            assertEquals("25", db.parameterDao().getValue(1, 40))

            // Task 5's edit is kept offline; an offline edit of task 7 then takes that row over.
            db.TaskCreateGDao().insert(TaskCreateGDb("TaskGeneralDb", "task 5", 1, 5))
            // The update finds the row kept under 1 and 'TaskGeneralDb' and rewrites both its text
            // and its id. The list then holds task 7 alone, not tasks 5 and 7.
            db.TaskCreateGDao().update("task 7", 7, 1, "TaskGeneralDb")
            assertEquals(listOf(7 to "task 7"), db.TaskCreateGDao().getAllUsers(1, "TaskGeneralDb").map { it.id to it.mvalue })
        }.get()
    }
}
