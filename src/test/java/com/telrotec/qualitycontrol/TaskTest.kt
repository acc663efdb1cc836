/*
 * Creates, edits and completes tasks through the task board screen and checks each result on the
 * server through a separate client. The abstract base holds the helpers the list tests share: two
 * server clients, card and list navigation that waits for data and forces layout, the date and
 * filter dialogs, and raw task creation, editing and listing over HTTP. A typical test logs in,
 * opens a card or the drawer, fills the form with the picker helpers and saves. It then confirms
 * the dialog and reads the task, its document or its history back from the server.
 */
package com.telrotec.qualitycontrol

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.databinding.RowPendingTaskBinding
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.HomeFragment
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the task tests share: the stub's users as other clients, and the task screens' pickers, rows and lists. */
abstract class TaskScreens : AppTest() {
    /**
     * Getters, so each use builds a fresh client with these credentials; the tests' expected ids
     * treat this user as 7 and the other as 8.
     */
    val jdoe get() = Backend(server.port(), "jdoe", "Passw0rd!")
    val asmith get() = Backend(server.port(), "asmith", "Secret#8")

    /** Waits for the dashboard card [title] to count [rows], taps it and waits for [rows] rows in its list. */
    fun HomeActivity.openCard(title: String, rows: Int): RecyclerView {
        // Waits until the card's count equals the expected number, so the list is opened only once
        // its data has loaded.
        waitFor("$title: $rows on the dashboard") { count(title) == "$rows" }
        // Among the cards, the first whose texts contain the title is found, failing if none does;
        // the tap goes to that card's first child.
        val cards = findViewById<RecyclerView>(R.id.fragment_home_rvHome)
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { title in texts(it) }
            .let { (it as ViewGroup).getChildAt(0).performClick() }
        return rows(rows)
    }

    /** Waits for the current screen's list to hold [rows] rows, and lays it out tall enough to show them all. */
    fun HomeActivity.rows(rows: Int): RecyclerView {
        lateinit var list: RecyclerView
        waitFor("$rows rows") {
            // If there is no screen, no view or no RecyclerView yet, the check returns false and
            // is tried again; otherwise the first RecyclerView in the screen's views is used.
            list = screen()?.view?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull() ?: return@waitFor false
            if (list.adapter?.itemCount != rows) return@waitFor false
            // RecyclerView creates child views only for the area it lays out, so a hand-made 1080
            // by 40000 pixel layout gives every row a child, letting childCount reach the expected
            // count.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 40000)
            list.childCount == rows
        }
        // Holds the RecyclerView found on the check's last pass.
        return list
    }

    /**
     * The data binding of row i; the !! fails the test if that row view has no binding.
     */
    fun <T : ViewDataBinding> RecyclerView.row(i: Int): T = DataBindingUtil.getBinding(getChildAt(i))!!

