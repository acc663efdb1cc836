/*
 * Holds the pending QC screen state. It requests the list from the repository, keeps the shown
 * list in pendingList, owns the row adapter, and records row and parent clicks in SingleLiveEvent
 * fields for the screen to observe. Bound rows call the getX(position) formatters, which index
 * pendingList. So init must create the adapter, and setPendingAdapter must supply a list, before
 * any row is bound.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import com.telrotec.qualitycontrol.util.Static
import javax.inject.Inject

class PendingQcViewModel @Inject
constructor(private val mPendingQcRepository: PendingQcRepository) : ViewModel() {
    private var outWardAdapter: PendingQcAdapter? = null
    var pendingList: MutableLiveData<List<PendingQcModel>>? = MutableLiveData<List<PendingQcModel>>()
    private val mSelectPendingQC = SingleLiveEvent<Int>()
    private var parentPosClick = SingleLiveEvent<Int>()
    private var pendingQCLivaData: LiveData<Resource<List<PendingQcModel>>>? = null

    fun setParentClick(mPosition: Int) {
        parentPosClick.value = mPosition;
    }

    fun getParentClick(): SingleLiveEvent<Int> {
        return parentPosClick
    }

    fun getPendingQC(): LiveData<Resource<List<PendingQcModel>>> {
        pendingQCLivaData = MutableLiveData();
        // Each call returns a new repository LiveData, so each call starts its own load-and-fetch
        // cycle.
        pendingQCLivaData = mPendingQcRepository.pendingQC;
        return pendingQCLivaData as LiveData<Resource<List<PendingQcModel>>>
    }

    fun init() {
        outWardAdapter = PendingQcAdapter(R.layout.row_pending_qc_list, this)
    }

    fun getAdapter(): PendingQcAdapter? {
        return outWardAdapter
    }

    fun setPendingAdapter(list: List<PendingQcModel>) {
        pendingList!!.value = list
        // The same list instance goes to pendingList for the row getters and to the adapter for
        // its count, keeping the two in step. notifyDataSetChanged then redraws every row.
        outWardAdapter!!.setPendingAdapterList(pendingList!!.value!!)
        outWardAdapter!!.notifyDataSetChanged()
    }

    fun onClickPending(view: View, pos: Int) {
        mSelectPendingQC.value = pos


    }

    val clickPending: SingleLiveEvent<Int>
        get() = mSelectPendingQC

    fun getDate(position: Int): String {
        // A null documentDate is passed on as the text null before splitting and reformatting.
        return Static.convertYYYYMMDDTODDMMYYYY(Static.splitDate(pendingList!!.value!!.get(position).documentDate.toString()))
    }
    fun getWorkOrder(position: Int): String {
        return pendingList!!.value!!.get(position).workOrderNo.toString()
    }

    fun getWorkDone(position: Int): String {
        return pendingList!!.value!!.get(position).workDoneNo.toString()
    }

    fun getActivities(position: Int): String {
        // Shows pending over total: 3 pending of 10 activities gives "3/10", and a missing count
        // appears as "null".
        return pendingList!!.value!!.get(position).pendingQCActivities.toString() + "/" + pendingList!!.value!!.get(position).totalActivities.toString()
    }
    fun getBusiness(position: Int): String? {
        try {
            // A missing list or an out-of-range position is caught and shown as a single space,
            // while a null field is still returned as null.
            return pendingList!!.value!!.get(position).buDesc
        }catch (e:Exception){
            return " "
        }
    }
    fun getContractor(position: Int): String? {
        try {
            return pendingList!!.value!!.get(position).contractorName
        }catch (e:Exception){
            return " "
        }
    }
}
