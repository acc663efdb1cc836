package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

// This file holds one slice of TaskBoardFragment: the handlers that apply
// reference-location and task-complete responses to the screen, and a helper
// that formats dates. The other members of the class live in other parts.
// Members used here, declared in other parts:
//   var alertDialog: LottieAlertDialog
//   val adaptertaskcomplete: ArrayAdapter<String>
//   val adapterRefLocation: ArrayAdapter<String>
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

     /**
      * Set when the task-complete spinner lists had their first entry removed. After that, spinner
      * indexes are one lower than the response indexes.
      */
     var boolenremoveindex0 = false
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    var mListTaskComplete: ArrayList<String> = ArrayList()
    /**
     * mListtaskcompleteID and mListtaskcompleteValue must be initialised before handletaskcomplete
     * runs, since it clears them first.
     */
    lateinit var mListtaskcompleteID: ArrayList<Int>
    lateinit var mListtaskcompleteValue: ArrayList<String>

    /**
     * When true, the handlers preselect the entry matching the bundle values instead of
     * defaulting.
     */
    private var editBoolean = false
    /**
     * In edit mode this is compared with each response item's id to choose the preselected
     * task-complete entry.
     */
    private var bundletaskcompleteID = 0
    private var bundlerefLocation: String? = ""
    /**
     * mListRefLocation and mListRefLocationId are parallel lists: text and id at the same index.
     * Both must be initialised before handleRefLocation runs.
     */
    lateinit var mListRefLocation: ArrayList<String>
    lateinit var mListRefLocationId: ArrayList<Int>

    private fun handleRefLocation(listResponseLiveData: Resource<List<ModelRefLocation>>?) {
        listResponseLiveData?.let {
            when (listResponseLiveData.status) {

                Status.SUCCESS -> {
                    // requireView() throws if the fragment has no view, so this handler must only
                    // run while the view exists. The null check covers layouts without this bar.
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)


                    if (listResponseLiveData.data != null) {
                         var position = -1
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listResponseLiveData.data!!.toString()
                        )
                        val body = listResponseLiveData.data!!

                        Log.e("handleBuisnessUnitResponse_Size", body.size.toString())
                        // Both lists are cleared before refilling, so a repeated response replaces
                        // the entries rather than appending duplicates.
                        mListRefLocation.clear()
                        mListRefLocationId.clear()

                        for (item in body.indices) {
                            if (body != null) {
                                // Items with a null description or id are skipped independently,
                                // so the text and id lists only stay aligned when both are
                                // present.
                                body[item].description?.let { mListRefLocation.add(it) }
                                body[item].id?.let { mListRefLocationId.add(it.toInt()) }

                                //set default values
                                if(editBoolean) {
                                    // Matching is by description. With duplicate descriptions the
                                    // last one wins. In edit mode bundlerefLocation must be
                                    // non-null or the !! throws.
                                    if (this.bundlerefLocation!! == body[item].description) {
                                        position = item
                                    }
                                }
                            }
                        }
                        adapterRefLocation.notifyDataSetChanged()

                        // Outside edit mode, or when no description matched, no reference location
                        // is selected.
                        if(editBoolean && position >=0) {
                            // position indexes the response body, so this relies on refLivaData
                            // currently holding that same response.
                            val data = mTaskBoardViewModel.refLivaData?.value?.data
                            val selected = data!![position]
                            mTaskBoardViewModel.setSelectedRefLocation(selected)
                        }


                    }else{

                        if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                            requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                    }

                }

                Status.ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    listResponseLiveData.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.status.toString() + ""
                    )
                    Log.e("handleBuisnessUnitResponse", listResponseLiveData.data.toString() + "")
                    if (listResponseLiveData.message != null && listResponseLiveData.data == null
                    ) {
                        try {
                            // The message must be a JSON object holding both "error" and
                            // "error_description". Otherwise JSONException is caught and no dialog
                            // is shown. The two strings are joined with no separator.
                            val jObjError = JSONObject(listResponseLiveData.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            )
                                .setDescription(
                                    jObjError.getString("error") + jObjError.getString(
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
                    } else {
                        // The offline dialog appears only when there is no data and the JSON path
                        // was not taken. If the network is reachable, the error is only logged.
                        if (!Utils.isNetworkAvailable(activity!!)
                            && listResponseLiveData.data == null
                        ) {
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
                }


                // The progress bar is left as is while loading. Every other status hides it.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )

                }

                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                }


            }


        }


    }


    private fun handletaskcomplete(listResponseLiveData: Resource<List<ModelLookUP>>?) {
        listResponseLiveData?.let {
            when (listResponseLiveData.status) {

                Status.SUCCESS -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)


                    if (listResponseLiveData.data != null) {

                        Log.e(
                            "handleBuisnessUnitResponse",
                            listResponseLiveData.data!!.toString()
                        )
                        val body = listResponseLiveData.data!!

                        Log.e("handleBuisnessUnitResponse_Size", body.size.toString())

                        mListTaskComplete.clear()
                        mListtaskcompleteID.clear()
                        mListtaskcompleteValue.clear()
                        var position = -1

                        for (item in body.indices ) {
                            if (body != null) {

                                // The three lists stay parallel only when description, id and
                                // taskvalue are all non-null for an item.
                                body[item].description?.let { mListTaskComplete.add(it) }
                                body[item].id?.let { mListtaskcompleteID.add(it.toInt()) }
                                body[item].taskvalue?.let { mListtaskcompleteValue.add(it) }

                                if(editBoolean) {
                                    // In edit mode, position ends at the last item whose id equals
                                    // bundletaskcompleteID.
                                    if (this.bundletaskcompleteID == body[item].id) {
                                        position = item
                                    }
                                }else{
                                    // Outside edit mode, position is forced to 0 on every pass, so
                                    // the first item is always the default.
                                    position = 0
                                }

                            }
                        }


                        // In edit mode a match past the first entry drops entry 0 from all three
                        // spinner lists. The selection still comes from the untrimmed view-model
                        // list at position, and boolenremoveindex0 records that the spinner lists
                        // are now one shorter than the response.
                        if(editBoolean && position >=0) {
                            if (position>0){
                              mListTaskComplete.removeAt(0)
                              mListtaskcompleteID.removeAt(0)
                              mListtaskcompleteValue.removeAt(0)

                                adaptertaskcomplete.notifyDataSetChanged()

                                // position indexes the response body, so this relies on the view
                                // model's current list holding that same response.
                                val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                                val selected = data!![position]
                                mTaskBoardViewModel.setTaskComplete(selected)
                                boolenremoveindex0 = true

                            }else{
                                adaptertaskcomplete.notifyDataSetChanged()

                                val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                                val selected = data!![position]
                                mTaskBoardViewModel.setTaskComplete(selected)

                            }

                        }else{
                            adaptertaskcomplete.notifyDataSetChanged()

                            val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                            val selected = data!![0]
                            mTaskBoardViewModel.setTaskComplete(selected)

                        }


                    }else{

                        if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                            requireView().findViewById<ProgressBar>(R.id.progresspercent)
                                .setVisibility(View.GONE)
                    }

                }

                Status.ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    listResponseLiveData.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.status.toString() + ""
                    )
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )
                    if (listResponseLiveData.message != null && listResponseLiveData.data == null
                    ) {
                             try {
                            val jObjError = JSONObject(listResponseLiveData.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            ) 
                                .setDescription(
                                    jObjError.getString("error") + jObjError.getString(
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
                    } else {
                        if (!Utils.isNetworkAvailable(activity!!)
                            && listResponseLiveData.data == null
                        ) {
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
                }


                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )

                }

                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)
                }


            }


        }


    }

    /**
     * Pads to at least two digits: 7 becomes "07", while 12 and 123 are unchanged.
     */
    fun convert(date: Int):String{

        val s = String.format("%02d", date)



        return s

    }
    private fun convertdatemmddyyy(mdate: String ):String{

        // Expects month/day/year separated by "/". Trailing empty pieces are dropped, so a
        // trailing slash is tolerated. Fewer than three parts throws IndexOutOfBoundsException,
        // and a non-numeric part throws NumberFormatException.
        val ss =
            mdate.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        var month = ss[0].toInt()
        var day = ss[1].toInt()
        var year = ss[2].toInt()
        // Reorders to day/month/year with day and month padded. Month "3" and day "7" give
        // "07/03/" followed by the year, which is not padded.
        return (convert(day)+"/"+convert(month)+"/"+year)


    }



}