    /** Taps [frame] and sets the date picker it opens. */
    fun Fragment.date(frame: Int, y: Int, m: Int, d: Int) {
        v(frame).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // m runs 1 to 12 while DatePicker months run 0 to 11, so (2099, 1, 2) sets 2 January 2099,
        // and the create test reads back an end date starting '2099-01'.
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's queued work, so the date set by the positive button reaches the
        // form before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * which names the endpoint, such as 'Pending' or 'Updated'; the JSON array in the reply
     * becomes a list of objects.
     */
    fun Backend.list(which: String) =
        JSONArray(post("/Construction/odata/TaskManagements/GetAllTaskManagement${which}List", "{}")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** Creates a task as this user: General unless [more] names a work order, assigned to [to], CC [cc], ending on [end]. */
    fun Backend.task(subject: String, to: Int = 7, cc: Int = 9, end: String = "2099-01-01", more: String = """"taskTypeId":1"""): Int =
        JSONObject(post("/Construction/odata/TaskManagements/Create", """{$more,"subject":"$subject","description":"$subject","prioritykey":2,
            |"startDate":"2024-01-01T00:00:00","endDate":"${end}T00:00:00","assignedTo":[{"allocatedTo":$to}],"carbonCopyTo":[{"carbonCopy":$cc}]}""".trimMargin()))
            .getJSONObject("outputList").getInt("id")

    /** An edit of task [id] as this user. */
    fun Backend.edit(id: Int, fields: String) {
        // A PUT with the task id and the raw fields; in these tests one edit yields 2 history
        // entries.
        put("/Construction/odata/TaskManagementsUpdate", """{"id":$id,$fields}""")
    }

    /** Taps the filter [control] of the current list and picks [item] in its dialog. */
    fun HomeActivity.filter(control: Int, item: String) {
        // The !! fails when no screen is open; the dialog's item is then found by equality with
        // the adapter's value, and first fails if none matches.
        screen()!!.v(control).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.dialog_azure_llAzure)
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        // The row view is built from the adapter, so the click goes through the list's item
        // listener at position i.
        list.performItemClick(list.adapter.getView(i, null, list), i, 0)
    }

    fun Backend.history(id: Int) = JSONArray(post("/Construction/odata/GetTaskEditHistories", """{"refId":$id}"""))

    /** The form's shared part: assignee, CC, priority, and an end date far ahead. */
    fun TaskBoardFragment.people(priority: String) {
        // A picker opened before its list loads shows the names as that load writes them, not as
        // the picker's search writes them; so both loads are waited for.
        waitFor("the assignee and CC lists") { mListAssign.isNotEmpty() && mListCC.isNotEmpty() }
        // The server stores these two names as ids 8 and 9, as the create test asserts.
        pick(R.id.fragment_taskboard_flAssignTo, "Anna Smith")
        pick(R.id.fragment_taskboard_flCC, "Ravi Kumar")
        pick(R.id.fragment_taskboard_flPriority, priority)
        // An end date far ahead keeps the new task off the overdue list.
        date(R.id.fragment_taskboard_flEndDate, 2099, 1, 2)
    }

    fun HomeActivity.newTask(): TaskBoardFragment {
        drawer(R.id.task_board)
        val board = waitScreen<TaskBoardFragment>()
        // The board opens with 'Against Document' preselected, so tests that want a General task
        // pick that type.
        waitFor("the preselected task type") { board.text(R.id.fragment_taskboard_tvTaskType) == "Against Document" }
        return board
    }
}

/** Creating and editing tasks on the task board, and completing them. */
class TaskTest : TaskScreens() {
    @Test
    fun createAGeneralTaskWithAnAttachmentFromTheDrawer() {
        val home = login(setUpServer())
        val board = home.newTask()
        board.pick(R.id.fragment_taskboard_flTaskType, "General")
        home.type(R.id.fragment_taskboard_tvSub, "Check slab")
        home.type(R.id.fragment_taskboard_tvTaskTypeDescription, "Check the slab level")
        board.people("High")
        // Ticking repeat shows its repeat options.
        home.click(R.id.fragment_cbRepeat)
        assertTrue(board.v(R.id.fragment_rbRepeat).isShown)
        // The attachment through the upload screen, which uploads the picture and hands back its object id.
        home.click(R.id.tkbtnuload)
        // The intent sent by the form is replayed into an upload screen launched here, and that
        // screen's result is handed back below.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val upload = launch(UploadImageActivity::class.java, request)
        val photo = photo()
        upload.onImageSelected(Uri.fromFile(photo), photo.path)
        waitFor("the uploaded picture") { upload.findViewById<RecyclerView>(R.id.activity_uploadimage_rvUpload).childCount == 1 }
        // Tapping the picture zooms it; that zoom closed with back, a later upload screen zooms its own picture.
        fun zoom(screen: UploadImageActivity) =
            screen.findViewById<RecyclerView>(R.id.activity_uploadimage_rvUpload).getChildAt(0).findViewById<View>(R.id.row_upload_image_ivImage).performClick()
        zoom(upload)
        ShadowDialog.getLatestDialog().cancel()
        upload.click(R.id.activitybtnUpload)
        // Gives the upload screen's result to the activity that asked for it, in place of the
        // system.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        val again = launch(UploadImageActivity::class.java, request)
        again.onImageSelected(Uri.fromFile(photo), photo.path)
        waitFor("the second screen's picture") { again.findViewById<RecyclerView>(R.id.activity_uploadimage_rvUpload).childCount == 1 }
        zoom(again)
        // The === check ties the open zoom dialog to the second upload screen itself, not to the
        // first screen's closed zoom.
        waitFor("the zoom on the second screen") { ShadowDialog.getLatestDialog().let { it.isShowing && (it.context as ContextWrapper).baseContext === again } }
        again.finish()
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task created"))

        val task = asmith.list("Pending").single()
        // Expected: type 1 for General, priority key 1 for High, assignee 8, CC 9, and an end date
        // in January 2099 from the date helper.
        assertEquals(listOf("1", "Check slab", "Check the slab level", "1", "8", "9", "2099-01"),
            listOf(task.getString("taskTypeId"), task.getString("subject"), task.getString("description"), task.getString("priorityKey"),
                task.getJSONArray("assignedTo").getJSONObject(0).getString("allocatedTo"),
                task.getJSONArray("carbonCopyTo").getJSONObject(0).getString("carbonCopy"), task.getString("endDate").take(7)))
        // The task's imageObjectId names a framework document, which has 1 property after the one
        // upload.
        val doc = JSONObject(jdoe.get("/framework/odata/Documents(${task.getString("imageObjectId")})"))
        assertEquals(1, doc.getJSONArray("properties").length())
        // The board must have closed after saving before the count is read.
        waitFor("the pending count on the dashboard") { home.screen() !is TaskBoardFragment && home.count("Pending Task") == "1" }
    }

