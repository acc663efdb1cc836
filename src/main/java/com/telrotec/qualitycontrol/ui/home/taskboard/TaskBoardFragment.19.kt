package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private var taskIdToPass: Int? = null
    private var taskBoolean: Boolean=false
    private val tasktypeGeneralString:String
    private val tasktypeAgainstDocument:String
    private var editBoolean: Boolean=false
    private var bundleTaskID: Int? = null
    private var boolenGeneral: Boolean=false


    private var dialogTaskType: Dialog? = null
    lateinit var mListFindataTask: ArrayList<String>
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    fun showSpinerDialogForTaskType() {
        dialogTaskType = Dialog(activity!!)
        dialogTaskType!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the Close button is the only way out.
        dialogTaskType!!.setCancelable(false)
        dialogTaskType!!.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogTaskType!!.findViewById<View>(R.id.close) as TextView
        val tvHeader = dialogTaskType!!.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        tvHeader.text = "Select Buisness Unit"
        val listView = dialogTaskType!!.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogTaskType!!.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogTaskType!!.findViewById<View>(R.id.llSearch) as LinearLayout
        adapterTaskUnit = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListFindataTask)
        listView.setAdapter(adapterTaskUnit)
        // The search row is hidden, so the list is always shown unfiltered.
        llSearch.visibility = View.GONE
        // Picking a row only records the selection; the dialog stays open until Close is pressed.
        listView.setOnItemClickListener { _, _, i, _ ->
            val selectedTaskType: ModelTaskType = mTaskBoardViewModel.getTaskLivaData()?.value?.data?.get(i)!!
            mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
        }
        close.setOnClickListener(View.OnClickListener { dialogTaskType?.dismiss() })

    }


    private fun handleTaskTypeResponse(resource: Resource<List<ModelTaskType>?>?) {
        // Responses that arrive after the fragment has detached, or null resources, are ignored.
        if (activity != null && resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
                    if (resource.data != null) {
                        Log.e("handleBuisnessUnitResponse",resource.data.toString())
                        Log.e("handlePendingDocumentResponse",resource.data.toString())
                        var buisnessUnit = ArrayList<ModelTaskType>()
                        // The response list must really be an ArrayList or this cast throws.
                        buisnessUnit = resource.data as ArrayList<ModelTaskType>
                        var localSelectedPositionTaskType = -1
                        if (buisnessUnit.size != null) {
                            Log.e("handlePendingDocumentResponse", buisnessUnit.size.toString())
                            mListFindataTask.clear()
                            // Remember the position of the task type to preselect
                            for(i in 0 until buisnessUnit.size ) {
                                    val name: String? = buisnessUnit.get(i)?.getTaskDescription()
                                    if (name != null) {
                                        mListFindataTask.add(name)
                                    }
                                val updateTaskType:Boolean = editBoolean
                                if (updateTaskType) {
                                    // When editing with a known task id, the match is by id;
                                    // otherwise it is by the description in
                                    // tasktypeAgainstDocument.
                                    if (bundleTaskID!=null) {
                                        if (bundleTaskID == buisnessUnit.get(i)?.getTaskID()
                                        ) {
                                            localSelectedPositionTaskType=i
                                        }
                                    }
                                    else {
                                        val aytypeToMoveTo:String? = buisnessUnit.get(i)?.getTaskDescription()
                                        if (tasktypeAgainstDocument == aytypeToMoveTo){
                                            localSelectedPositionTaskType=i
                                        }
                                    }
                                }
                                else {
                                    val aytypeToMoveTo:String? = buisnessUnit.get(i)?.getTaskDescription()
                                    if (tasktypeAgainstDocument == aytypeToMoveTo){
                                        localSelectedPositionTaskType=i
                                    }
                                }
                            }
                            adapterTaskUnit.notifyDataSetChanged()
                            // An edit preselection is applied only while taskBoolean is set, and
                            // taskBoolean is cleared below, so a later response does not override
                            // the user's choice.
                            if(editBoolean&& localSelectedPositionTaskType>=0 && taskBoolean) {
                                // Indexes the view model's current data rather than buisnessUnit,
                                // which assumes both hold the same list.
                                val selectedTaskType: ModelTaskType = mTaskBoardViewModel.getTaskLivaData()?.value?.data?.get(localSelectedPositionTaskType)!!
                                mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
                            }
                            else {
                                // The general fallback only updates the position. It takes effect
                                // only through the non-edit branch below; in edit mode it is never
                                // applied.
                                if(boolenGeneral){
                                    for(j in buisnessUnit.indices){
                                        if(tasktypeGeneralString == buisnessUnit.get(j)?.taskDescription){
                                            localSelectedPositionTaskType=j
                                        }
                                    }
                                }
                            }
                        }
                        // Outside edit mode, the position found by description or by the general
                        // fallback is selected automatically.
                        if(!editBoolean){
                            if(buisnessUnit.size>0){
                                if(localSelectedPositionTaskType>=0){
                                    val selectedTaskType: ModelTaskType = mTaskBoardViewModel.getTaskLivaData()?.value?.data?.get(localSelectedPositionTaskType)!!
                                    mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
                                }
                            }
                        }
                        // Cleared on every successful non-null response, whether or not a
                        // selection was made.
                        taskBoolean=false
                    }
                    else {
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    // A failed load resets the task id and empties the list so no stale choice
                    // stays visible.
                    taskIdToPass=0
                    mListFindataTask.clear()
                    adapterTaskUnit.notifyDataSetChanged()
                    view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
                    Log.e("handleBuisnessUnitRe","ERROR")
                    if(resource.message!=null){
                        Log.e("handleBuisnessUnitResponse", resource.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    // The error message is expected to be JSON with "error" and
                    // "error_description". If parsing fails, the exception is only printed and no
                    // dialog is shown.
                    if (resource.message != null && resource.data==null) {
                        try {
                            val jsonObject = JSONObject(resource.message)
                            val alert = LottieAlertDialog.Builder(activity, 2).setDescription(jsonObject.getString("error") + jsonObject.getString("error_description")).setPositiveText(getString(R.string.ok)).setPositiveListener(object : ClickListener{
                                override fun onClick(dialog: LottieAlertDialog?) {
                                    dialog!!.dismiss()
                                    alertDialog!!.dismiss()
                                }

                            }).build()
                            alertDialog=alert
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    else if(!Utils.isNetworkAvailable(activity!!) && resource.data==null){
                        alertDialog = LottieAlertDialog.Builder(
                                activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                        if (this@TaskBoardFragment.alertDialog != null) {
                                            this@TaskBoardFragment.alertDialog?.dismiss()
                                        }
                                    }
                                })
                                .build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }

                }
                // LOADING leaves the progress bar unchanged; every other status hides it.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse","LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }else->
                view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
            }
        }
    }
}
