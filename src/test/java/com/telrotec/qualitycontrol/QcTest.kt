/*
 * Exercises the quality-control screens of HomeActivity against the stub server. It covers
 * creating a QC from the drawer, walking the pending lists by work order, record and parameter,
 * editing, approving one or many, converting a QC to an NC, and the messages for missing input.
 * QCs saved by another user are seeded through a Backend client as asmith, and results are checked
 * both on screen and by querying the stub. Navigation helpers wait for each screen and for its
 * list to hold the expected rows before tapping. Photo helpers run UploadImageActivity and deliver
 * its result to the activity that started it.
 */
package com.telrotec.qualitycontrol

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.HomeFragment
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQCDetailsFragment
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFragment
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFragment
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment
import com.telrotec.qualitycontrol.ui.home.qc.QCFragment
import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentViewModel
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQCFragment
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQCMainListDetailsfragment
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQCSubListFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.util.Base64

/** Quality control: create and edit a QC with a photo, pending lists, approval, approved list, QC to NC. */
class QcTest : AppTest() {
    /** The check box labelled [text], as the user finds it. */
    private fun Fragment.box(text: String) = views(requireView()).first { it is CheckBox && it.text == text } as CheckBox

    /**
     * Every seed and backend check in this class goes through a client logged in as asmith.
     */
    private fun backend() = Backend(server.port(), "asmith", "Secret#8")

    /** The pending QC records of work order 100 on the stub (as the details list shows them). */
    private fun pendingRecords() = JSONArray(backend().post("/Construction/odata/QualityParameterHeader/GetPendingQCRecords", """{"id":100}"""))

    /** Upload [button] -> UploadImageActivity: a gallery pick of a small PNG is uploaded, Done hands the object id back. */
    private fun HomeActivity.attachPhoto(qc: Fragment, button: Int): String {
        // The button must start UploadImageActivity for a result, because uploadPhoto reads the
        // next started activity-for-result.
        qc.v(button).performClick()
        return uploadPhoto()
    }

    /** The UploadImageActivity just started for a result: picks a small PNG, waits for its upload, taps Done and hands the result back. */
    private fun HomeActivity.uploadPhoto(): String {
        // The started intent is launched as a real activity, so its own picking, upload and Done
        // button run. Its result code and intent are then delivered to home against the same
        // request intent.
        val started = shadowOf(this).nextStartedActivityForResult
        val upload = launch(UploadImageActivity::class.java, started.intent)
        val photo = photo()
        upload.onImageSelected(Uri.fromFile(photo), photo.path)
        // One item in the grid means the picked photo has been uploaded, so Done has something to
        // hand back.
        waitFor("the uploaded photo in the grid") { upload.findViewById<RecyclerView>(R.id.activity_uploadimage_rvUpload).adapter!!.itemCount == 1 }
        upload.click(R.id.activitybtnUpload)
        val result = shadowOf(upload).resultIntent
        shadowOf(this).receiveResult(started.intent, shadowOf(upload).resultCode, result)
        // The !! and the [0] fail the test if Done handed back no images. Otherwise the first
        // image's objectId is returned.
        return result.getParcelableArrayListExtra<DemoImage>(string(R.string.intent_uploadimagearray))!![0].objectId
    }