    @Test
    fun createATaskAgainstAWorkOrderActivityAndMilestone() {
        val home = login(setUpServer())
        val board = home.newTask()
        board.pick(R.id.fragment_tm_buisness_unit, "Tower A")
        board.pick(R.id.fragment_tm_contraction_unit, "ACME Builders")
        board.pick(R.id.fragment_taskboard_flWorkOrder, "WO-0001")
        board.select(R.id.fragment_taskboard_spSelectWorkDone, "WD-0001")
        board.select(R.id.fragment_tm_spSelectActivity, "Slab casting")
        board.select(R.id.fragment_tm_spSelectMilestone, "Shuttering check")
        home.type(R.id.fragment_taskboard_tvDescription, "Pour check")
        board.people("Low")
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task created"))

        val task = asmith.list("Pending").single()
        // Each pick is stored as an id: the two units as buId 10 and partyLedgerId 20, WO-0001 as
        // 100, and Low as priority key 3; the description goes to 'remark'.
        assertEquals(listOf(2, 10, 20, 100, 1, 50, 3), listOf("taskTypeId", "buId", "partyLedgerId", "workOrderId", "activityId", "milestoneId", "priorityKey").map { task.getInt(it) })
        assertEquals("Pour check", task.getString("remark"))
    }

    @Test
    fun editingATaskFromThePendingListSavesItAndAddsAHistoryEntry() {
        val id = asmith.task("Check slab")
        val home = login(setUpServer())
        val list = home.openCard("Pending Task", 1)
        assertTrue("Check slab" in texts(list))
        list.row<RowPendingTaskBinding>(0).secondConstraintLayout.performClick()
        val board = home.waitScreen<TaskBoardFragment>()
        // task() defaults to type 1 and priority key 2, which the form shows as General and
        // Medium; once both appear, the task has loaded.
        waitFor("the task in the form") { board.text(R.id.fragment_taskboard_tvTaskType) == "General" && board.text(R.id.fragment_taskboard_tvPriority) == "Medium" }
        home.type(R.id.fragment_taskboard_tvSub, "Check slab again")
        // A photo picked through the form's media dialog is uploaded at once and saved with the task.
        val photo = photo()
        board.onImageSelected(Uri.fromFile(photo), photo.path)
        // The latest dialog right after the pick is taken as the upload's progress dialog, and its
        // closing marks the end of the upload.
        val uploading = ShadowDialog.getLatestDialog()
        waitFor("the photo upload") { !uploading.isShowing }
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task Edited"))

        val task = jdoe.list("Pending").single()
        assertEquals(1, JSONObject(jdoe.get("/framework/odata/Documents(${task.getString("imageObjectId")})")).getJSONArray("properties").length())
        // Assignee 7, CC 9 and priority 2 are task()'s defaults, so the edit keeps the fields it
        // did not touch.
        assertEquals(listOf("Check slab again", "7", "9", "2"), listOf(task.getString("subject"), task.getJSONArray("assignedTo").getJSONObject(0).getString("allocatedTo"),
            task.getJSONArray("carbonCopyTo").getJSONObject(0).getString("carbonCopy"), task.getString("priorityKey")))
        // One edit leaves 2 history entries.
        assertEquals(2, jdoe.history(id).length())
        home.waitScreen<HomeFragment>()
    }

