package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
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
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that loads task types and lets the user choose one from a non-cancelable list dialog.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private lateinit var alertDialog: LottieAlertDialog
    private var taskIdToPass: Int? = null
    private lateinit var adapterTaskUnit: ArrayAdapter<String>
    private var bundleTaskID: Int? = null
    private var dialogTaskType: Dialog? = null
    private var editBoolean = false

    private var mListFindataTask: ArrayList<String> = arrayListOf()

    private var taskBoolean = true

    /**
     * Builds the task type dialog and sets adapterTaskUnit, which handleTaskTypeResponse also
     * uses, so this must run before any response arrives.
     */
    private fun showSpinnerDialogForTaskType() {
        val taskList = activity!!
        dialogTaskType = Dialog(taskList)
        dialogTaskType?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With back and outside taps disabled, the Close text is the only way to dismiss the
        // dialog.
        dialogTaskType?.setCancelable(false)
        dialogTaskType?.setContentView(R.layout.dialog_layout_searchable);
        val window = dialogTaskType?.findViewById<View>(R.id.close) as TextView
        val windowTitle = dialogTaskType?.findViewById<View>(R.id.spinerTitle) as TextView
        window.text = "Close"
        windowTitle.text = "Select Buisness Unit"
        val list = dialogTaskType?.findViewById<View>(R.id.list) as ListView
        val editText = dialogTaskType?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogTaskType?.findViewById<View>(R.id.llSearch) as LinearLayout
        // The adapter is backed by mListFindataTask itself, so clearing or filling that list and
        // then calling notifyDataSetChanged refreshes the open dialog.
        adapterTaskUnit =
            ArrayAdapter(taskList, R.layout.items_view_searchable, mListFindataTask)
        list.adapter = adapterTaskUnit
        // The search row is hidden, so the full list is always shown.
        llSearch.visibility = View.GONE
        list.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                mHomeFragmentViewModel.setSelectedTaskType(mHomeFragmentViewModel.taskLivaData?.value?.data?.get(position)!!)
            }
        window.setOnClickListener {
            dialogTaskType?.dismiss()
        }
    }

    /**
     * Applies one task type result. SUCCESS, ERROR and any other status hide the progress bar, but
     * LOADING leaves it visible.
     */
    private fun handleTaskTypeResponse(listTasktypeResource: Resource<List<ModelTaskType?>?>?) {
        // The result is ignored while the fragment is not attached to an activity.
        if (activity != null) {
            if (listTasktypeResource != null) {
                when (listTasktypeResource.status) {
                    Status.SUCCESS -> {
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                        if (listTasktypeResource.data != null) {
                            Log.e(
                                "handleBuisnessUnitResponse",
                                listTasktypeResource.data.toString() + ""
                            )

                            Log.e(
                                "handlePendingDocumentResponse",
                                listTasktypeResource.data.toString() + ""
                            )
                            val modelPendingDocumentResult: ArrayList<ModelTaskType?> =
                                ArrayList()
                            modelPendingDocumentResult.addAll(listTasktypeResource.data as java.util.ArrayList<ModelTaskType?>)
                            val count = modelPendingDocumentResult.size
                            Log.e("handlePendingDocumentResponse", count.toString() + "")
                            // The list is cleared before refilling so repeated emissions do not
                            // append duplicate rows.
                            mListFindataTask.clear()
                            var dataposition = -1
                            for (i in 0 until count) {
                                val businessUnitResultitem =
                                    modelPendingDocumentResult[i]
                                val taskUnit =
                                    businessUnitResultitem!!.taskDescription
                                // Tasks with a null description get no row, but their index still
                                // counts toward dataposition.
                                if (taskUnit != null) {
                                    mListFindataTask.add(taskUnit)
                                }
                                if (editBoolean) {
                                    // If several tasks share bundleTaskID, the last match wins
                                    // because dataposition is overwritten.
                                    if (bundleTaskID?.equals(modelPendingDocumentResult[i]?.taskID)!!) {
                                        dataposition = i
                                    }
                                }

                            }
                            adapterTaskUnit.notifyDataSetChanged()
                            // Preselect the task being edited, only on the first load
                            if (editBoolean) {
                                if (dataposition >= 0 && taskBoolean) {
                                    mHomeFragmentViewModel.setSelectedTaskType(mHomeFragmentViewModel.taskLivaData?.value?.data?.get(dataposition)!!)
                                }
                            }
                            // This is cleared after every successful load, so later reloads never
                            // reselect and the user's choice stays.
                            taskBoolean = false

                        } else {
                            mListFindataTask.clear()
                            adapterTaskUnit.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> {
                        // An error resets the task id to 0 and empties the list, so no stale rows
                        // stay selectable.
                        taskIdToPass = 0
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                        Log.e(
                            "handleBuisnessUnitRe",
                            "ERROR"
                        )
                        if (listTasktypeResource.message != null) Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.message!!
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.status.toString() + ""
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.data.toString() + ""
                        )
                        // A message without data is treated as a JSON error body. A dialog shows
                        // only if both "error" and "error_description" are present.
                        if (listTasktypeResource.message != null && listTasktypeResource.data == null) {
                            try {
                                val jObjError = JSONObject(listTasktypeResource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity as Context,
                                    2
                                )
                                    .setDescription(
                                        jObjError.getString("error")
                                                + "" + jObjError.getString("error_description")
                                    )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (!Utils.isNetworkAvailable(activity as Context) && listTasktypeResource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity as Context,
                                2
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                    Status.LOADING -> {
                        Log.e(
                            "handleBuisnessUnitResponse",
                            "" + "LOADING"
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.data.toString() + ""
                        )

                    }
                    else -> {
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                    }
                }
            }
        }
    }

}
