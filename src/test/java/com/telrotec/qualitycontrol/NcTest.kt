/*
 * Drives the non-conformity screens of HomeActivity against the stub server the tests log in to.
 * Each test checks both what the screens show and what the stub stored, read through a separate
 * Backend client. Helpers wrap the recurring steps: pick a value in a dialog picker and wait for
 * its label, open the dashboard's Pending NC card and wait for its rows, and open a row until the
 * NC screen has preselected its picks. Where a pick makes NcFragmentViewModel reload a list, the
 * tests wait on that LiveData's status. A load that ends after the next pick would otherwise reset
 * that pick.
 */
package com.telrotec.qualitycontrol

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.databinding.RowPendingNcListBinding
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.nc.NCFragment
import com.telrotec.qualitycontrol.ui.home.nc.NcFragmentViewModel
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Non-conformity jobs: raise an NC from the drawer, the pending NC list, edit and close an NC. */
class NcTest : AppTest() {
    /**
     * Asks a provider owned by the fragment, using the fragment's own factory. It therefore gets
     * the same NcFragmentViewModel instance the screen uses, whose LiveData the tests then watch.
     */
    private fun NCFragment.viewModel() = ViewModelProvider(this, mNcFragmentFactory).get(NcFragmentViewModel::class.java)

    /** Taps the picker [frame], waits for [item] in the dialog's list, taps it and waits for it in [label]. */
    private fun NCFragment.pick(frame: Int, label: Int, item: String) {
        // The two-argument pick does the tapping. The wait checks that the choice reached the
        // label before the caller goes on, so a later pick never acts on a screen still showing
        // the old value.
        pick(frame, item)
        waitFor("'$item' picked") { text(label) == item }
    }

    /**
     * Reads the pending NCs straight from the stub as jdoe, so the assertions see stored state
     * rather than what the list draws.
     */
    private fun pendingNcs() = JSONArray(Backend(server.port(), "jdoe", "Passw0rd!").get("/Construction/odata/NonConformities/GetPendingNC"))

    /** Opens the dashboard's Pending NC card and waits for [rows] rows. */
    private fun HomeActivity.openPendingNcs(rows: Int): RecyclerView {
        // Waits for the card's count first, so the card is tapped only once the dashboard reflects
        // the expected number.
        waitFor("the NC count on the dashboard") { count("Pending NC") == "$rows" }
        // The card is found by its title among the list's children. The click goes to the card's
        // first child rather than the row view itself.
        val cards = findViewById<RecyclerView>(R.id.fragment_home_rvHome)
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { "Pending NC" in texts(it) }
            .let { (it as ViewGroup).getChildAt(0).performClick() }
        val list = waitScreen<PendingNCFragment>().requireView().findViewById<RecyclerView>(R.id.fragment_pending_nc_rvList)
        // Both the adapter count and the bound child count must equal rows, so the rows exist as
        // views that can be tapped and read, not just be counted.
        waitFor("$rows pending NC rows") { list.adapter?.itemCount == rows && list.childCount == rows }
        return list
    }

    /** Taps the first row and waits for its picks down to the milestone, and [status], to be preselected. */
    private fun HomeActivity.openRow(list: RecyclerView, status: String): NCFragment {
        // The row's click target is its secondConstraintLayout, reached through the row's data
        // binding. The !! fails the test if the row carries no binding.
        DataBindingUtil.getBinding<RowPendingNcListBinding>(list.getChildAt(0))!!.secondConstraintLayout.performClick()
        val nc = waitScreen<NCFragment>()
        val vm = nc.viewModel()
        // Each preselected pick reloads the lists below it; the screen is settled when the last loads are done.
        waitFor("the NC's picks") {
            // All three labels and all three list loads must match at once. A status label that is
            // still empty, for example, means the preselection has not run yet.
            listOf(R.id.fragment_nc_select_tv_work_done, R.id.fragment_nc_select_tv_work_milestone, R.id.fragment_nc_select_tv_status)
                .map { nc.text(it) } == listOf("WD-0001", "Shuttering check", status) &&
                listOf(vm.workDoneList, vm.workActivityLivaDataNC, vm.workMilestoneLivaDataNC).all { it?.value?.status == Status.SUCCESS }
        }
        return nc
    }

    /**
     * Picks a status on the NC screen, then a priority on the task board, then drops the network
     * and opens the NC screen again. The last pick passes only if the status list offered offline
     * still holds 'Open' and not the task board's priorities.
     */
    @Test
    fun offlineTheStatusPickerOffersTheNcStatusesThoughTheTaskBoardLoadedItsPrioritiesSince() {
        val home = login(setUpServer())
        waitFor("the dashboard") { home.count("Pending NC") == "0" }
        home.drawer(R.id.nc_menu)
        home.waitScreen<NCFragment>().pick(R.id.fragment_nc_flSelectStatus, R.id.fragment_nc_select_tv_status, "Open")
        home.drawer(R.id.task_board)
        home.waitScreen<TaskBoardFragment>().pick(R.id.fragment_taskboard_flPriority, "High")
        // With no active network info, the app sees the device as offline.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home.drawer(R.id.nc_menu)
        home.waitScreen<NCFragment>().pick(R.id.fragment_nc_flSelectStatus, R.id.fragment_nc_select_tv_status, "Open")
    }

