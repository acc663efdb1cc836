package com.telrotec.qualitycontrol.ui.home.qc

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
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
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {


    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private lateinit var alertDialog: LottieAlertDialog
    private var buildBusinessUnit: Int? = null
    private lateinit var adapterRefLocation: ArrayAdapter<String>
    private lateinit var adapterBusinessUnit: ArrayAdapter<String>
    private var dialogRefLocation: Dialog? = null
    private lateinit var d_shimmerLayout_b: ShimmerFrameLayout
    private lateinit var listView_b: ListView
    private var mListFindData = ArrayList<String>()
    private var mListRefLocation = ArrayList<String>()
    private var businessBoolean: Boolean = true
    private var bundleBuildBusinessUnit: Int? = null
    private var editBoolean=false

    @SuppressLint("LogConditional")
    private fun handleBusinessUnitResponse(it: Resource<BuisnessUnit?>?) {
        it?.let { resource ->
            when (resource.status) {

                // LOADING only logs, so any running shimmer keeps going.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource?.data)
                }
                Status.ERROR -> {
                    // The shimmer and list views are lateinit. Any exception while hiding them,
                    // including access before they are set, is swallowed so that handling
                    // continues.
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }
                    // On error the list is emptied and buildBusinessUnit is reset to 0. This keeps
                    // no stale units selectable.
                    buildBusinessUnit = 0
                    mListFindData.clear()
                    adapterBusinessUnit.notifyDataSetChanged()
                    // view!! requires the fragment's view to still exist when the response
                    // arrives.
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility =
                        View.GONE
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    resource.message?.let { it1 -> Log.e("handleBuisnessUnitResponse", it1) }
                    Log.e("handleBuisnessUnitResponse", "" + resource?.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource?.data)
                    // An error body is treated as JSON with "error" and "error_description" keys.
                    // If it is not JSON, or a key is absent, the JSONException is only printed and
                    // no dialog appears.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jObjError = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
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
                    } else if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)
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
                Status.SUCCESS -> {
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.GONE
                    if (resource?.data != null) {
                        Log.e("handleBuisnessUnitResponse", resource?.data.toString())
                        var llbusinessList: ArrayList<FindDatum>? = ArrayList<FindDatum>()
                        llbusinessList = resource?.data!!.findData
                        llbusinessList!!.size
                        Log.e("handleBuisnessUnitResponse_Size", llbusinessList!!.size.toString())
                        mListFindData.clear()
                        // -1 means no entry matched, which skips the preselection below.
                        var i_counter: Int = -1
                        var j: Int = 0
                        while (j < llbusinessList!!.size) {
                            llbusinessList!!.get(j).description?.let { description ->
                                mListFindData.add(description)
                            }
                            if(editBoolean)
                            {
                                // Remember the position of the business unit passed in for editing
                                if( bundleBuildBusinessUnit?.equals(llbusinessList!!.get(j).id)!!){
                                  i_counter=j
                                }
                            }
                            j++
                        }
                        adapterBusinessUnit.notifyDataSetChanged()
                        // Preselection runs only in edit mode, only when a matching id was found,
                        // and only on the first successful load, because businessBoolean is
                        // cleared right after. Later reloads leave the user's choice alone.
                        if(editBoolean && i_counter>=0 && businessBoolean) {
                            val selectedUnit: FindDatum =
                                mHomeFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![i_counter]
                            mHomeFragmentViewModel.setSelectedBuisnessUnit(
                                selectedUnit
                            )
                        }
                        businessBoolean=false
                    } else {
                        // A success without data is handled like an error: the list is cleared and
                        // buildBusinessUnit is reset to 0.
                        buildBusinessUnit = 0
                        mListFindData.clear()
                        adapterBusinessUnit.notifyDataSetChanged()
                    }
                }
                else -> {
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.GONE
                }
            }
        }
    }

    /*
    Show spinner dialog of ref location
     */
    private fun showSpinnerDialogForRefLocation() {

        // A new dialog is built on each call. The adapter wraps mListRefLocation itself, so
        // changes to that list need adapterRefLocation.notifyDataSetChanged() to show.
        dialogRefLocation = Dialog(activity!!)
        dialogRefLocation?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRefLocation?.setCancelable(false)
        dialogRefLocation?.setContentView(R.layout.dialog_layout_searchable)
        val cross = dialogRefLocation?.findViewById<View>(R.id.close) as TextView
        val title = dialogRefLocation?.findViewById<View>(R.id.spinerTitle) as TextView

        cross.text = "Close"
        title.text = "Select Ref Location"

        val listView = dialogRefLocation?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogRefLocation?.findViewById<View>(R.id.searchBox) as EditText
        val llSearckbox = dialogRefLocation?.findViewById<View>(R.id.llSearch) as LinearLayout
        adapterRefLocation = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListRefLocation)
        listView.adapter = adapterRefLocation
        // The search row is hidden, and its text watcher does nothing.
        llSearckbox.visibility = View.GONE
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Choosing an item does not dismiss the dialog. It closes only through the cross, since
        // setCancelable(false) blocks back and outside taps.
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view1: View, position: Int, id: Long ->
            val s: ModelRefLocation = mHomeFragmentViewModel.refLivaData?.value?.data!![position]
            mHomeFragmentViewModel.setSelectedRefLocation(s)

        }
        cross.setOnClickListener {
            dialogRefLocation?.dismiss()
        }
    }
}
