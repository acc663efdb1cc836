/*
 * Drives a chained selection form backed by TaskBoardViewModel. Loading the business unit list
 * fills a searchable dialog. Picking a business unit requests the contraction list for it together
 * with bundleContractorString, and picking a contraction unit requests work orders for both ids.
 * Picking a work order requests its work-done entries, shown in a spinner, and its activities.
 * Each step observes LiveData and rebuilds the next dialog in a handle or populate method, sharing
 * the selected ids, document numbers and flags through fragment fields. Separate pickers fill a
 * date, a start time and an end time, each reachable only after the earlier field has text.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment
import java.io.File
import java.util.Calendar

/**
 * Implements MediaSelectedListener so the SelectMediaDialogFragment opened from the camera view
 * reports its result through onMediaSelected.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Assigned in initializeComponent; every observer and handler reads it, so none of them may
     * run before that method.
     */
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    /**
     * Built once in initializeComponent and shown again on each submit click instead of being
     * recreated.
     */
    private var dialogTaskComplete: Dialog? = null

    private var dialogWorkOrder:Dialog? = null

    /**
     * The three search boxes are created in code and handed to the searchable dialogs; each
     * field's click listener empties its box before showing the dialog, so every opening starts
     * with empty search text.
     */
    private lateinit var searchBox_b:EditText
    private var dialogBuisnessUnit:Dialog? = null

    private lateinit var searchBox_con:EditText
    private var dialogContractionUnit:Dialog? = null

    private lateinit var searchBox_WO:EditText

    /**
     * Id of the selected business unit, or 0 when the selection carries no id; the contraction and
     * work order requests only run while it is above 0.
     */
    var buildBuisnessUnit: Int? = null

    /**
     * Passed with !! to getContraction, so it must be set before a business unit with an id above
     * 0 is selected, or that observer throws NullPointerException.
     */
    var bundleContractorString: String? = null

    /**
     * Copied from the chosen work order's BUId; tenantId and fiscalYearId are reset to null on
     * every work order selection.
     */
    var buid: Int? = null
    var tenantId:Int? = null
    var fiscalYearId:Int? = null

    /**
     * 1 after the milestone checkbox is checked, 0 after it is unchecked, null until the first
     * toggle.
     */
    private var misChecked: Int? = null

    /**
     * Parallel lists: when filled by handleWorkDoneResponse, index i of the document numbers
     * matches index i of the ids, and the spinner shows the document numbers. The reset path adds
     * only the placeholder text, with no matching id.
     */
    private var mListWorkDoneDocumentNo: ArrayList<String> = ArrayList()
    private var mListWorkDoneId: ArrayList<Int> = ArrayList()

    companion object{
        fun newIntance(): TaskBoardFragment = TaskBoardFragment()
    }

    override fun setLayoutId(): Int = R.layout.fragment_task_board

    /**
     * Uses requireView throughout, so it must run after the fragment's view exists. It wires click
     * listeners and the LiveData observers that form the selection chain.
     */
    override fun initializeComponent() {

        mTaskBoardViewModel = getFragmentViewModel(this, TaskBoardViewModel::class.java, activity?.application)

        searchBox_b = EditText(requireContext())
        searchBox_con = EditText(requireContext())
        searchBox_WO = EditText(requireContext())

        dialogTaskComplete = SaveDialog(activity, title = getString(R.string.save_task_board_title),
                btnTitleSubmit = getString(R.string.dialog_save_btn_text), description = getString(R.string.description_save))

        requireView().findViewById<View>(R.id.dialog_suceess_btnSubmit).setOnClickListener {
            dialogTaskComplete?.show()
        }
        requireView().findViewById<View>(R.id.dialog_suceess_btnCancel).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<View>(R.id.fragment_rlCamera).setOnClickListener {
            val selectMediaDialog = SelectMediaDialogFragment().apply {
                setMediaSelectedListener(this@TaskBoardFragment)
            }
            // Casts the host to BaseActivity and shows the dialog through its
            // localFragmentManagerQc; a host of any other type throws ClassCastException.
            selectMediaDialog.show((activity as BaseActivity).localFragmentManagerQc, SelectMediaDialogFragment::class.java.simpleName)
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner. Both branches handle
        // the response; the online branch first shows the business unit progress bar.
        mTaskBoardViewModel.getBuisnessUnit().observe(this, Observer {
            if (isDeviceOnline){
                requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit)?.visibility = View.VISIBLE
                handleBuisnessUnitResponse(it)
            }else{
                handleBuisnessUnitResponse(it)
            }
        })

        requireView().findViewById<View>(R.id.fragment_tm_select_buisness_unit).setOnClickListener {
            searchBox_b.setText("")
            dialogBuisnessUnit?.show()
        }

        // Business unit chosen: shows its description, closes the dialog and stores its id,
        // falling back to 0. For example, id 12 triggers getContraction(bundleContractorString,
        // 12), while a missing id gives 0 and skips the request.
        mTaskBoardViewModel.selectedBuisnessUnitLivaData.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).text = it?.description
            dialogBuisnessUnit?.dismiss()
            val modelBuisnessUnit = Gson().toJson(it)
            buildBuisnessUnit = mTaskBoardViewModel.selectedBuisnessUnitLivaData?.value?.id ?: 0

            if (buildBuisnessUnit!=null&& buildBuisnessUnit!!>0 ) {
                mTaskBoardViewModel.getContraction(bundleContractorString!!, buildBuisnessUnit!!).observe(viewLifecycleOwner, Observer {
                    if (isDeviceOnline) {
                        // Resetting makeChangesMilestone to true makes the next milestone dialog
                        // build insert the "Select Milestone" placeholder again.
                        constractionBoolean = true
                        editBooleanWorkOrder = true
                        makeChangesActivity = true
                        makeChangesMilestone = true
                        requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit)?.visibility = View.VISIBLE
                        handleContractionResponse(it)
                    } else {
                        handleContractionResponse(it)
                    }
                })
            }
        })

        requireView().findViewById<View>(R.id.fragment_tm_select_contraction_unit).setOnClickListener {
            searchBox_con.setText("")
            dialogContractionUnit?.show()
        }

        // Contraction unit chosen: its id, or 0, is kept in partyLedgerIdBuisnessUnitToPass. Work
        // orders are only requested when both ids are above 0, so business unit 12 with
        // contraction 0 requests nothing.
        mTaskBoardViewModel.selectedContractionLivaData.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).text = it?.description
            dialogContractionUnit?.dismiss()
            val modelBuisnessUnit = Gson().toJson(it)

            partyLedgerIdBuisnessUnitToPass = mTaskBoardViewModel.selectedContractionLivaData?.value?.id ?: 0
            if (buildBuisnessUnit!=null&& buildBuisnessUnit!!>0) {
                if ((partyLedgerIdBuisnessUnitToPass!=null) && partyLedgerIdBuisnessUnitToPass!!>0) {
                    // searchWorkorder is the search term and stays an empty string unless set
                    // elsewhere.
                    mTaskBoardViewModel.workOrder(searchWorkorder, buildBuisnessUnit!!, partyLedgerIdBuisnessUnitToPass!!).observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline) {
                            requireView().findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
                            // failures while handling the work order list are ignored
                            try {
                                handleWorkOrderResponse(it)
                            } catch (e: Exception) {
                            }
                        } else {
                            try {
                                handleWorkOrderResponse(it)
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            }
        })

        requireView().findViewById<View>(R.id.fragment_taskboard_tvWorkOrder).setOnClickListener {
            searchBox_WO.setText("")
            dialogWorkOrder?.show()
        }

        // Work order chosen: stores BUId and documentNo and clears tenantId and fiscalYearId. With
        // an id it loads work-done entries and activities; without one it resets the work-done
        // spinner to a single placeholder.
        mTaskBoardViewModel.selectedWorkOrder.observe(viewLifecycleOwner, Observer {

            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).text = it?.documentNo
            dialogWorkOrder?.dismiss()
            buid = it.BUId
            workOrderNo = it.documentNo
            tenantId = null
            fiscalYearId = null
            val modelWorkOrder = Gson().toJson(it)

            val selectedWorkOrderId = mTaskBoardViewModel.selectedWorkOrder?.value?.id
            if (selectedWorkOrderId != null) {
                workOrderToPass = selectedWorkOrderId
                mTaskBoardViewModel.workDone(it.id!!).observe(viewLifecycleOwner, Observer {
                    requireView().findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility = View.VISIBLE
                    // setWorkDoneAdapter calls requireContext, which throws once the fragment is
                    // detached, so the response is only handled while an activity is attached.
                    if (activity != null) handleWorkDoneResponse(it)
                })
                // Activities are requested by the work order's document number with the fixed
                // second argument "0".
                mTaskBoardViewModel.workActivity(it.documentNo!!, "0").observe(viewLifecycleOwner, Observer {
                    if (isDeviceOnline) {
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.visibility = View.VISIBLE
                        if (activity != null) handleWorkActivityResponse(it)
                    } else {
                        handleWorkActivityResponse(it)
                    }
                })
            } else {
                // Clears both work-done lists and the selected work-done values, leaving only the
                // placeholder text in the spinner.
                mListWorkDoneDocumentNo.clear()
                mListWorkDoneId.clear()
                workDoneId = null
                workDoneNo = null
                mListWorkDoneDocumentNo.add("Select Work Done")
                setWorkDoneAdapter()
            }
        })

        requireView().findViewById<CompoundButton>(R.id.fragment_cbMilestone).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                misChecked = 1
            } else {
                misChecked = 0
            }
        }
        // The repeat options are only visible while the repeat checkbox is checked.
        requireView().findViewById<CompoundButton>(R.id.fragment_cbRepeat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<RadioGroup>(R.id.fragment_rbRepeat).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RadioGroup>(R.id.fragment_rbRepeat).visibility = View.GONE
            }
        }

        // Both the date radio button and the date label open the same date picker.
        requireView().findViewById<View>(R.id.fragment_rbDate).setOnClickListener {
            setDate()
        }
        requireView().findViewById<View>(R.id.fragment_tvSelectDate).setOnClickListener {
            setDate()
        }
        // Both start fields open the same time picker, but only after the date label holds
        // non-blank text; otherwise an alert asks for a start date.
        requireView().findViewById<View>(R.id.fragment_taskboard_tvStartDate).setOnClickListener {
            if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim().isNullOrEmpty()){
                Utils.displayAlert(activity,getString(R.string.please_select_start_date))
            }else{
                startTime()
            }
        }
        requireView().findViewById<View>(R.id.fragment_taskboard_tvStartTime).setOnClickListener {
            if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim().isNullOrEmpty()){
                Utils.displayAlert(activity,getString(R.string.please_select_start_date))
            }else{
                startTime()
            }
        }
        // The end picker needs a non-blank start time first, which keeps the order date, then
        // start time, then end time.
        requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString().trim().isNullOrEmpty()){
                Utils.displayAlert(activity,getString(R.string.please_select_start_time))
            }
            else{
                rangepickerEndDate()
            }
        }
    }
   var searchWorkorder : String = ""
    /**
     * The makeChanges flags are set to true whenever contraction data arrives;
     * populateModelWorkActivity clears makeChangesMilestone after building the first milestone
     * dialog.
     */
    var editBooleanWorkOrder:Boolean = true
    var makeChangesActivity:Boolean = true
    var makeChangesMilestone:Boolean = true

  private var workOrderToPass:Int?=null
    var constractionBoolean:Boolean = false
    var partyLedgerIdBuisnessUnitToPass:Int?= null


  /**
   * Starts by setting workDoneIdd to null. With data, it replaces the work order list (and clears
   * mListNc) and rebuilds the dialog. A null resource or null data blanks the work order field,
   * empties the list and shows the resource message only when one exists.
   */
  private  fun handleWorkOrderResponse(responseWork: Resource<ArrayList<ModelWorkOrder>>?) {
      workDoneIdd= null
            if (responseWork?.data!=null){
              mListNc.clear()
                mListWorkOrder.clear()

               mListWorkOrder.addAll(responseWork?.data!!)


                populateWorkOrderDialog()
        }
             else        {
                  requireView().findViewById<TextView>(R.id .fragment_taskboard_tvWorkOrder).text= ""
                  mListWorkOrder.clear()
                  responseWork?.message?.let { Utils.displayAlert(activity, it) }
                  }
    }

  /**
   * With data, rebuilds both work-done lists from each entry's id and documentNo; both use !!, so
   * an entry lacking either throws. Two entries with ids 5 and 7 give ids [5, 7] in the same order
   * as their document numbers. Null data leaves the spinner unchanged.
   */
  private  fun handleWorkDoneResponse(responseWorkDone: Resource<ArrayList<ModelWorkDoneResponse>>?) {

            if (responseWorkDone?.data!=null){
                mListWorkDoneDocumentNo.clear()
                mListWorkDoneId.clear()
                for (i  in  0 until responseWorkDone?.data?.size!!){
                    mListWorkDoneId.add(responseWorkDone.data[i].id!!)
                    mListWorkDoneDocumentNo.add(responseWorkDone.data[i].documentNo!!)
                }
                setWorkDoneAdapter()
            }
        }
    private var workDoneNo: String? = null
    private   var workDoneId:Int? =null
    /**
     * Replaces mListWorkActivity with the response data and rebuilds the activity or milestone
     * dialog; null data keeps the previous list.
     */
    private  fun handleWorkActivityResponse(responseWorkDone: Resource<ArrayList<ModelActivityResponse>>?) {

        if (responseWorkDone?.data!=null){
            mListWorkActivity = responseWorkDone.data!!
            populateModelWorkActivity()

        }
    }

    /**
     * Creates a new adapter over the current document-number list on every call and sets it on the
     * spinner, so the spinner shows the list as it stands now.
     */
    private fun setWorkDoneAdapter() {
        mDataAdapterSpinnerAdapterWorkDone = ArrayAdapter(requireContext(), R.layout.simple_spinner_item_mohaddes,mListWorkDoneDocumentNo)
        mDataAdapterSpinnerAdapterWorkDone!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
        requireView().findViewById<Spinner>(R.id.spinnerWorkDone).adapter = mDataAdapterSpinnerAdapterWorkDone
    }


    /**
     * Backing list for the work order dialog's adapter; handleWorkOrderResponse refills or empties
     * it.
     */
    private var mListWorkOrder:ArrayList<ModelWorkOrder> = ArrayList()

    /**
     * Replaces dialogWorkOrder with a new searchable dialog over mListWorkOrder. Until the first
     * load, dialogWorkOrder is null, so clicking the work order field does nothing.
     */
    private fun populateWorkOrderDialog() {
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item_mohaddes,mListWorkOrder)
        dataAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
        dialogWorkOrder =
            SearchableDialogMohaddes(
                activity,
                dataAdapter, R.id.fragment_taskboard_tvWorkOrder,
                "Select Work Order",
                searchBox_WO,
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder)
            )
    }

    var workOrderNo :String? =null
    /**
     * Picks which activity entry supplies milestones: 1 reads mListWorkActivity[1], anything else
     * reads index 0. It stays 0 unless set elsewhere, so the list needs at least one entry, or two
     * when it is 1.
     */
    var misChecked1 = 0
    /**
     * Dispatches on workActivityDialogCode, read with !!, so it must hold a value. Code 2 builds
     * an activity dialog over mListWorkActivity, and code 3 builds a milestone dialog. Any other
     * code builds nothing, although the milestone lookup still runs first.
     */
    private fun populateModelWorkActivity() {

        var milestone :ArrayList<ModelMilestone> = ArrayList()
        if (misChecked1==1){
            milestone = mListWorkActivity[1].milestone
        }else {
            milestone = mListWorkActivity[0].milestone
        }
        when(mTaskBoardViewModel.workActivityDialogCode.value!!){
            2->{
                if(mWorkActivityDialog!=null) mWorkActivityDialog?.dismiss()
                dialogRemarksChanges = null
                val dataAdapter = ArrayAdapter(activity!!, R.layout.simple_spinner_item_mohaddes,mListWorkActivity)
                dataAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
                mWorkActivityDialog =
                    SearchableDialogMohaddes(
                        activity,
                        dataAdapter, 2,
                        "Select Activity",
                        selectActivitySearch,
                        requireView().findViewById<TextView>(R.id.tm_createTaskBoardMappingfragment_select_activity_unit)
                    )

            }
            3->{
                if(mWorkActivityDialog!=null) mWorkActivityDialog?.dismiss()
                // The first build after a reset inserts the placeholder at index 0 of the
                // milestone list, then clears the flag so later builds reuse that list without
                // adding another. Milestones [M1, M2] become [Select Milestone, M1, M2] once and
                // stay so until contraction data resets the flag.
                if (makeChangesMilestone) {
                    dialogRemarksChanges = null
                    if (milestone!=null) {
                        milestone.add(0, ModelMilestone("Select Milestone"))
                        val dataAdapter =
                            ArrayAdapter(
                                requireActivity(),
                                R.layout.simple_spinner_item_mohaddes,
                                milestone
                            )
                        dataAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
                        mWorkActivityDialog =
                            SearchableDialogMohaddes(
                                activity,
                                dataAdapter, 3,
                                "Select milestone",
                                selectActivitySearch,
                                requireView().findViewById<TextView>(R.id.tm_createTaskBoardMappingfragment_select_activity_unit)
                            )
                    }
                    makeChangesMilestone = false
                }else{
                    if (milestone!=null) {
                        val dataAdapter =
                            ArrayAdapter(
                                requireActivity(),
                                R.layout.simple_spinner_item_mohaddes,
                                milestone
                            )
                        dataAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
                        mWorkActivityDialog =
                            SearchableDialogMohaddes(
                                activity,
                                dataAdapter, 3,
                                "Select milestone",
                                selectActivitySearch,
                                requireView().findViewById<TextView>(R.id.tm_createTaskBoardMappingfragment_select_activity_unit)
                            )
                    }
                }

            }
        }

    }

    /**
     * Starts at 0; handleWorkOrderResponse sets it to null.
     */
    var workDoneIdd:Int? = 0

    /**
     * A null resource or null data does nothing, so the call from handleBuisnessUnitResponse with
     * null has no effect. With data, it resets the edit flags and clears the work order selection
     * through handleWorkOrderResponse(null). It then stores the list, clears workOrderDoneOldId
     * and rebuilds the contraction dialog.
     */
    private  fun handleContractionResponse(responseCon: Resource<List<FindDatumContraction>>?) {

        if (responseCon?.data!=null){
            constractionBoolean = true
            editBooleanWorkOrder = true
            makeChangesActivity = true
            makeChangesMilestone = true
            requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit).visibility = View.VISIBLE
            handleWorkOrderResponse(null)
            if (workDoneIdd!=null) {
                mTaskBoardViewModel.workDone(workOrderDoneOldId!!).observe(viewLifecycleOwner, Observer {
                    if (activity != null) handleWorkDoneResponse(it)
                })

                mTaskBoardViewModel.workActivity(workOrderNo!!, "0").observe(viewLifecycleOwner, Observer {
                    if (activity != null) handleWorkActivityResponse(it)

                })
            }
            // The data is declared as a List, so this cast throws ClassCastException unless the
            // runtime list is an ArrayList.
            mListContraction = responseCon?.data as ArrayList<FindDatumContraction>
            workOrderDoneOldId = null
            removeProgress(activity)
            populateModelContractionUnits()

        }
    }

    /**
     * Only read by populateModelContractionUnits, which runs after handleContractionResponse has
     * assigned it.
     */
    private lateinit var mListContraction : ArrayList<FindDatumContraction>
    /**
     * Replaces dialogContractionUnit with a searchable dialog over mListContraction and removes
     * the progress indicator.
     */
    private fun populateModelContractionUnits() {

        val dataAdapter = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item_mohaddes,mListContraction)
        dataAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_mohaddes)
        dialogContractionUnit =
            SearchableDialogMohaddes(
                activity,
                dataAdapter, R.id.fragment_tm_select_contraction_unit,
                "Select Contraction Unit",
                searchBox_con,
                requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit)
            )
        removeProgress(activity)
    }

    /**
     * SUCCESS with data first swaps dialogContractionUnit for a plain Dialog, so a contraction
     * dialog for an earlier business unit is no longer shown. It then takes findData (!!),
     * prepends the "Select Buisness Unit" placeholder and builds the business unit dialog. ERROR
     * hides the progress bar. Any other status, or a null resource, falls through the when without
     * action.
     */
    private  fun handleBuisnessUnitResponse(responseBuisness: Resource<BuisnessUnit>?) {

        when (responseBuisness?.status) {

            Status.SUCCESS -> {

                if (responseBuisness.data != null) {

                        dialogContractionUnit = Dialog(activity!!)

                        mListBuisnessUnit = responseBuisness.data.findData!!
                        mListBuisnessUnit.add(0, FindData("Select Buisness Unit"))
                        handleContractionResponse(null)
                        openDialogBuisnessUnit()
                        populateModelBuisnessUnit(mListBuisnessUnit)
                }
                if (activity != null) removeProgress(activity)
            }
            Status.ERROR -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility = View.GONE
                if (activity != null) removeProgress(activity)
            }
        }
    }



    private var dialogRemarksChanges: Dialog? = null

    override fun onMediaSelected(mediaType: Int, media: Any) {

        if (mediaType == SelectMediaDialogFragment.MEDIA_TYPE_IMAGE) {
            var imageFile = media as File
        } else {
            var videoFile = media as File
        }
    }


    var datePicker: DatePickerDialog? = null
    var timePicker: TimePickerDialog? = null

    /**
     * Opens a date picker set to today and writes "year-month-day" without zero padding. Calendar
     * months start at 0, so monthOfYear 2 and dayOfMonth 5 produce "Y-3-5" for year Y.
     */
    private fun setDate() {
        val cal = Calendar.getInstance()
        val day =  cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year  = cal.get(Calendar.YEAR)

        datePicker = DatePickerDialog(activity!!,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text = "$year-${monthOfYear+1}-$dayOfMonth"
                }, year, month, day)
        datePicker?.show()
    }



    /**
     * Opens a 24-hour time picker set to the current time and writes "hour:minute" without
     * padding, so 9 and 5 produce "9:5".
     */
    fun startTime() {
       val minute = Calendar.getInstance().get(Calendar.MINUTE)
       val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        timePicker = TimePickerDialog(activity,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvStartTime).text = "$hourOfDay:$minute"
                }, hour, minute, true)


        timePicker?.show()
    }
    /**
     * The date part comes from the current date at the moment the picker opens, not from the date
     * label; only the time is picked. With month index 0, day 7 and a picked 14:30, the end field
     * shows "Y-1-7 14:30" for year Y.
     */
    fun rangepickerEndDate() {
        val minute = Calendar.getInstance().get(Calendar.MINUTE)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val day =  Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val year  = Calendar.getInstance().get(Calendar.YEAR)

        var endDateTimeMilis: Long? = null

        var timePicker: TimePickerDialog? = null

    timePicker = TimePickerDialog(requireActivity(),
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvEndDate).setText("$year-${month+1}-$day $hourOfDay:$minute")
                val requiredFormat = "$year-${month+1}-$day $hourOfDay:$minute"
                // The same text is parsed by Utils.gettingUnixTime; a null result leaves
                // endDateTimeMilis null.
                val endDateUnix = Utils.gettingUnixTime(requiredFormat)
                endDateTimeMilis = endDateUnix?.time
            }, hour, minute, true)

    timePicker.show()
}

}
