/*
 * Holds the pending QC sub-list rows for a screen, feeds them to a PendingQcSubAdapter, and
 * fetches the specification data through PendingQcSubRepository. init() must run before
 * setPendingAdapter(), because the adapter is created only there. Row clicks and parent clicks are
 * pushed into separate SingleLiveEvent streams for observers to react to. The position-based
 * getters read from the last list passed to setPendingAdapter().
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import javax.inject.Inject

class PendingQcSubViewModel @Inject internal constructor(private val mPendingQcMainRepository: PendingQcSubRepository) : ViewModel() {

    private var pendingQcMainAdapter: PendingQcSubAdapter? = null

    /**
     * Written by setParentClick() and exposed by getParentClick(), kept apart from the two
     * row-click streams below.
     */
    private var parentPosClick = SingleLiveEvent<Int>()

    private var qcSpecficationLiveData: LiveData<Resource<PendingQcSubModel>>? = null

    var pendingList: MutableLiveData<List<LocalPendingSubList>>? = MutableLiveData()

    private val mSelectPendingQC = SingleLiveEvent<Int>()
    private val mSelectPendingQCnon = SingleLiveEvent<Int>()

    fun setParentClick(mPosition: Int) {
        parentPosClick.value = mPosition
    }

    fun getParentClick(): SingleLiveEvent<Int> {
        return parentPosClick
    }

   /**
    * The empty MutableLiveData is replaced at once by the repository's LiveData, which is both
    * stored and returned.
    */
   fun getPendingQcSpecification(mID: Int, referenceID: Int ):LiveData<Resource<PendingQcSubModel>> {
        qcSpecficationLiveData = MutableLiveData()
        qcSpecficationLiveData = mPendingQcMainRepository.getPendingQcSpecification(mID,referenceID)

        return qcSpecficationLiveData as LiveData<Resource<PendingQcSubModel>>
    }

    fun init() {
        // getAdapter() returns null until this runs, and setPendingAdapter() throws
        // NullPointerException before it.
        pendingQcMainAdapter= PendingQcSubAdapter(R.layout.row_qc_sub_list,this)
    }

    fun getAdapter(): PendingQcSubAdapter? {
        return pendingQcMainAdapter
    }

    /**
     * Stores the list, then gives it to the adapter and refreshes every row, so the getters below
     * and the adapter see the same rows.
     */
    fun setPendingAdapter(list: List<LocalPendingSubList>){
        pendingList!!.value = list
        pendingQcMainAdapter!!.setPendingSubAdapterList(pendingList!!.value!!)
        pendingQcMainAdapter!!.notifyDataSetChanged()
    }

    /**
     * Publishes the clicked row position on clickPendingSub.
     */
    fun onClickPendingSub(view: View, pos: Int) {
        mSelectPendingQC.value = pos
    }

    val clickPendingSub: SingleLiveEvent<Int> get() {
        return mSelectPendingQC
    }
    /**
     * Publishes the position on clickPendingSubnon, a stream separate from clickPendingSub.
     */
    fun onClickPendingnon(view: View, pos: Int) {
        mSelectPendingQCnon.value = pos
    }

    val clickPendingSubnon: SingleLiveEvent<Int> get() {
        return mSelectPendingQCnon
    }

    /**
     * A null field becomes the text "null" through Kotlin's toString(). For example, null remarks
     * return "null". A position outside the list throws IndexOutOfBoundsException.
     */
    fun getparameterDesc(position: Int): String{
        return pendingList!!.value!!.get(position).description.toString()
}

    fun getspecficationDesc(position: Int): String{
        return pendingList!!.value!!.get(position).specifications.toString()
    }

    fun getstandard(position: Int): String{
        return pendingList!!.value!!.get(position).standardValue.toString()
    }

    fun getactual(position: Int): String{
        return pendingList!!.value!!.get(position).actualValue.toString()
    }
    fun getremarks(position: Int): String{
        return pendingList!!.value!!.get(position).remarks.toString()
    }

    /**
     * Throws NullPointerException when ncyn is null, rather than returning false.
     */
    fun getNC(position: Int): Boolean{
        return pendingList!!.value!!.get(position).ncyn!!
    }
}