    /** Opens the only pending task from the dashboard on the task board. */
    private fun HomeActivity.openPending(): TaskBoardFragment {
        openCard("Pending Task", 1).row<RowPendingTaskBinding>(0).secondConstraintLayout.performClick()
        val board = waitScreen<TaskBoardFragment>()
        // A non-empty percentage shows the loaded task has reached the form.
        waitFor("the task in the form") { board.text(R.id.fragment_taskboard_tvTaskType) == "General" && board.text(R.id.fragment_taskboard_tvPercent) != "" }
        return board
    }

    @Test
    fun aCompletionPercentageIsSavedAndAtHundredTheTaskMovesToTheCompletedLists() {
        jdoe.task("Check slab", to = 8)
        val home = login(setUpServer())
        var board = home.openPending()
        board.pick(R.id.fragment_taskboard_flPercent, "Half done")
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task Edited"))
        // Half done is stored as 50, and the task stays pending.
        assertEquals("50", jdoe.list("Pending").single().getString("taskPercentageValue"))

        board = home.openPending()
        board.pick(R.id.fragment_taskboard_flPercent, "Completed")
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task Edited"))
        // At Completed the task leaves the pending list and appears on the 'Updated' list with
        // 100.
        assertEquals(0, jdoe.list("Pending").size)
        assertEquals("100", jdoe.list("Updated").single().getString("taskPercentageValue"))
        waitFor("the completed count") { home.count("Completed Task") == "1" && home.count("Pending Task") == "0" }
        home.drawer(R.id.task_completation)
        home.waitScreen<TaskCompletionFragment>()
        assertTrue("Check slab" in texts(home.rows(1)))
    }

    @Test
    fun saveChecksTheFieldsOfTheChosenTaskTypeAndStoresNothingWhileOneIsMissing() {
        val home = login(setUpServer())
        val board = home.newTask()
        home.type(R.id.fragment_taskboard_tvDescription, "Pour check")
        home.click(R.id.fragment_taskboard_btnSave)
        // With the preselected 'Against Document' type, the first missing field reported is the
        // business unit.
        waitForDialog(string(R.string.please_select_business_unit)).dismiss()
        board.pick(R.id.fragment_taskboard_flTaskType, "General")
        home.type(R.id.fragment_taskboard_tvSub, "Check slab")
        home.click(R.id.fragment_taskboard_btnSave)
        // After switching to General and entering a subject, the check asks for the description,
        // so each type checks its own fields.
        waitForDialog(string(R.string.please_enter_description)).dismiss()
        // Neither failed save reached the server.
        assertEquals(0, jdoe.list("Pending").size)
    }

    @Test
    fun editingATaskAgainstADocumentKeepsItsWorkOrderActivityAndMilestone() {
        // For a document task, the description travels in 'remark', as the create test shows.
        asmith.task("Pour", more = """"taskTypeId":2,"workOrderId":100,"activityId":1,"milestoneId":50,"remark":"Pour check"""")
        val home = login(setUpServer())
        home.openCard("Pending Task", 1).row<RowPendingTaskBinding>(0).secondConstraintLayout.performClick()
        val board = home.waitScreen<TaskBoardFragment>()
        waitFor("the task in the form") { board.text(R.id.fragment_taskboard_tvTaskType) == "Against Document" }
        // Waits until the milestone spinner shows milestone 50 by name.
        waitFor("the document in the form") { (board.v(R.id.fragment_tm_spSelectMilestone) as Spinner).selectedItem?.toString() == "Shuttering check" }
        home.type(R.id.fragment_taskboard_tvDescription, "Pour check again")
        home.click(R.id.fragment_taskboard_btnSave)
        ok(waitForDialog("Task Edited"))
        val task = jdoe.list("Pending").single()
        assertEquals("Pour check again", task.getString("remark"))
        // Changing the description leaves the stored type, units, work order, activity and
        // milestone as they were.
        assertEquals(listOf(2, 10, 20, 100, 1, 50), listOf("taskTypeId", "buId", "partyLedgerId", "workOrderId", "activityId", "milestoneId").map { task.getInt(it) })
    }
}
