package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener
import java.util.ArrayList

/**
 * Fragment that hosts three searchable picker dialogs: business unit, contraction and work order.
 */
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null
    private var dialogWorkOrder: Dialog? = null

    /**
     * Null or non-positive values keep the contraction and work order searches from querying.
     */
    var buildBuisnessUnit: Int? = null
    var partyLedgerIdBuisnessUnitToPass: Int? = null

    private var mListFindata: ArrayList<String> = ArrayList()
    private var mListContractiondata: ArrayList<String> = ArrayList()
    private var mListWorkOrderProjectDesc: ArrayList<String> = ArrayList()

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel

    /**
     * Each call builds a new dialog and replaces the stored reference. The dialog is not
     * cancelable, so only Close dismisses it.
     */
    private fun showSpinerDialogForBuisnessUnit() {
        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogBuisnessUnit?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogBuisnessUnit?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Buisness Unit"

        val listV: ListView = dialogBuisnessUnit?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogBuisnessUnit?.findViewById(R.id.searchBox) as EditText
        val llSearch: LinearLayout = dialogBuisnessUnit?.findViewById(R.id.llSearch) as LinearLayout

        val context: Context = activity as FragmentActivity
        // The adapter shows mListFindata. A click indexes findData by the same position, so both
        // lists must keep the same order and length.
        adapterBuisnessUnit = ArrayAdapter(context, R.layout.items_view_searchable, mListFindata)
        listV.adapter = adapterBuisnessUnit

        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Every edit starts a new query and observes its LiveData until the fragment's
                // view is destroyed.
                mNcFragmentViewModel.getBusinessUnit(editBox.text.toString())
                    .observe(viewLifecycleOwner) { resource ->
                        if (isDeviceOnline()) {
                            // The progress bar is looked up in the fragment's view, not the
                            // dialog. It is shown only when online, and the resource is handled
                            // either way.
                            if (view?.findViewById<ProgressBar>(R.id.progressBusinessUnit) != null) {
                                view?.findViewById<ProgressBar>(R.id.progressBusinessUnit)?.setVisibility(View.VISIBLE)
                            }
                            handleBuisnessUnitResponse(resource)
                        } else {
                            handleBuisnessUnitResponse(resource)
                        }

                    }

            }
        })
        listV.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val data: ArrayList<FindDatum>? = mNcFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData
            // Throws if findData is null or shorter than the clicked position.
            mNcFragmentViewModel.setSelectedBuisnessUnit(data!!.get(position))
        })
        close.setOnClickListener { dialogBuisnessUnit?.dismiss() }
    }

     fun showSpinerDialogForContarctionUnit() {
        dialogContractionUnit = Dialog(activity!!)
        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogContractionUnit?.setCancelable(false)
        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogContractionUnit?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogContractionUnit?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Contraction"

        val listV: ListView = dialogContractionUnit?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogContractionUnit?.findViewById(R.id.searchBox) as EditText
        val llSearch: LinearLayout = dialogContractionUnit?.findViewById(R.id.llSearch) as LinearLayout

        val context: Context = activity as FragmentActivity
        adapterContractionUnit =
            ArrayAdapter(context, R.layout.items_view_searchable, mListContractiondata)
        listV.adapter = adapterContractionUnit

        // Only this dialog forces the search row visible.
        llSearch.visibility = View.VISIBLE
        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                // Searching needs a selected business unit with a positive id. Until then, typing
                // queries nothing.
                if(buildBuisnessUnit!=null && buildBuisnessUnit!! >0) {
                    mNcFragmentViewModel.getContraction(
                        editBox.text.toString(),
                        buildBuisnessUnit!!
                    )
                        .observe(viewLifecycleOwner) { resource ->
                            if (isDeviceOnline()) {
                                if (view?.findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                                    view?.findViewById<ProgressBar>(R.id.progressContractionUnit)
                                        ?.setVisibility(View.VISIBLE)
                                }
                                handleContractionResponse(resource)
                            } else {
                                handleContractionResponse(resource)
                            }
                        }
                }

            }
        })
        listV.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val data: List<FindDatumContraction> = mNcFragmentViewModel.contractionLivaData?.value?.data!!
            mNcFragmentViewModel.setSelectedContactionUnit(data.get(position))
        })
        close.setOnClickListener { dialogContractionUnit?.dismiss() }
    }



    fun showSpinerDialogForWorkOrderUnit() {
        dialogWorkOrder = Dialog(activity!!)
        dialogWorkOrder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWorkOrder?.setCancelable(false)
        dialogWorkOrder?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogWorkOrder?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogWorkOrder?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Work Order"

        val listV: ListView = dialogWorkOrder?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogWorkOrder?.findViewById(R.id.searchBox) as EditText


        val context: Context = activity as FragmentActivity
        adapterWorkOrder = ArrayAdapter(context, R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listV.adapter = adapterWorkOrder


        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                // Needs both a positive business unit id and a positive party ledger id. If either
                // is missing, typing queries nothing.
                if(buildBuisnessUnit!=null && buildBuisnessUnit!! >0 && partyLedgerIdBuisnessUnitToPass!=null && partyLedgerIdBuisnessUnitToPass!!  > 0) {
                    mNcFragmentViewModel.workOrder(
                        editBox.text.toString(),
                        buildBuisnessUnit!!,
                        partyLedgerIdBuisnessUnitToPass!!
                    )
                        .observe(viewLifecycleOwner) { resource ->
                            if (isDeviceOnline()) {
                                if (view?.findViewById<ProgressBar>(R.id.progressWorkOrder) != null) {
                                    view?.findViewById<ProgressBar>(R.id.progressWorkOrder)
                                        ?.setVisibility(View.VISIBLE)
                                }

                                // Any exception from the handler is dropped, so one bad response
                                // leaves this observer attached.
                                try {
                                    handleWorkOrderResponse(resource)
                                } catch (e: Exception) {
                                }

                            } else {
                                try {
                                    handleWorkOrderResponse(resource)
                                } catch (e: Exception) {
                                }

                            }
                        }
                }
            }
        })
        listV.setOnItemClickListener { parent, view, position, id ->
        }
        close.setOnClickListener { view -> dialogWorkOrder?.dismiss() }
    }

}