    @Test
    fun raiseAnNcFromTheDrawerWithAllPicksRemarksAndAPhoto() {
        val home = login(setUpServer())
        waitFor("the dashboard") { home.count("Pending NC") == "0" }
        home.drawer(R.id.nc_menu)
        val nc = home.waitScreen<NCFragment>()

        // The picks go in screen order from task type down to status; each is confirmed on its
        // label before the next.
        nc.pick(R.id.fragment_nc_flTaskType, R.id.fragment_nc_tvTaskType, "General")
        nc.pick(R.id.fragment_nc_buisness_unit, R.id.fragment_nc_select_buisness_unit, "Tower A")
        nc.pick(R.id.fragment_nc_contraction_unit, R.id.fragment_nc_select_contraction_unit, "ACME Builders")
        nc.pick(R.id.fragment_nc_flSelectWorkOrder, R.id.fragment_nc_select_tv_work_order, "WO-0001")
        // Picking the work order loads its activities, and picking the work done reloads them;
        // each load that ends resets the activity pick, so each is waited for.
        val vm = nc.viewModel()
        // Both waits come before the activity pick, so it is made only after the reload that would
        // reset it has ended.
        waitFor("the work order's activities") { vm.workActivityLivaDataNC?.value?.status == Status.SUCCESS }
        nc.pick(R.id.fragment_nc_flSelectWorkDone, R.id.fragment_nc_select_tv_work_done, "WD-0001")
        waitFor("the work done's activities") { vm.workActivityLivaDataNC?.value?.status == Status.SUCCESS }
        nc.pick(R.id.fragment_nc_flSelectActivity, R.id.fragment_nc_select_tv_work_activity, "Slab casting")
        nc.pick(R.id.fragment_nc_flSelectMilestone, R.id.fragment_nc_select_tv_work_milestone, "Shuttering check")
        nc.pick(R.id.fragment_nc_flSelectStatus, R.id.fragment_nc_select_tv_status, "Open")
        home.type(R.id.fragment_nc_etRemarks, "Honeycombing at grid A-1")

        // The photo as the media picker hands it on: a picture file, uploaded at once.
        val photo = photo()
        nc.onImageSelected(Uri.fromFile(photo), photo.path)
        // The wait reads the upload's status flag from the view model. objectId is the id the stub
        // gave the uploaded document, and looking that document up shows one stored property.
        waitFor("the photo upload") { vm.mUploadImageResponseNetwork?.value?.data?.status == true }
        val objectId = vm.mUploadImageResponseNetwork!!.value!!.data!!.outputList!!.objectId
        val doc = JSONObject(Backend(server.port(), "jdoe", "Passw0rd!").get("/framework/odata/Documents($objectId)"))
        assertEquals(1, doc.getJSONArray("properties").length())

        // Saving must bring up the app's success message. Dismissing it returns control before the
        // stored NC is checked.
        home.click(R.id.fragment_setup_nc_save)
        waitForDialog(string(R.string.nc_added_successfully)).dismiss()
        val ncs = pendingNcs()
        assertEquals(1, ncs.length())
        val n = ncs.getJSONObject(0)
        // The stored NC carries the ids behind the picked labels, in list order: business unit 10,
        // contractor 20, work order 100, activity 1, milestone 50 and status 1.
        assertEquals(listOf(10, 20, 100, 1, 50, 1), listOf("buId", "partyLedgerId", "workOrderId", "activityId", "milestoneId", "status").map { n.getInt(it) })
        assertEquals("Honeycombing at grid A-1", n.getString("remarks"))
        // The new NC must also reach the screen: the card counts one and its row shows the
        // remarks.
        assertTrue("Honeycombing at grid A-1" in texts(home.openPendingNcs(1)))
    }