    @Test
    fun createQcWithPhotoFromTheDrawer() {
        val home = login(setUpServer())
        home.drawer(R.id.qc_menu)
        // Waits for the screen type before reading it, because the drawer's fragment switch lands
        // only after the tap.
        waitFor("the QC screen") { home.screen() is QCFragment }
        val qc = home.screen()!!
        // Business unit, contractor and work order are dialog pickers. Work done, activity,
        // milestone and parameter are spinners set with select.
        qc.pick(R.id.fragment_qc_buisness_unit, "Tower A")
        qc.pick(R.id.fragment_qc_contraction_unit, "ACME Builders")
        qc.pick(R.id.fragment_qc_work_order, "WO-0001")
        qc.select(R.id.fragment_qc_spSelectWorkDone, "WD-0001")
        qc.select(R.id.fragment_qc_spSelectActivity, "Slab casting")
        qc.select(R.id.fragment_qc_spSelectMilestone, "Reinforcement check")
        qc.select(R.id.fragment_qc_spSelectParameter, "Cover thickness")
        qc.pick(R.id.fragment_qc_flSelectRefLocation, "Grid A-1")
        // The reference location is confirmed on its label qcrefloc, which shows the picked
        // description.
        waitFor("the picked reference location") { (qc.v(R.id.qcrefloc) as TextView).text == "Grid A-1" }
        // Built on the fragment with its own factory, so it is the instance whose upload LiveData
        // takePhoto watches.
        val vm = ViewModelProvider(qc, (qc as QCFragment).mHomeFragmentFactory).get(QcFragmentViewModel::class.java)
        val objectId = home.takePhoto(qc, R.id.fragment_qc_ivCapture) { vm.mUploadImageResponseNetwork }
        qc.v(R.id.btnSave).performClick()
        ok(waitForDialog("Qc created successfully"))
        // The pending list is per work order; its first entry names the picked unit, contractor
        // and work order.
        val order = JSONArray(backend().get("/Construction/odata/QualityParameterHeader/GetAllPendingQC")).getJSONObject(0)
        assertEquals(listOf("Tower A", "ACME Builders", "WO-0001"), listOf(order.getString("buDesc"), order.getString("partyLedgerDescription"), order.getString("workOrderNo")))
        val r = pendingRecords().getJSONObject(0)
        // The record stores activity 1, milestone 51, the work done number and the reference
        // location that were picked.
        assertEquals(listOf(1, 51, "WD-0001", "Grid A-1"), listOf(r.getInt("activityId"), r.getInt("milestoneId"), r.getString("workDoneNo"),
            r.getString("refLocationDescription")))
        // The details for activity 1 under the record's header id must hold parameter 900 and the
        // photo id that takePhoto returned.
        val d = JSONObject(backend().post("/Construction/odata/QualityParameterHeader/GetPendingQCAgainstActivity", """{"id":1,"headerRefId":${r.getInt("id")}}"""))
            .getJSONArray("qualityParameterDetails").getJSONObject(0)
        assertEquals(listOf(900, objectId), listOf(d.getInt("qualityParameterId"), d.getString("photoObjectId")))
        // The stored document refers to a .png file, as the picked photo was one.
        assertTrue(backend().get("/framework/odata/Documents($objectId)").contains(".png"))
        waitFor("the dashboard's pending QC count") { home.count("Pending QC") == "1" }
    }

    /** A QC that another user saved, as the app sends it. */
    private fun seedQc(milestone: Int = 51, photo: String = "") = JSONObject(backend().post("/Construction/odata/QualityParameterHeaders",
        """{"tenantId":1,"fiscalYearId":1,"bUId":10,"partyLedgerId":20,"workOrderId":100,"workOrderNo":"WO-0001","workDoneId":300,
        "workDoneNo":"WD-0001","activityId":1,"milestoneId":$milestone,"refLocationDescription":"Grid A-1","refLocationId":70,"qCYN":0,
        "remark":" ","constructionDetailId":501,"qualityParameterDetails":[{"tenantId":1,"qualityParameterId":900,"actualValue":0,
        "nCYN":0,"remarks":" ","photoObjectId":"$photo"}]}""")).getJSONObject("outputList").getInt("id")

    /** Waits for [n] rows in list [id] of the current screen [T] and returns the list. */
    private inline fun <reified T : Fragment> HomeActivity.rows(id: Int, n: Int): RecyclerView {
        // The screen check also needs the fragment's view, since v(id) looks up inside it.
        waitFor("${T::class.java.simpleName} to show") { screen() is T && screen()!!.view != null }
        val rv = screen()!!.v(id) as RecyclerView
        // Measuring and laying out the list at 1080 by 1920 on each poll lets it bind its
        // children, so childCount can reach n. Without that the adapter count could match while no
        // row exists to tap.
        waitFor("$n rows in ${T::class.java.simpleName}") { rv.measure(0, 0); rv.layout(0, 0, 1080, 1920); rv.adapter?.itemCount == n && rv.childCount == n }
        return rv
    }

    /** Dashboard card [title] -> pending QC list -> the work order's records. */
    private fun HomeActivity.openCard(title: String, n: Int) {
        // The card is tapped only after its count matches, then it is found by title and its first
        // child is clicked.
        waitFor("the dashboard's '$title' count") { count(title) == "$n" }
        val cards = findViewById<RecyclerView>(R.id.fragment_home_rvHome)
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { title in texts(it) }.let { (it as ViewGroup).getChildAt(0).performClick() }
    }

