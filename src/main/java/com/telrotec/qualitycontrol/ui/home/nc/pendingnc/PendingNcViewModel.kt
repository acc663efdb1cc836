/*
 * Holds the pending NC list for a RecyclerView and gives per-row display getters that the row
 * layout calls with a position. A caller observes the LiveData from getNcListAPI and hands the
 * loaded list to setPendingAdapter. That method stores the list in pendingList and pushes it to
 * the adapter built by init. init must run before setPendingAdapter, and setPendingAdapter before
 * any getter, because both dereference with !!. Row and parent clicks are passed on as positions
 * through SingleLiveEvent values.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import com.telrotec.qualitycontrol.util.Static
import javax.inject.Inject

class PendingNcViewModel @Inject constructor(private val mPendingNcRepository: PendingNcRepository) :
    ViewModel() {
    /**
     * Null until init runs; the adapter receives this view model so each row can call the getters
     * below.
     */
    private var pendingQcMainAdapter: PendingNcAdapter? = null
    var pendingList: MutableLiveData<List<PendingNcModel>>? = MutableLiveData()

    private var pendingNcLiveData: LiveData<Resource<List<PendingNcModel>>>? = null
    private var parentPosClick = SingleLiveEvent<Int>()
    private val mSelectPendingNC = SingleLiveEvent<Int>()

    fun setParentClick(mPosition: Int) {
        parentPosClick.value = mPosition
    }

    fun getParentClick(): SingleLiveEvent<Int> {
        return parentPosClick
    }

    fun init() {
        pendingQcMainAdapter =
            PendingNcAdapter(R.layout.row_pending_nc_list, this)
    }

    val adapter: PendingNcAdapter?
        get() = pendingQcMainAdapter


    // fetch the pending NC list from the repository
    fun getNcListAPI(): LiveData<Resource<List<PendingNcModel>>> {
        pendingNcLiveData = MutableLiveData();
        val resp: LiveData<Resource<List<PendingNcModel>>>? =
            mPendingNcRepository.getNcListAPI();
        pendingNcLiveData = resp
        // The cast requires the repository to return a non-null LiveData.
        return resp as LiveData<Resource<List<PendingNcModel>>>
    }

    // set list in adapter
    fun setPendingAdapter(list:List<PendingNcModel>) {
        // The adapter gets the same list stored here, so the getters indexed by position read the
        // rows being drawn.
        pendingList!!.value = list
        pendingQcMainAdapter!!.setPendingNcAdapterList(pendingList!!.value!!)
        // Redraws every row, since the whole list may have been replaced.
        pendingQcMainAdapter!!.notifyDataSetChanged()
    }


    fun onClickPending(view: View, pos: Int) {
        mSelectPendingNC.value = pos
    }

    fun getClickPending(): SingleLiveEvent<Int> {
        return mSelectPendingNC
    }

    /* Display fun */
    fun getWorkOrder(position: Int): String? {
        // These getters throw on a position outside the list or before any list is set. A null
        // field becomes the text "null" through toString().
        return pendingList!!.value!![position].workOrderNo.toString()
    }

    fun getWorkDone(position: Int): String? {
        return pendingList!!.value!![position].workDoneNo.toString()
    }

    fun getContractor(position: Int): String? {
        return pendingList!!.value!![position].contractorName.toString()
    }

    fun getActivity(position: Int): String? {
        return pendingList!!.value!![position].activityDesc.toString()
    }

    fun getMilestone(position: Int): String? {
        return pendingList!!.value!![position].milestoneDesc.toString()
    }

    fun getDocumentDate(position: Int): String? {
        // The raw date text is split first, and only that result is reordered from year-month-day
        // to day-month-year.
        return Static.convertYYYYMMDDTODDMMYYYY(
                Static.splitDate(
                        pendingList!!.value!![position].documentDate.toString()
                )
        )
    }

    fun getRemarks(position: Int): String? {
        return pendingList!!.value!![position].remarks.toString()
    }

    fun getStatusDescription(position: Int): String? {
        return pendingList!!.value!![position].statusDescription.toString()
    }

    fun getBusiness(position: Int): String? {
        // Unlike the getters above, any failure here, such as a bad position or an unset list,
        // yields a single space instead of throwing.
        return try {
            pendingList!!.value!![position].buDesc.toString()
        } catch (e: Exception) {
            " "
        }
    }

    fun getTask(position: Int): String {
        return try {
            pendingList!!.value!![position].taskName.toString()
        } catch (e: Exception) {
            " "
        }
    }

}
