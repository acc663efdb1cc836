/*
 * Checks the task lists that the dashboard cards open, and the filters on each. Tasks are first
 * created through two server clients with a chosen assignee, CC, end date and type. The rows left
 * after each filter are then compared by subject. The filters stack, so a type filter applies on
 * top of the current my/CC/created choice. The last tests follow a pending row to its comments and
 * history screens, and fill the pickers of the reallocation form.
 */
package com.telrotec.qualitycontrol

import com.telrotec.qualitycontrol.databinding.RowPendingTaskBinding
import com.telrotec.qualitycontrol.databinding.RowTaskReallocationBinding
import com.telrotec.qualitycontrol.ui.home.comment.CommentFragment
import com.telrotec.qualitycontrol.ui.home.history.HistoryFragment
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFragment
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The task lists with their filters, and what a task row opens: comments and history; task reallocation. */
class TaskListTest : TaskScreens() {
    /**
     * Extra fields that make a task one against a document, with work order, activity and
     * milestone; without them task() makes a General task.
     */
    private val doc = """"taskTypeId":2,"workOrderId":100,"activityId":1,"milestoneId":50"""

    @Test
    fun pendingListShowsTheUsersTasksAndItsFiltersNarrowIt() {
        asmith.task("General for me")
        asmith.task("Document for me", more = doc)
        asmith.task("General CC to me", to = 9, cc = 7)
        asmith.task("Not mine", to = 9, cc = 8)
        // The expected sets treat id 7 as the signed-in user: 'Not mine' is neither assigned nor
        // copied to 7, so the list holds 4 of the 5 tasks.
        jdoe.task("General I gave", to = 8)
        val home = login(setUpServer())
        val all = home.openCard("Pending Task", 4)
        assertTrue(texts(all).containsAll(listOf("General for me", "Document for me", "General CC to me", "General I gave")))
        home.filter(R.id.pfilter, "General")
        assertEquals(setOf("General for me", "General CC to me", "General I gave"), subjects(home.rows(3)))
        home.filter(R.id.layout_search_tvSort, string(R.string.cc_task))
        assertEquals(setOf("General CC to me"), subjects(home.rows(1)))
        // With CC still chosen, Other task types leaves no row, because the only CC task is
        // General; going back to all types brings that one CC row back.
        home.filter(R.id.pfilter, "Other task types")
        home.rows(0)
        home.filter(R.id.pfilter, "All task types")
        home.rows(1)
        home.filter(R.id.layout_search_tvSort, string(R.string.my_task_str))
        assertEquals(setOf("General for me", "Document for me"), subjects(home.rows(2)))
        home.filter(R.id.layout_search_tvSort, string(R.string.created_tast_str))
        assertEquals(setOf("General I gave"), subjects(home.rows(1)))
    }

    /**
     * Takes each row's text that follows the 'Subject' label; as a set, two rows with the same
     * subject count once, which is why rows() checks the row count first.
     */
    private fun subjects(list: androidx.recyclerview.widget.RecyclerView) =
        (0 until list.childCount).map { texts(list.getChildAt(it)) }.map { t -> t[t.indexOf("Subject") + 1] }.toSet()

    @Test
    fun overdueTasksListOnTheAlertListNotThePendingOneAndItsFiltersNarrowIt() {
        // A past end date moves a task from the pending card to the overdue one; 'Future check'
        // keeps Pending Task at 1, and that count is waited for before the overdue card opens.
        asmith.task("Late check", end = "2020-01-01")
        asmith.task("Late pour", end = "2020-01-01", more = doc)
        asmith.task("Late CC", to = 9, cc = 7, end = "2020-01-01")
        asmith.task("Future check")
        val home = login(setUpServer())
        waitFor("the counts") { home.count("Pending Task") == "1" }
        assertEquals(setOf("Late check", "Late pour", "Late CC"), subjects(home.openCard("Overdue Task", 3)))
        home.filter(R.id.afilter, "Other task types")
        assertEquals(setOf("Late pour"), subjects(home.rows(1)))
        home.filter(R.id.afilter, "All task types")
        home.rows(3)
        home.filter(R.id.layout_search_tvSort, string(R.string.cc_task))
        assertEquals(setOf("Late CC"), subjects(home.rows(1)))
    }

