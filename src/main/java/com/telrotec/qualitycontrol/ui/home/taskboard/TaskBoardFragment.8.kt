package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class TaskBoardFragment : BaseFragment(), MediaSelectedListener, LifecycleOwner {

    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    private var dialogPriority: Dialog? = null
    private var bundleAssignId: Int = -1
    private var createdbyId: Int = 0
    private var enableorDiable: Boolean = false
    private var editBoolean: Boolean = false
    private var dialogTaskComplete: Dialog? = null
    private var taskcompleteidtopass: Int = 0
    private var bundlestatusPriorityIdToPass: Int? = null
    private var misChecked: Int? = null
    private var mListWorkStatusdataPriority: ArrayList<String> = ArrayList()

    private var priorityIdToPass: Int? = null

    // Shows the chosen completion lookup and locks the form for users who are neither assignee nor creator
    private fun onTaskCompleteLookUpChanged(fragment: TaskBoardFragment, modelLookUP: ModelLookUP?) {
        fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).text =
            modelLookUP?.description

        fragment.dialogTaskComplete?.dismiss()
        // The two !! operators throw if no completion lookup is selected or its id is null, so
        // this must only run after a selection exists.
        fragment.taskcompleteidtopass = fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.id!!

        // The value is compared as text: only exactly "100" sets misChecked to 1. Any other value,
        // including null, gives 0.
        if (fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.taskvalue.equals("100")) {
            fragment.misChecked = 1
        } else {
            fragment.misChecked = 0
        }
        // Zero progress is the only case that depends on editBoolean. Any other progress takes the
        // branch below, which disables the form for every user.
        if (fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.taskvalue.equals("0")) {
            if (fragment.editBoolean) {
                // Assignee and creator fall through with the form left as it is. Only other users
                // get locked.
                if (fragment.userId == fragment.bundleAssignId || fragment.userId  == fragment.createdbyId) {
                } else {
                    fragment.requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave)
                        .setVisibility(View.GONE)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                        .setEnabled(false)
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                        .setEnabled(false)
                    fragment.requireView().findViewById<AppCompatButton>(R.id.tkbtnuload)
                        .setVisibility(View.INVISIBLE)
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setEnabled(false)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                        .isEnabled = false
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).setTextColor(
                        ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                    // The enableorDiable field mirrors the last enableOrDisable call, so both
                    // lines must change together.
                    fragment.enableOrDisable(false)
                    fragment.enableorDiable = false
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setEnabled(false)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                        .isEnabled = false

                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).setTextColor(
                        ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setTextColor(
                            ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                }
            } else {
                fragment.enableOrDisable(true)
                fragment.enableorDiable = true
            }


        } else {
            // With progress above zero the form is disabled even for assignee and creator. Other
            // users also lose the percent frame and the upload button.
            fragment.enableOrDisable(false)
            fragment.enableorDiable = false
            if (fragment.userId == fragment.bundleAssignId || fragment.userId == fragment.createdbyId) {
            } else {
                fragment.enableOrDisable(false)
                fragment.enableorDiable = false
                fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                    .setVisibility(View.GONE)
                fragment.requireView().findViewById<AppCompatButton>(R.id.tkbtnuload)
                    .setVisibility(View.INVISIBLE)
                fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                    .setEnabled(false)
                fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                    .isEnabled = false

                fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).setTextColor(
                    ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))

            }
        }
    }

    private fun onPriorityDialogClick(fragment: TaskBoardFragment, it: View) {
        fragment.dialogPriority?.show()
    }

    private fun onPriorityResourceChanged(fragment: TaskBoardFragment, statusModelListResource: Resource<List<ModelStatus>>?) {
        // Both branches hand the resource to handlePriorirty. Being online only changes whether
        // the progress bar is shown first.
        if (isDeviceOnline()) {

            if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                    View.VISIBLE)

            fragment.handlePriorirty(statusModelListResource)

        } else {
            fragment.handlePriorirty(statusModelListResource)

        }
    }

    private fun onPrioritySelected(fragment: TaskBoardFragment, statusModel: ModelStatus?) {

        fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
            statusModel?.lookupText
        fragment.dialogPriority?.dismiss()
        val jsonInString = Gson().toJson(statusModel)
        // The id is read from the ViewModel's selected LiveData, not from statusModel. A null
        // lookupId leaves the previous priorityIdToPass in place.
        val lookupId: Int? =
            fragment.mTaskBoardViewModel.selectedTaskPriorityStatusLivaDataNC?.value?.lookupId
        if (lookupId != null)
            fragment.priorityIdToPass = lookupId
    }

    fun showSpinerDialogForPriority() {
        dialogPriority = Dialog(activity!!)
        dialogPriority?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so it closes only through the Close button or through the
        // dismiss in onPrioritySelected.
        dialogPriority?.setCancelable(false)
        dialogPriority?.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogPriority?.findViewById(R.id.close) as TextView
        val tvtitle = dialogPriority?.findViewById(R.id.spinerTitle) as TextView
        close.text = "Close"
        tvtitle.setText("Select Work Order")

        val listView = dialogPriority?.findViewById(R.id.list) as ListView
        val editText = dialogPriority?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogPriority?.findViewById(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE
        // The adapter holds mListWorkStatusdataPriority by reference. handlePriorirty clears and
        // refills that same list and notifies this adapter, so the list must not be reassigned,
        // and the adapter must exist before any priority resource is handled.
        adapterStatusPriority =
            ArrayAdapter(activity!!, R.layout.items_view_searchable, mListWorkStatusdataPriority)
        listView.adapter = adapterStatusPriority
        // The clicked position indexes the ViewModel's data list directly. The shown list leaves
        // out items with a null lookupText, so the two line up only while every item has one.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            mTaskBoardViewModel.setSelectedPriorityTask(mTaskBoardViewModel.taskPriorityStatusLivaDataNC?.value?.data?.get(
                i)!!)
        }

        close.setOnClickListener(View.OnClickListener {
            dialogPriority?.dismiss()
        })
    }

    private fun handlePriorirty(statusModelListResource: Resource<List<ModelStatus>>?) {
        if (activity != null &&
                statusModelListResource != null) {
            when (statusModelListResource.status) {
                Status.ERROR -> {

                    // An error clears both the list and the chosen priority id to 0, so nothing
                    // stale stays selectable.
                    priorityIdToPass = 0
                    mListWorkStatusdataPriority.clear()
                    adapterStatusPriority.notifyDataSetChanged()
                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    if (statusModelListResource.message != null)
                        Log.e(
                                "handleBuisnessUnitResponse", "" +
                                statusModelListResource.message
                        )
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.status)
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.data)
                    // A message with no data is parsed as JSON that must contain both "error" and
                    // "error_description". They are joined without a separator. If either key is
                    // missing, JSONException is caught and no dialog appears.
                    if ((statusModelListResource.message != null) &&
                            (statusModelListResource.data == null)) {
                        try {
                            val jsonObject = JSONObject(statusModelListResource.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            )
                                .setDescription(
                                    jsonObject.getString("error") +
                                            jsonObject.getString("error_description")
                                )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) &&
                            (statusModelListResource.data == null)) {
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            2
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

                // Loading leaves the progress bar as it was.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.data)
                }

                Status.SUCCESS -> {

                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)

                    if (statusModelListResource.data != null) {
                        // The label is reset to the prompt before the list is rebuilt. In edit
                        // mode, the match found below selects the stored priority again.
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
                            activity?.getString(R.string.select_priority)
                        Log.e(
                                "handleBuisnessUnitResponse", "" +
                                statusModelListResource.data.toString()
                        )
                        Log.e(
                                "handlePendingDocumentResponse", "" +
                                statusModelListResource.data.toString()
                        )
                        // This assumes the data is an ArrayList. Any other List implementation
                        // makes the cast throw ClassCastException.
                        val mStatusModellist = statusModelListResource.data as ArrayList<ModelStatus>
                        Log.e(
                                "handlePendingDocumentResponse",
                                "" + mStatusModellist.size
                        )
                        // Index of the priority stored on the edited task, -1 when none matches
                        var seelctedin = -1
                        mListWorkStatusdataPriority.clear()
                        for (i in 0 until mStatusModellist.size) {
                            if (mStatusModellist.get(i).lookupText != null)
                                getMListWorkStatusdataPriority().add(
                                        mStatusModellist.get(
                                                i
                                        ).lookupText!!
                                )
                            if (editBoolean) {
                                // If bundlestatusPriorityIdToPass is null, the !! throws on every
                                // item and the catch skips it, so nothing is matched.
                                try {
                                    val temp_bundlestatusPriorityIdToPass: Int =
                                        bundlestatusPriorityIdToPass!!
                                    if (mStatusModellist.get(i).lookupId != null)
                                        if (temp_bundlestatusPriorityIdToPass == mStatusModellist.get(
                                                i
                                            ).lookupId
                                        ) {
                                            // If several items share the stored id, the last one
                                            // wins.
                                            seelctedin = i
                                        }
                                } catch (e: Exception) {

                                }
                            }
                        }
                        adapterStatusPriority.notifyDataSetChanged()
                        // seelctedin indexes the list from this resource, but the model is read
                        // from the ViewModel's current LiveData. Both must hold the same list, or
                        // the wrong item is picked or the !! throws.
                        if (editBoolean && seelctedin >= 0) {
                            var modelStatus: ModelStatus =
                                mTaskBoardViewModel.taskPriorityStatusLivaDataNC?.value?.data?.get(
                                    seelctedin
                                )!!
                            mTaskBoardViewModel.setSelectedPriorityTask(modelStatus)
                        }
                    } else {
                        // Success without data empties the list and resets the id like an error,
                        // but shows no dialog.
                        priorityIdToPass = 0
                        mListWorkStatusdataPriority.clear()
                        adapterStatusPriority.notifyDataSetChanged()
                    }
                }
                else -> {
                    // Any other status only hides the progress bar.
                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)
                }
            }
        }
    }
}