    @Test
    fun pendingNcRowOpensItForEditingSavingChangesItAndClosingRemovesIt() {
        // A second client as asmith seeds what another user raised, so the NC exists before the
        // app logs in.
        val other = Backend(server.port(), "asmith", "Secret#8")
        // An NC raised from another user's QC check of a work done.
        val qc = JSONObject(other.post("/Construction/odata/QualityParameterHeaders",
            """{"workOrderId":100,"workDoneId":300,"activityId":1,"milestoneId":50,"qualityParameterDetails":[]}""")).getJSONObject("outputList").getInt("id")
        // A QC header is saved first, and its returned id feeds QCIdWiseNC, which raises the NC
        // with status 1 and the remarks 'Honeycombing'.
        other.post("/Construction/odata/NonConformities/QCIdWiseNC", """{"id":$qc,"status":1,"remarks":"Honeycombing"}""")
        // A document is created directly, and its objectId is kept to hand back later as the
        // upload screen's result.
        val photo = JSONObject(other.post("/framework/odata/CreateMediaDocuments", """[{"fileData":"iVBORw0KGgo=","filename":"nc.png"}]"""))
            .getJSONObject("outputList").getString("objectId")
        val home = login(setUpServer())

        val list = home.openPendingNcs(1)
        // The row shows the raise date as today's UTC date in two-digit day, two-digit month and
        // four-digit year form.
        assertTrue(texts(list).containsAll(listOf("Tower A", "ACME Builders", "WO-0001", "WD-0001", "Slab casting", "Shuttering check", "Open", "Honeycombing",
            LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))))
        val nc = home.openRow(list, "Open")
        assertEquals(listOf("Tower A", "ACME Builders", "WO-0001", "WD-0001", "Slab casting", "Open", "Honeycombing"),
            listOf(R.id.fragment_nc_select_buisness_unit, R.id.fragment_nc_select_contraction_unit, R.id.fragment_nc_select_tv_work_order,
                R.id.fragment_nc_select_tv_work_done, R.id.fragment_nc_select_tv_work_activity, R.id.fragment_nc_select_tv_status, R.id.fragment_nc_etRemarks).map { nc.text(it) })
        // Changes the status to 'In progress', which the stub stores as 2.
        nc.pick(R.id.fragment_nc_flSelectStatus, R.id.fragment_nc_select_tv_status, "In progress")
        // The photo through the upload screen, which hands back the uploaded document's object id.
        home.click(R.id.ncbtnuload)
        // The upload screen is only checked as started. Its result is delivered straight to home
        // with RESULT_OK and one DemoImage carrying the seeded photo's objectId, which the next
        // save stores.
        val upload = shadowOf(home).nextStartedActivityForResult
        assertEquals(UploadImageActivity::class.java.name, upload.intent.component!!.className)
        shadowOf(home).receiveResult(upload.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(string(R.string.intent_uploadimagearray), arrayListOf(DemoImage(1, photo))))
        home.click(R.id.fragment_setup_nc_save)
        ok(waitForDialog("Nc edited successfully"))
        val edited = pendingNcs().getJSONObject(0)
        // Status 2 and the handed-back photo id are stored, and the remarks stay as they were.
        assertEquals(listOf("2", photo, "Honeycombing"), listOf("status", "photoObjectId", "remarks").map { edited.getString(it) })

        // Opened again it previews that photo, and back from the preview keeps it.
        home.openRow(home.openPendingNcs(1), "In progress")
        // Preview starts an activity for result with the photo's object id as an extra. A
        // cancelled result with no data must leave the NC's photo unchanged, which the following
        // save checks.
        home.click(R.id.ncbtnpreview)
        val preview = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(photo, preview.getStringExtra(string(R.string.intent_object_id)))
        shadowOf(home).receiveResult(preview, Activity.RESULT_CANCELED, null)
        home.click(R.id.fragment_setup_nc_save)
        ok(waitForDialog("Nc edited successfully"))
        assertEquals(photo, pendingNcs().getJSONObject(0).getString("photoObjectId"))

        // A photo from the camera icon replaces it.
        val again = home.openRow(home.openPendingNcs(1), "In progress")
        val vm = again.viewModel()
        // The camera photo's id, as takePhoto returns it, must replace the earlier photo on save.
        val camera = home.takePhoto(again, R.id.fragment_setup_ivCapture) { vm.mUploadImageResponseNetwork }
        home.click(R.id.fragment_setup_nc_save)
        ok(waitForDialog("Nc edited successfully"))
        assertEquals(camera, pendingNcs().getJSONObject(0).getString("photoObjectId"))

        val last = home.openRow(home.openPendingNcs(1), "In progress")
        // A closed NC leaves the pending list: the dashboard count falls to zero and the stub
        // returns none.
        last.pick(R.id.fragment_nc_flSelectStatus, R.id.fragment_nc_select_tv_status, "Closed")
        home.click(R.id.fragment_setup_nc_save)
        ok(waitForDialog("Nc edited successfully"))
        home.openPendingNcs(0)
        assertEquals(0, pendingNcs().length())
    }

    @Test
    fun saveWithARequiredPickLeftEmptyShowsTheAppsMessage() {
        val home = login(setUpServer())
        home.drawer(R.id.nc_menu)
        val nc = home.waitScreen<NCFragment>()
        // With only the business unit picked, the contractor is the first missing pick reported,
        // and nothing is stored.
        nc.pick(R.id.fragment_nc_buisness_unit, R.id.fragment_nc_select_buisness_unit, "Tower A")
        home.click(R.id.fragment_setup_nc_save)
        waitForDialog(string(R.string.please_select_contractor))
        assertEquals(0, pendingNcs().length())
    }
}
