package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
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

/**
 * Fills the assign and CC employee lists from view model responses and, in edit mode, restores the
 * assignee passed in through the bundle.
 */
class TaskBoardFragment : BaseFragment(),LifecycleOwner, MediaSelectedListener {

    private lateinit var d_shimmerLayout__cc : ShimmerFrameLayout
    private lateinit var d_shimmerLayout_assign : ShimmerFrameLayout
    private lateinit var  mTaskBoardViewModel: TaskBoardViewModel
    private var mListAssign = ArrayList<String>()
    private var mListAssignId = ArrayList<Int>()
    private var mListCC = ArrayList<String>()
    private var mListCCid = ArrayList<Int>()
    private var editBoolean : Boolean = false
    private lateinit var listView_assign : ListView
    private lateinit var listView_cc : ListView
    /**
     * -1 marks no preselected assignee; matched against employee ids only while editBoolean is
     * true.
     */
    private  var bundleAssignId : Int = -1
    private  var bundleCcId : Int = -1
    /**
     * True until the first successful assign response with data has been handled.
     */
    private var editBooleanAssign : Boolean = true
    /**
     * True until the first successful CC response with data has been handled.
     */
    private var editBooleanCC : Boolean = true
    // API Response Handlers
    private fun handleAssign(resource: Resource<ModelEmployeeUsers>?) {
        // Nothing happens when the fragment has no activity or no resource arrived.
        if (activity != null &&  resource != null)
       {
           when (resource.status) {
               Status.SUCCESS -> {
                   // Any exception here, including an uninitialized lateinit view, is swallowed so
                   // the progress bars below are still hidden.
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   // The progress bar is hidden only when this layout contains it.
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if (resource.data != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.data.toString(),
                       )
                       Log.e(
                           "handlePendingDocumentResponse",
                           resource.data.toString()
                       )

                       var businessUnitResponse = ArrayList<ModelEmployee>()
                       businessUnitResponse = resource.data.mModelEmployee as ArrayList<ModelEmployee>

                       Log.e(
                           "handlePendingDocumentResponse",
                           businessUnitResponse.size.toString()
                       )
                       // -1 means no entry matched bundleAssignId. If several entries share that
                       // id, the last one wins.
                       var selectedAssignPosition = -1
                       // Both lists are cleared before refilling so repeated responses do not
                       // append duplicates.
                       mListAssign.clear()
                       mListAssignId.clear()
                       for (i in 0 until businessUnitResponse.size) {
                           if (businessUnitResponse[i].name != null)
                               mListAssign.add(businessUnitResponse[i].name!!)
                           if (businessUnitResponse[i].id != null)
                               mListAssignId.add(businessUnitResponse[i].id!!.toInt())

                           if (editBoolean &&
                               bundleAssignId == businessUnitResponse[i].id
                           ) {
                               selectedAssignPosition = i
                           }


                       }
                       adapterAssign.notifyDataSetChanged()
                       // Preselection runs only in edit mode, only on the first successful
                       // response with data, and only when an id matched. The position is looked
                       // up again through assignLiveList, and any null or out-of-range access
                       // there is swallowed, leaving nothing selected.
                       if (editBoolean && selectedAssignPosition >= 0 && editBooleanAssign) {
                           try {
                               mTaskBoardViewModel.setSelectedAssign(mTaskBoardViewModel.assignLiveList!!.value!!.data!!.mModelEmployee!!.get(selectedAssignPosition)!!)
                           }catch(e:Exception){}

                       }
                       // Cleared after the first response with data, even when no id matched, so
                       // later refreshes never override the user's choice.
                       editBooleanAssign = false
                       // Returning here skips the clearing below, which is meant only for a
                       // success that carried no data.
                       return
                   } else {
                       if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                               View.GONE
                       }
                       if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                               View.GONE
                       }
                   }
                   // A success with null data empties both assign lists so stale entries are not
                   // shown.
                   mListAssign.clear()
                   mListAssignId.clear()
                   adapterAssign.notifyDataSetChanged()
               }
               Status.ERROR -> {
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   Log.e("handleBuisnessUnitRe", "ERROR")

                   if (resource.message != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.message
                       )
                   }
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.status
                   )
                   Log.e("handleBuisnessUnitResponse", "" + resource.data)
                   // The message is parsed as JSON and "error" and "error_description" are joined
                   // with no separator, e.g. {"error":"x","error_description":"y"} shows "xy". If
                   // the message is not JSON or a key is missing, the JSONException is only
                   // printed and no dialog appears.
                   if (resource.message != null && null == resource.data) {
                       try {

                           val jsonObject = JSONObject(resource.message)
                           alertDialog = LottieAlertDialog.Builder(
                               activity as Context,
                               2
                           )
                               .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                               .setPositiveText(getString(R.string.ok))
                               .setPositiveListener(object : ClickListener {
                                   override fun onClick(dialog: LottieAlertDialog) {
                                       dialog.dismiss()
                                   }
                               })
                               .build()

                           // Not cancelable, so only the OK button closes the dialog.
                           alertDialog.setCancelable(false)
                           alertDialog.show()


                       } catch (e: JSONException) {
                           e.printStackTrace()
                       }


                       // Returns even when parsing failed, so a server message never falls through
                       // to the no-network dialog.
                       return
                   }

                   // Reached only when the message is null or data is present. The dialog needs
                   // both no network and no data.
                   if (!Utils.isNetworkAvailable(activity as Context) && null == resource.data) {

                       alertDialog = LottieAlertDialog.Builder(
                           activity as Context, 2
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

               // Loading only logs; shimmer and progress bars stay as they are.
               Status.LOADING -> {
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "LOADING"
                   )
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.data
                   )

               }


               else -> {
                   // Any other status ends the loading state for both lists without showing a
                   // dialog.
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
               }
           }
       }
    }

    /**
     * Same flow as handleAssign, applied to the CC shimmer, list and progress bar.
     */
    private fun handleCC(resource: Resource<ModelEmployeeUsers>?) {
        if (activity != null && null != resource)
       {
           when (resource.status) {
               Status.SUCCESS -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }

                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
                   if (null != resource.data) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.data.toString(),
                       )
                       Log.e(
                           "handlePendingDocumentResponse",
                           resource.data.toString()
                       )

                       var businessUnitResponse = ArrayList<ModelEmployee>()
                       businessUnitResponse = resource.data.mModelEmployee as ArrayList<ModelEmployee>

                       Log.e(
                           "handlePendingDocumentResponse",
                           businessUnitResponse.size.toString()
                       )
                       var selectedAssignPosition = -1
                       mListCC.clear()
                       mListCCid.clear()
                       for (i in 0 until businessUnitResponse.size) {
                           if (null != businessUnitResponse[i].name)
                               mListCC.add(businessUnitResponse[i].name!!)
                           if (null != businessUnitResponse[i].id)
                               mListCCid.add(businessUnitResponse[i].id!!.toInt())

                           // Matched against bundleCcId instead of bundleAssignId.
                           if (editBoolean && bundleCcId == businessUnitResponse[i].id) {
                               selectedAssignPosition = i
                           }


                       }

                       if(selectedAssignPosition>0&&editBooleanCC){
                       }

                       adapterCc.notifyDataSetChanged()
                       // Cleared after the first CC response with data, whether or not an id
                       // matched.
                       editBooleanCC = false
                       return
                   } else {
                       // With no data both progress bars are hidden, while the data path above
                       // hides only the CC one.
                       if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                               View.GONE
                       }
                       if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                               View.GONE
                       }
                   }
                   // A success with null data empties both CC lists.
                   mListCC.clear()
                   mListCCid.clear()
                   adapterCc.notifyDataSetChanged()
               }
               Status.ERROR -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
                   Log.e("handleBuisnessUnitRe", "ERROR")

                   if (resource.message != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.message
                       )
                   }
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.status
                   )
                   Log.e("handleBuisnessUnitResponse", "" + resource.data)
                   // Same JSON error handling as handleAssign: fields joined without a separator,
                   // and a parse failure is printed and shows no dialog.
                   if (resource.message !=null && null == resource.data) {
                       try {

                           val jsonObject = JSONObject(resource.message)
                           alertDialog = LottieAlertDialog.Builder(
                               activity as Context, 2
                           )
                               .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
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


                       return
                   }

                   // The no-network dialog appears only when data is also null.
                   if (!Utils.isNetworkAvailable(activity as Context) && null == resource.data) {

                       alertDialog = LottieAlertDialog.Builder(
                           activity as Context, 2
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

               Status.LOADING -> {
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "LOADING"
                   )
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.data
                   )

               }


               else -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
               }
           }
       }
    }


}