    @Test
    fun completedTasksListOnTheUpdatedListAndItsFiltersNarrowIt() {
        // Marks a task completed so it lists on the Completed card; both such tasks are General,
        // so after 'My task' the other-types filter leaves no row.
        val done = """"taskTypeId":1,"isCompleted":1,"taskCompletionPer":5"""
        asmith.task("Done check", more = done)
        asmith.task("Done CC", to = 9, cc = 7, more = done)
        asmith.task("Open check")
        val home = login(setUpServer())
        assertEquals(setOf("Done check", "Done CC"), subjects(home.openCard("Completed Task", 2)))
        home.filter(R.id.layout_search_tvSort, string(R.string.my_task_str))
        assertEquals(setOf("Done check"), subjects(home.rows(1)))
        home.filter(R.id.ufilter, "Other task types")
        home.rows(0)
    }

    @Test
    fun commentsOfATaskAreListedAndANewOneIsAddedAndListed() {
        val id = asmith.task("Check slab")
        // A comment the other client writes beforehand, so the screen holds 1 row before the new
        // comment is added.
        asmith.post("/Construction/odata/Comments", """{"taskId":$id,"comment":"Shuttering is loose"}""")
        val home = login(setUpServer())
        home.openCard("Pending Task", 1).row<RowPendingTaskBinding>(0).rowPendingTaskTvcomment.performClick()
        home.waitScreen<CommentFragment>()
        assertTrue("Shuttering is loose" in texts(home.rows(1)))
        home.type(R.id.fragment_cm_etRemarks, "Fixed it")
        home.click(R.id.cmbtnSave)
        ok(waitForDialog("Comments added with success"))
        home.openCard("Pending Task", 1).row<RowPendingTaskBinding>(0).rowPendingTaskTvcomment.performClick()
        home.waitScreen<CommentFragment>()
        assertTrue(texts(home.rows(2)).containsAll(listOf("Shuttering is loose", "Fixed it")))
        // The server now holds both comments, read back through the other client.
        assertEquals(2, JSONArray(jdoe.post("/Construction/odata/Comments/GetCommentsByTaskId", """{"id":$id}""")).length())
    }

    @Test
    fun historyOfATaskListsItsEdits() {
        val id = asmith.task("Check slab")
        // One edit of the completion field; the history screen then has 2 rows, the start 'Not
        // started(0%)' and the edit 'Half done(50%)'.
        asmith.edit(id, """"taskCompletionPer":3""")
        val home = login(setUpServer())
        home.openCard("Pending Task", 1).row<RowPendingTaskBinding>(0).rowPendingTaskTvHistory.performClick()
        home.waitScreen<HistoryFragment>()
        val list = home.rows(2)
        assertTrue(texts(list).containsAll(listOf("Not started(0%)", "Half done(50%)")))
    }

    @Test
    fun reallocationOffersAWorkOrdersActivitiesAndMilestonesAndPeople() {
        val home = login(setUpServer())
        home.drawer(R.id.task_reallocation)
        home.waitScreen<TaskReallocationFragment>()
        // The reallocation list has 1 row although this test creates no task, so that row comes
        // from data the server starts with.
        home.rows(1).row<RowTaskReallocationBinding>(0).rowTaskCompletionClParent.performClick()
        val details = home.waitScreen<TaskReallocationDetailsFragment>()
        details.pick(R.id.fragment_reallocation_flWorkOrder, "WO-0001")
        details.select(R.id.fragment_tr_spSelectActivity, "Slab casting")
        details.select(R.id.fragment_tr_spSelectMilestone, "Shuttering check")
        details.pick(R.id.fragment_reallocation_flAssignTo, "Anna Smith")
        details.pick(R.id.fragment_reallocation_flCC, "Ravi Kumar")
        assertEquals(listOf("WO-0001", "Anna Smith", "Ravi Kumar"), listOf(R.id.fragment_reallocation_tvWorkOrder,
            R.id.fragment_reallocation_tvAssignTo, R.id.fragment_reallocation_tvCC).map { details.text(it) })
    }
}
