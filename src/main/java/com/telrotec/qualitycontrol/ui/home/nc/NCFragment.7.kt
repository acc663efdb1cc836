package com.telrotec.qualitycontrol.ui.home.nc

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.textfield.TextInputEditText
import com.lorravel.common.utils.MediaSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class NCFragment :  BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel
    private lateinit var adapterMilestone: ArrayAdapter<String>
    private lateinit var adapterStatus: ArrayAdapter<String>
    private var mListWorkMilestonedata = ArrayList<String>()
    private var mListWorkStatusdata = ArrayList<String>()
    private var TenantIdBuisnessUnitToPass : Int? = null
    private var fiscalYearBuisnessUnitToPass : Int? = null
    private var buildBuisnessUnit : Int? = null
    private var partyLedgerIdBuisnessUnitToPass : Int? = null
    private var workOrderToPass : Int? = null
    private var activityIdToPass : Int? = null
    private var milestoneIdToPass : Int? = null
    private var statusIdToPass : Int? = null
    private var bundlemilestoneIdToPass : Int? = null
    private var bundlestatusIdToPass : Int? = null
    private var milestoneId : Int? = null
    private var milestonesBoolean = true
    private var statusBoolean = true

    private var year = 0
    private var month = 0
    private var day = 0

    private var editBoolean = false

    private fun handleWorkMilestoneNC(it: Resource<List<ModelMilestoneNC>>?) {
        // Responses that arrive after the fragment has left its activity are ignored, since
        // everything below needs the activity and view.
        if (activity == null || it == null) {
            return
        }
        when (it.status) {
            Status.SUCCESS -> {
                // requireView() still throws if the view is gone; the null check covers a layout
                // without this progress bar.
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                    requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone)
                        .setText(activity?.getString(R.string.select_milestone))
                    Log.e("handlePendingDocumentResponse", "" + it.data.toString())
                    val list = it.data as ArrayList<ModelMilestoneNC>
                    Log.e("handlePendingDocumentResponse", "" + list.size.toString())
                    var indexToFind = -1
                    // Clearing before refilling keeps repeated success responses from adding the
                    // same descriptions twice.
                    mListWorkMilestonedata.clear()
                    for ((index, modelObj) in list.withIndex()) {
                        if (modelObj.milestoneDesc != null) {
                            mListWorkMilestonedata.add(modelObj.milestoneDesc!!)
                        }
                        // Runs on every item while editing, so bundlemilestoneIdToPass must be set
                        // before a milestone response arrives in edit mode, or the !! throws.
                        if (editBoolean && (bundlemilestoneIdToPass!! == modelObj.milestoneId)) {
                            indexToFind = index
                        }
                    }
                    // The list is rebuilt in place, so the adapter is told its contents changed.
                    adapterMilestone.notifyDataSetChanged()
                    // When editing, preselect the milestone that was saved with the NC
                    try {
                        if (editBoolean && indexToFind >= 0 && milestonesBoolean)  {
                            // indexToFind is a position in the full response list, not in
                            // mListWorkMilestonedata, which skips null descriptions. A null
                            // LiveData value or an out-of-range index throws here; the catch drops
                            // it and the selection stays as it was.
                            mNcFragmentViewModel.selectedMilestoneNC = mNcFragmentViewModel.workMilestoneLivaDataNC?.value?.data?.get(indexToFind)!!
                        }
                    }
                    catch (e:Exception) {

                    }
                    milestonesBoolean = true
                } else {
                    // 0 makes validateNC reject the milestone until a new one is chosen.
                    milestoneIdToPass = 0
                    mListWorkMilestonedata.clear()
                    adapterMilestone.notifyDataSetChanged()
                }
                // The milestone progress dialog is dismissed whether or not data arrived.
                DisplayDialog.dismissProgressDialogMilestone()
            }
            Status.ERROR -> {
                milestoneIdToPass = 0
                mListWorkMilestonedata.clear()
                adapterMilestone.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                DisplayDialog.dismissProgressDialogMilestone()
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null) {
                    Log.e("handleBuisnessUnitResponse", it.message)
                }
                Log.e("handleBuisnessUnitResponse", it.status.toString() + "")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                // A JSON error body takes precedence over the no-internet check. Both branches
                // return, so at most one dialog is shown.
                if (it.message != null && it.data == null) {
                    try {
                        // The message must be JSON with both "error" and "error_description" keys.
                        // If parsing or either key fails, the exception is only logged and the
                        // method returns with no dialog and no network check.
                        val jsonObject = JSONObject("" + it.message)
                        alertDialog = LottieAlertDialog.Builder(activity as Context, 2)
                                .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener (object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return
                    }
                    return
                }
                // Reached only when there is no message or data came back with the error; only a
                // missing connection with no data gets this dialog.
                if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity as Context, 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener (object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
            }
            else -> {
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                DisplayDialog.dismissProgressDialogMilestone()
            }
        }
    }






    private fun handleSpinnerNC(it: Resource<List<ModelStatus>>?) {
        if (activity == null || it == null) {
            return
        }
        when (it.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility =
                            View.GONE
                }
                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                    requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_status)
                            .setText(activity?.getString(R.string.select_status))
                    Log.e("handlePendingDocumentResponse", "" + it.data.toString())
                    val statusList = arrayListOf<ModelStatus>()
                    val list = it.data as ArrayList<ModelStatus>
                    Log.e("handlePendingDocumentResponse", "" + list.size.toString())
                    var indexToFind = -1
                    mListWorkStatusdata.clear()
                    for ((index, modelObj) in list.withIndex()) {
                        if (modelObj.lookupText != null) {
                            mListWorkStatusdata.add(modelObj.lookupText!!)
                        }
                        // Runs on every item while editing, so bundlestatusIdToPass must be set
                        // before a status response arrives in edit mode, or the !! throws.
                        if (editBoolean && (bundlestatusIdToPass!! == modelObj.lookupId)) {
                            indexToFind = index
                        }
                    }
                    adapterStatus.notifyDataSetChanged()
                    // When editing, preselect the status that was saved with the NC
                    if (editBoolean && indexToFind >= 0 && statusBoolean)  {
                            mNcFragmentViewModel.selectedStatusNC = mNcFragmentViewModel.workStatusLivaDataNC?.value?.data?.get(indexToFind)!!
                    }
                    statusBoolean = true

                } else {
                    // validateNC only rejects a null status, so this 0 still passes validation,
                    // unlike milestoneIdToPass = 0, which blocks it.
                    statusIdToPass = 0
                    mListWorkStatusdata.clear()
                    adapterStatus.notifyDataSetChanged()
                }

            }
            Status.ERROR -> {
                statusIdToPass = 0
                mListWorkStatusdata.clear()
                adapterStatus.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility =
                            View.GONE
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null) {
                    Log.e("handleBuisnessUnitResponse", it.message)
                }
                Log.e("handleBuisnessUnitResponse", it.status.toString() + "")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                if (it.message != null && it.data == null) {
                    try {
                        val jsonObject = JSONObject("" + it.message)
                        alertDialog =
                                LottieAlertDialog.Builder(activity as Context, 2)
                                        .setDescription(
                                                jsonObject.getString("error") + jsonObject.getString(
                                                        "error_description"
                                                )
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
                        return
                    }
                    return
                }
                if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog =
                            LottieAlertDialog.Builder(activity as Context, 2)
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
                    return
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
            }
            else -> {
            }
        }
    }

    private fun datPicker() {
        // Only an empty field resets the dialog to today; otherwise year, month and day keep the
        // last pick, so the picker reopens on it.
        if (requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).text.toString().isEmpty()) {
            val cal = Calendar.getInstance()
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            day = cal.get(Calendar.DAY_OF_MONTH)

        }
        DatePickerDialog(activity!!, { _, year, month, dayOfMonth ->
            val strDate = "$dayOfMonth/${month+1}/$year"
            this.year = year
            this.month = month
            this.day = dayOfMonth
            val strActualDate = Utils.formatStringDate("dd/MM/yyyy", "dd/MM/yyyy", strDate)
            requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).setText(strActualDate)
        }, year, month, day).show()

    }


    private fun validateNC(): Boolean {

        // Checks run in form order and stop at the first failure, so one alert shows at a time. A
        // 0 id counts as unselected, the value the handlers set after an empty or failed response.
        if (buildBuisnessUnit == null || buildBuisnessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        }
        if (partyLedgerIdBuisnessUnitToPass == null || partyLedgerIdBuisnessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        }
        if (workOrderToPass == null || workOrderToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        }
        if (activityIdToPass == null || activityIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        }
        if (milestoneIdToPass == null || milestoneIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        }
        // Status is the one id where 0 is accepted; only null counts as unselected.
        if (statusIdToPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_state))
            return false
        }
        if (requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }

        return true
    }

    private fun createNC() {
        val c = Calendar.getInstance()
        // The date sent is always today, month first, in the default locale, not the date entered
        // in fragment_nc_etSelectNcDate, which is day first.
        val df = SimpleDateFormat("MM/dd/yyyy")
        val df5 = SimpleDateFormat("HH:mm")
        val baseDate = df.format(c.time)
        val modelCreateNc = ModelCreateNc(
                TenantIdBuisnessUnitToPass,
                fiscalYearBuisnessUnitToPass,
                buildBuisnessUnit,
                partyLedgerIdBuisnessUnitToPass,
                baseDate,
                workOrderToPass,
                activityIdToPass,
                milestoneIdToPass,
                statusIdToPass,
                requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim()
        )
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        mNcFragmentViewModel.createNC(modelCreateNc).observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    // The progress shown during LOADING is hidden on every outcome, but the screen
                    // only closes when data came back.
                    DisplayDialog.hideprogress()
                    if (it.data != null) {
                        Utils.displayAlert(activity as Context, getString(R.string.nc_added_successfully))
                        activity?.onBackPressed()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.hideprogress()
                    if (it.message != null) {
                        // The raw message is toasted even when it will also be parsed and shown in
                        // the dialog below.
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject("" + it.message)
                            alertDialog =
                                    LottieAlertDialog.Builder(activity as Context, 2)
                                            .setDescription(
                                                    jsonObject.getString("error") + jsonObject.getString(
                                                            "error_description"
                                                    )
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
                        // return@observe leaves only this lambda; later emissions from the same
                        // LiveData are still handled.
                        return@observe
                    }
                    if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                        alertDialog =
                                LottieAlertDialog.Builder(activity as Context, 2)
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
                        return@observe
                    }
                }
                Status.LOADING -> {
                    DisplayDialog.displayprogress(activity as Context)
                }
                else -> DisplayDialog.hideprogress()
            }

        })

    }


}