    private fun HomeActivity.openPendingRecords(n: Int): RecyclerView {
        openCard("Pending QC", n)
        // The seeded and created QCs all belong to WO-0001, so the per-order list has one row.
        // Tapping it lists that order's n records.
        val orders = rows<PendingQCFragment>(R.id.fragment_pending_qc_rvList, 1)
        assertTrue(texts(orders).containsAll(listOf("Tower A", "ACME Builders", "WO-0001", "WD-0001")))
        orders.getChildAt(0).performClick()
        return rows<PendingQCMainListDetailsfragment>(R.id.fragment_pending_qc_main_list_details_rvList, n)
    }

    /** Record [row] -> its parameters -> tap the parameter: QCFragment in edit mode, prefilled. */
    private fun HomeActivity.openEdit(records: RecyclerView, row: Int): QCFragment {
        records.getChildAt(row).performClick()
        // The parameter row shows the parameter and its standard '25 mm +/- 5'. Tapping it opens
        // QCFragment in edit mode.
        val params = rows<PendingQCSubListFragment>(R.id.fragment_qc_sub_list_rvList, 1)
        assertTrue(texts(params).containsAll(listOf("Cover thickness", "25 mm +/- 5")))
        params.getChildAt(0).performClick()
        // The spinners are prefilled only after their lists load, so the wait compares the three
        // selected items, not just the screen type.
        waitFor("the QC's picks in edit mode") { (screen() as? QCFragment)?.let { q -> listOf(R.id.fragment_qc_spSelectActivity,
            R.id.fragment_qc_spSelectMilestone, R.id.fragment_qc_spSelectParameter).map { (q.v(it) as Spinner).selectedItem } ==
            listOf("Slab casting", "Reinforcement check", "Cover thickness") } == true }
        return screen() as QCFragment
    }

    /** On the parameters list: the row's Raise NC -> ConvertQcToNcFragment. */
    private fun HomeActivity.convert(): Fragment {
        // Raise NC is found by its text inside the parameter row, not by id.
        val params = rows<PendingQCSubListFragment>(R.id.fragment_qc_sub_list_rvList, 1)
        views(params.getChildAt(0)).first { it is TextView && it.text == "Raise NC" }.performClick()
        waitFor("the QC to NC screen") { screen() is ConvertQcToNcFragment }
        return screen()!!
    }

    @Test
    fun pendingQcPerWorkOrderThenRecordThenParameterApprovedFromItsEditScreenShowsInTheApprovedList() {
        // seedQc returns the new header's id, checked later against the approved QC.
        val id = seedQc()
        val home = login(setUpServer())
        val qc = home.openEdit(home.openPendingRecords(1), 0)
        (qc.v(R.id.fragment_qc_etActualValue) as TextView).text = "27"
        (qc.v(R.id.fragment_qc_etRemarks) as TextView).text = "Cover as specified"
        // Ticking 'Approve QC' before saving turns the edit into an approval. The record leaves
        // the pending list and the Approved QC card counts 1.
        qc.box("Approve QC").isChecked = true
        qc.v(R.id.btnSave).performClick()
        ok(waitForDialog("Qc edited successfully"))
        waitFor("the dashboard") { home.screen() is HomeFragment }
        assertEquals(0, pendingRecords().length())
        home.openCard("Approved QC", 1)
        val approved = home.rows<ApprovedQcFragment>(R.id.fragment_pending_aqc_rvList, 1)
        assertTrue(texts(approved).containsAll(listOf("Tower A", "ACME Builders", "WO-0001")))
        // The approved QC keeps the seeded id with the edited actual value 27 and the new remarks.
        val detail = JSONArray(backend().get("/Construction/odata/QualityParameterHeader/GetApprovedQC")).getJSONObject(0)
        assertEquals(listOf(id, 27, "Cover as specified"), listOf(detail.getInt("id"), detail.getJSONArray("qualityParameterDetails")
            .getJSONObject(0).getInt("actualValue"), detail.getJSONArray("qualityParameterDetails").getJSONObject(0).getString("remarks")))
        approved.getChildAt(0).performClick()
        waitFor("the approved QC's details") { (home.screen() as? ApprovedQCDetailsFragment)?.view?.let { "WO-0001" in texts(it) } == true }
    }

