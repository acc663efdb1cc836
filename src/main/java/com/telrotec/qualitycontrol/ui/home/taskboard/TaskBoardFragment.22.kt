package com.telrotec.qualitycontrol.ui.home.taskboard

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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException

class TaskBoardFragment : BaseFragment(),
    LifecycleOwner,
    MediaSelectedListener  {
    private var editBoolean: Boolean = false
    private var dialogDepartment: Dialog? = null
    private var mListdepartment: ArrayList<String> = arrayListOf()
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var issueposdepartment:Int = -1
    private var bundledepartmentid:Int? = null

    private fun handleDepartmentResponse(response: Resource<DepatmentMain>?) {

        // The department label is blanked first, so a null response or a reload never leaves the
        // previous name showing.
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).text = ""
        if (response == null) return
        when (response.status) {
            Status.SUCCESS -> {

                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
                if (response.data != null) {
                    Log.e("handleBuisnessUnitResponse", response.data.toString())
                    val mListdepartmentServer: ArrayList<DepartmentFindData>? =
                        response.data?.findata
                    Log.e(
                        "handleBuisnessUnitResponse_Size",
                        mListdepartmentServer?.size.toString()
                    )
                    // Stays -1 when not editing or when no server id matches, which sends control
                    // to the fallback branch.
                    var existIssueId = -1
                    // The list is refilled in place, so repeated responses replace the entries
                    // instead of appending duplicates.
                    mListdepartment.clear()
                    for (i in mListdepartmentServer?.indices!!) {
                        if (mListdepartmentServer[i].description != null) {
                            mListdepartment.add(mListdepartmentServer[i].description!!)
                        }

                        if (editBoolean) {
                            // In edit mode bundledepartmentid must be set, or this throws; a match
                            // records the server index to reselect.
                            if (bundledepartmentid!! == mListdepartmentServer[i].id) {
                                existIssueId = i
                            }
                        }
                    }
                    adapterdepartment.notifyDataSetChanged()
                    // An edit-mode match takes priority over any earlier pick; otherwise the last
                    // tapped position is re-applied to the fresh data.
                    if (editBoolean && existIssueId >= 0) {
                        mTaskBoardViewModel.setDepartment(
                            mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![existIssueId]
                        )
                    } else {
                        try {
                            // -1 means nothing has been picked yet, so no department is set.
                            if (issueposdepartment >= 0) {
                                mTaskBoardViewModel.setDepartment(
                                    mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![issueposdepartment]
                                )

                            }
                        }catch (e:Exception){
                        }

                    }
                }
            }
            Status.ERROR -> {
                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
                DisplayDialog.dismissProgressDialog()
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let {
                    Log.e(
                        "handleLoginResponse",
                        it
                    )
                }
                Log.e("handleLoginResponse", "${response.status}")
                Log.e("handleLoginResponse", "${response.data}")

                // A message with no data gets the generic error alert; offline with no data gets
                // the no-internet alert; any other error shows no dialog.
                if (response.message != null && response.data == null) {
                    try {
                        alertDialog = LottieAlertDialog.Builder(
                            activity, 2
                        )
                            .setDescription(getString(R.string.alert_something_went_wrong))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(DepartmentErrorClickListener())
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
                    alertDialog = LottieAlertDialog.Builder(
                        activity, 2
                    )
                        .setDescription(getString(R.string.nointernetdetails))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(DepartmentNoInternetClickListener())
                        .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            }
            // The progress bar is left as it is while loading.
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "${response.data}")
            }
            else -> {
                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
            }
        }
    }


    fun showSpinerDialogForDepartemnt() {
        // Each call builds a new dialog; activity!! throws if the fragment is detached.
        this.dialogDepartment = Dialog(activity!!)
        this.dialogDepartment?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling off, only the Close button dismisses the dialog.
        this.dialogDepartment?.setCancelable(false)
        this.dialogDepartment?.setContentView(R.layout.dialog_layout_searchable)

        val cancelButton = dialogDepartment?.findViewById(R.id.close) as TextView
        val spinerTitle = dialogDepartment?.findViewById(R.id.spinerTitle) as TextView
        cancelButton.text = "Close"
        spinerTitle.text = "Select Ref Location"
        val listView = dialogDepartment?.findViewById(R.id.list) as ListView
        val edtSearch = dialogDepartment?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogDepartment?.findViewById(R.id.llSearch) as LinearLayout
        // The adapter wraps mListdepartment itself, which is why the response handler clears,
        // refills and then notifies it.
        adapterdepartment = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListdepartment)

        listView.adapter = adapterdepartment
        // The search row is hidden, so the text watcher gets no typed input from it.
        llSearch.visibility = View.GONE
        edtSearch.addTextChangedListener(DepartmentSearchTextWatcher())
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    // The position is kept so a later reload reselects the same index.
                    issueposdepartment = position
                    mTaskBoardViewModel.setDepartment(
                        mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![position]
                    )
                }catch (e:Exception){
                }
            }
        cancelButton.setOnClickListener {
          dialogDepartment?.dismiss()
        }
    }

}
