package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.ModelOutputId
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Task form screen. It validates the user's picks before a task is created or edited, and fills
 * the work-done dropdown from the server's response. Many fields are nullable Ints where null
 * means nothing picked yet.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner,
    MediaSelectedListener {
    private var buildBuisnessUnit: Int? = null
    private var taskIdToPass: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var workOrderToPass: Int? = null
    private var assignIDPass: Int? = null
    private var priorityIdToPass: Int? = null
    /**
     * When true, the screen edits an existing task. This changes the result messages, how the
     * screen leaves after success, and which work-done entry is looked up.
     */
    var editBoolean = false
    private var milestoneId: Int? = null
    private var activityId: Int? = null
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null
    private var arrMultipleCCiD = ArrayList<Int>()
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var workDoneId: Int? = null
    private var workDoneNo: String? = null
    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()
    private var workDoneEdit: String? = null
    /**
     * Position of the work-done entry whose document number matches workDoneEdit. It stays 0
     * unless a matching entry is found.
     */
    private var workDoneIdEdit = 0
    private var documentNo: String? = null

    /**
     * Checks run in order and stop at the first failure, so the user sees one alert at a time.
     * Task type, business unit and contractor treat 0 as not picked. The other ids are only
     * checked for null. view!! means this must run while the fragment's view exists.
     */
    private fun validateTask(): Boolean {
        if (taskIdToPass == null || taskIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_task_type))
            return false
        } else if (buildBuisnessUnit == null || buildBuisnessUnit == 0) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_business_unit)
            )
            return false
        } else if (partyLedgerIdBuisnessUnitToPass == null || partyLedgerIdBuisnessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderToPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (assignIDPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_assign_to))
            return false
        } else if (arrMultipleCCiD.size <= 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_cc))
            return false
        } else if (view!!.findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
            return false
        } else if (view!!.findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_select_end_date))
            return false
        } else if (view!!.findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }
        return true
    }

    /**
     * Checks for the general task form. Task type, business unit, contractor, work order, activity
     * and milestone are not checked here. Instead it needs a subject, a description and a non-zero
     * priority.
     */
    private fun validateTaskGeneral(): Boolean {
        if (view!!.findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_subject))
            return false
        } else if (view!!.findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_enter_description))
            return false
        } else if (assignIDPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_assign_to))
            return false
        } else if (arrMultipleCCiD.size <= 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_cc))
            return false
        } else if (view!!.findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
            return false
        } else if (view!!.findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_select_end_date))
            return false
        } else if (priorityIdToPass == null || priorityIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_priority))
            return false
        }
        return true
    }

    /**
     * A null response is ignored. LOADING leaves the progress dialog showing. Every other path
     * dismisses it.
     */
    private fun handleCreateTask(response: Resource<ModelOutput>?) {
        if (response == null) {
            return
        }
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    DisplayDialog.dismissProgressDialog()
                    var responseBody: ModelOutput? = response.data
                    // Throws if the response body has a null status.
                    if (responseBody!!.status!!) {
                        DisplayDialog.dismissProgressDialog()
                        var user: ModelOutputId? = responseBody.outputList
                        // With no id in outputList, no message is shown even though the call
                        // succeeded.
                        if (user?.id != null) {
                            if (editBoolean) {
                                displayAlertSucess(activity, "Task Edited")
                            } else {
                                displayAlertSucess(activity, "Task created")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                        if(editBoolean){
                            Utils.displayAlert(
                                activity,
                                "Not able to edit Task"
                            )
                        }else {
                            Utils.displayAlert(
                                activity,
                                "Not able to create Task"
                            )
                        }
                    }
                } else {
                    DisplayDialog.dismissProgressDialog()
                }
            }
            Status.ERROR -> {
                DisplayDialog.dismissProgressDialog()
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let { Log.e("handleLoginResponse", it) }
                Log.e("handleLoginResponse", "" + response.status)
                Log.e("handleLoginResponse", "" + response.data)
                // A message with no data shows the generic error. Otherwise the no-internet dialog
                // appears only when the device is offline and there is no data. If online, no
                // alert is shown.
                if (response.message != null && response.data == null) {
                    try {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.alert_something_went_wrong))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialog()
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                        DisplayDialog.dismissProgressDialog()
                    }
                } else {
                    // The cast throws if the fragment is no longer attached to an activity.
                    if (!Utils.isNetworkAvailable(activity as Context)
                        && response.data == null
                    ) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)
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
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + response.data)
            }
            else -> {
                DisplayDialog.dismissProgressDialog()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must tap OK, and that tap is what leaves the
     * screen.
     */
    fun displayAlertSucess(mContext: Context?, msg: String) {
        var alertDialog: LottieAlertDialog =
            LottieAlertDialog.Builder(mContext, 1)
                .setDescription(msg)
                .setPositiveText(mContext?.getString(R.string.ok))
                .setPositiveListener(object : ClickListener {
                    override fun onClick(dialog: LottieAlertDialog) {
                        dialog.dismiss()
                        if (editBoolean) {
                            // This expects R.id.container to hold the NavHostFragment. Any other
                            // fragment there makes the cast throw.
                            var navHostFragment: Fragment? =
                                activity?.supportFragmentManager?.findFragmentById(
                                    R.id.container
                                )

                            dialog.dismiss()
                            (navHostFragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
                        } else {
                            // In create mode, the screen goes back only one step.
                            activity?.onBackPressed()
                        }
                    }

                }).build()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Rebuilds the work-done lists so that position N in each list describes the same entry. The
     * dropdown reads them through setWorkDoneAdapter.
     */
    private fun handleWorkDoneResponse(response: Resource<ArrayList<ModelWorkDoneResponse>>?) {
        if (response == null) {
            return
        }
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    var responseBody: ArrayList<ModelWorkDoneResponse>? = response.data
                    // Clearing the lists and nulling the selections first means a repeated SUCCESS
                    // replaces the old data instead of adding to it. No earlier pick can point
                    // into a list that no longer exists.
                    mListWorkDoneDocumentNo.clear()
                    mListWorkDoneId.clear()
                    arrTenantId.clear()
                    arrFiscalYearId.clear()
                    arrBUId.clear()
                    workDoneId = null
                    workDoneNo = null
                    tenantId = null
                    fiscalYearId = null
                    bUId = null
                    // Index 0 of each list holds the placeholder entry
                    mListWorkDoneId.add(0)
                    mListWorkDoneDocumentNo.add("Select Work Done")
                    arrTenantId.add(0)
                    arrFiscalYearId.add(0)
                    arrBUId.add(0)
                    // Each loop skips entries whose field is null, and each list does this on its
                    // own. Positions stay aligned across the five lists only while every entry has
                    // all five fields.
                    for (i in 0 until responseBody!!.size) {
                        if (responseBody[i].documentNo != null) {
                            mListWorkDoneDocumentNo.add(responseBody[i].documentNo!!)
                        }
                        if (editBoolean) {
                            // i counts from the first response entry. Its matching dropdown
                            // position is i + 1 because of the placeholder at index 0. For
                            // example, the third entry has i = 2 and sits at position 3 in
                            // mListWorkDoneDocumentNo. If several entries match, the last one
                            // wins.
                            if (workDoneEdit == responseBody[i].documentNo)
                                workDoneIdEdit = i
                        }


                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].id != null) {
                            mListWorkDoneId.add(responseBody[i].id!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].tenantId != null) {
                            arrTenantId.add(responseBody[i].tenantId!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].fiscalYearId != null) {
                            arrFiscalYearId.add(responseBody[i].fiscalYearId!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].getBUId() != null) {
                            arrBUId.add(responseBody[i].getBUId()!!)
                        }
                    }
                    // The spinner is hidden before the adapter is set. The ERROR and fallback
                    // branches also hide it, so only LOADING keeps it visible.
                    view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                        View.GONE
                    setWorkDoneAdapter()

                } else {
                    view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                        View.GONE
                }
            }
            Status.ERROR -> {
                view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                    View.GONE
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let { Log.e("handleLoginResponse", it) }
                Log.e("handleLoginResponse", "" + response.status)
                Log.e("handleLoginResponse", "" + response.data)
                if (response.message != null && response.data == null) {
                    try {
                        JSONObject(response.message)
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                } else {
                    // An error with no message, no data and no network shows the no-internet
                    // dialog. Other errors show nothing to the user.
                    if (!Utils.isNetworkAvailable(activity as Context)
                        && response.data == null
                    ) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)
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
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + response.data)
            }
            else -> {
                view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                    View.GONE
            }
        }
    }

}