    @Test
    fun aFailedFetchKeepsTheLastPendingQcListForOfflineUseApartFromTheApprovedOne() {
        // Both lists are opened once while the stub answers, so each has been fetched. The
        // approved one is empty.
        seedQc()
        val home = login(setUpServer())
        home.openCard("Pending QC", 1)
        home.rows<PendingQCFragment>(R.id.fragment_pending_qc_rvList, 1)
        home.onBackPressed()
        home.openCard("Approved QC", 0)
        home.rows<ApprovedQcFragment>(R.id.fragment_pending_aqc_rvList, 0)
        home.onBackPressed()
        // The backend stops answering while the device is online; then the device goes offline.
        server.stop()
        home.openCard("Pending QC", 1)
        // After the failed fetch the list view is shown again, and the test backs out.
        waitFor("the failed fetch") { (home.screen() as? PendingQCFragment)?.view?.let { it.findViewById<View>(R.id.fragment_pending_qc_rvList).isShown } == true }
        home.onBackPressed()
        // Offline, the pending list still shows WO-0001 from the earlier successful fetch.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home.openCard("Pending QC", 1)
        assertTrue("WO-0001" in texts(home.rows<PendingQCFragment>(R.id.fragment_pending_qc_rvList, 1)))
    }

    @Test
    fun bulkApproveOfTheTickedRecordsFromTheDetailsList() {
        // Two records under the same work order, shown as 'Shuttering check' and 'Reinforcement
        // check'.
        seedQc(milestone = 50); seedQc(milestone = 51)
        val home = login(setUpServer())
        val records = home.openPendingRecords(2)
        assertTrue(texts(records).containsAll(listOf("Shuttering check", "Reinforcement check")))
        // Each row's first CheckBox ticks it for the bulk approval.
        for (i in 0 until 2) views(records.getChildAt(i)).first { it is CheckBox }.performClick()
        home.screen()!!.v(R.id.btnApproveQC).performClick()
        ok(waitForDialog("Qc Approved"))
        waitFor("the dashboard") { home.screen() is HomeFragment }
        // Both ticked records left the pending list, and the Approved QC card counts 2.
        assertEquals(0, pendingRecords().length())
        home.openCard("Approved QC", 2)
    }

    @Test
    fun editFromTheSubListPreviewsThePhotoAndSavesTheChangeAndTheQcStaysPending() {
        // Encodes a real 8 by 8 PNG as base64, so the seeded photo is an actual image the preview
        // can load.
        val png = Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        seedQc(photo = JSONObject(backend().post("/framework/odata/CreateMediaDocuments", """[{"fileData":"$png","filename":"site.png"}]"""))
            .getJSONObject("outputList").getString("objectId"))
        val home = login(setUpServer())
        val qc = home.openEdit(home.openPendingRecords(1), 0)
        qc.v(R.id.qcbtnpreview).performClick()
        // The preview intent is launched as a real UploadImageActivity. The wait passes once the
        // seeded photo has been downloaded into its preview grid.
        val preview = launch(UploadImageActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
        waitFor("the QC's photo downloaded into the preview") { preview.findViewById<RecyclerView>(R.id.activity_uploadimage_rvPreview).adapter!!.itemCount == 1 }
        preview.finish()
        (qc.v(R.id.fragment_qc_etActualValue) as TextView).text = "31"
        (qc.v(R.id.fragment_qc_etRemarks) as TextView).text = "Re-measured"
        // A new photo goes through the upload screen and its id must replace the seeded one.
        val objectId = home.attachPhoto(qc, R.id.qcbtnuload)
        qc.v(R.id.btnSave).performClick()
        ok(waitForDialog("Qc edited successfully"))
        waitFor("the dashboard") { home.screen() is HomeFragment }
        val r = pendingRecords().getJSONObject(0)
        val d = JSONObject(backend().post("/Construction/odata/QualityParameterHeader/GetPendingQCAgainstActivity", """{"id":1,"headerRefId":${r.getInt("id")}}"""))
            .getJSONArray("qualityParameterDetails")
        // One detail only: the edit updated the existing parameter row rather than adding a second
        // one.
        assertEquals(1, d.length())
        assertEquals(listOf(31, "Re-measured", objectId), listOf(d.getJSONObject(0).getInt("actualValue"), d.getJSONObject(0).getString("remarks"),
            d.getJSONObject(0).getString("photoObjectId")))
    }

    @Test
    fun raisingAnNcFromTheEditScreenMovesTheQcToThePendingNcList() {
        seedQc()
        val home = login(setUpServer())
        val qc = home.openEdit(home.openPendingRecords(1), 0)
        (qc.v(R.id.fragment_qc_etRemarks) as TextView).text = "Cover too thin"
        // Ticking 'Raise NC' before saving moves the QC out of the pending records, and its
        // remarks show in the pending NC list.
        qc.box("Raise NC").isChecked = true
        qc.v(R.id.btnSave).performClick()
        ok(waitForDialog("Qc edited successfully"))
        assertEquals(0, pendingRecords().length())
        home.openCard("Pending NC", 1)
        assertTrue("Cover too thin" in texts(home.rows<PendingNCFragment>(R.id.fragment_pending_nc_rvList, 1)))
    }

    @Test
    fun raiseNcOnAParameterConvertsTheQcWithRemarksStatusAndPhoto() {
        seedQc()
        val home = login(setUpServer())
        // Tapping the record opens its parameter list, from which convert taps Raise NC.
        home.openPendingRecords(1).getChildAt(0).performClick()
        val convert = home.convert()
        // The capture icon here starts the upload screen for a result, which uploadPhoto
        // completes.
        convert.v(R.id.fragment_cc_ivCapture).performClick()
        val objectId = home.uploadPhoto()
        (convert.v(R.id.fragment_cc_etRemarks) as TextView).text = "Rebar exposed"
        convert.v(R.id.btnSave).performClick()
        ok(waitForDialog("Qc has been converted to Nc"))
        assertEquals(0, pendingRecords().length())
        val nc = JSONArray(backend().get("/Construction/odata/NonConformities/GetPendingNC")).getJSONObject(0)
        // The NC made from the QC carries the typed remarks, the status 'Open' and the uploaded
        // photo's id.
        assertEquals(listOf("Rebar exposed", "Open", objectId), listOf(nc.getString("remarks"), nc.getString("statusDescription"), nc.getString("photoObjectId")))
    }

    @Test
    fun requiredInputsLeftEmptyShowTheAppsMessages() {
        seedQc()
        val home = login(setUpServer())
        home.drawer(R.id.qc_menu)
        waitFor("the QC screen") { home.screen() is QCFragment }
        // On an empty create screen, the business unit is the first missing input reported.
        home.screen()!!.v(R.id.btnSave).performClick()
        ok(waitForDialog(string(R.string.please_select_business_unit)))
        home.onBackPressed()
        // Create mode saves without remarks (the first test); edit mode needs them.
        val qc = home.openEdit(home.openPendingRecords(1), 0)
        // Edit mode with no remarks typed gets the remarks message, and so does the QC to NC
        // screen.
        qc.v(R.id.btnSave).performClick()
        ok(waitForDialog(string(R.string.please_enter_remarks)))
        home.onBackPressed()
        home.convert().v(R.id.btnSave).performClick()
        ok(waitForDialog(string(R.string.please_enter_remarks)))
        // None of the refused saves changed the seeded record, which is still pending.
        assertEquals(1, pendingRecords().length())
    }

    @Test
    fun approveWithNothingTickedSendsNothingAndSelectAllTicksEveryRecord() {
        seedQc(milestone = 50); seedQc(milestone = 51)
        val home = login(setUpServer())
        val records = home.openPendingRecords(2)
        val details = home.screen()!!
        // With nothing ticked, the app shows a toast instead of a dialog and both records stay
        // pending.
        details.v(R.id.btnApproveQC).performClick()
        assertEquals("Please select qc to approve", ShadowToast.getTextOfLatestToast())
        assertEquals(2, pendingRecords().length())
        (details.v(R.id.select_all) as CheckBox).isChecked = true
        waitFor("both records ticked") { (0 until 2).all { i -> views(records.getChildAt(i)).any { it is CheckBox && it.isChecked } } }
        details.v(R.id.btnApproveQC).performClick()
        ok(waitForDialog("Qc Approved"))
        // Approving after select all clears both records from the pending list.
        assertEquals(0, pendingRecords().length())
    }
}
