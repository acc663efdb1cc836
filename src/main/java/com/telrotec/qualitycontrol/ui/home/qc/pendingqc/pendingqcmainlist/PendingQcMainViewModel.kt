/*
 * Backs the pending QC list screen: it asks PendingQcMainRepository for pending items as LiveData,
 * keeps a loaded list in pendingList and feeds that list to a PendingQcMainAdapter it builds
 * itself. init must run before setPendingAdapter or onClickQCApprove, which dereference the
 * adapter with !!. The per-row getters read pendingList by position, so setPendingAdapter must
 * have stored a list first. Row clicks go out as SingleLiveEvent values, and ticked rows can be
 * sent for approval through getapprove.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.ModelApproveAndNonApproveQC
import com.telrotec.qualitycontrol.util.SingleLiveEvent

import java.util.ArrayList

import javax.inject.Inject

class PendingQcMainViewModel @Inject constructor(private val mPendingQcMainRepository: PendingQcMainRepository) :
    ViewModel() {

    /**
     * Carries the position of a parent row click from setParentClick to whoever observes
     * getParentClick.
     */
    private var parentPosClick = SingleLiveEvent<Int>()

    private var pendingQCLivaData: LiveData<Resource<List<PendingQcMainModel>>>? =null
    var pendingList:MutableLiveData<List<PendingQcMainModel>>? = MutableLiveData()

    private var pendingQcMainAdapter: PendingQcMainAdapter? = null
    private val mSelectPendingQC = SingleLiveEvent<Int>()
    fun setParentClick(mPosition: Int) {
        parentPosClick.value = mPosition
    }

    fun getParentClick(): SingleLiveEvent<Int> {
        return parentPosClick

    }

    fun getPendingQcActivity(mID:Int):LiveData<Resource<List<PendingQcMainModel>>>{
        // The MutableLiveData made here is replaced on the next line, so the caller always gets
        // the repository's LiveData.
        pendingQCLivaData= MutableLiveData<Resource<List<PendingQcMainModel>>>()
         pendingQCLivaData= mPendingQcMainRepository.getPendingQcActivity(mID)
        return pendingQCLivaData as LiveData<Resource<List<PendingQcMainModel>>>

    }

    fun init() {
        // The adapter receives this ViewModel along with the row layout.
        pendingQcMainAdapter = PendingQcMainAdapter(R.layout.row_qc_main_list_details,this)
    }

    fun getAdapter(): PendingQcMainAdapter? {
        return pendingQcMainAdapter
    }


    fun setPendingAdapter(list:List<PendingQcMainModel>) {
        // The same list is stored and handed to the adapter, and notifyDataSetChanged then rebinds
        // every row.
        pendingList!!.value = list
        pendingQcMainAdapter!!.setPendingAdapterList(pendingList!!.value!!)
        pendingQcMainAdapter!!.notifyDataSetChanged()
    }

    fun onClickPending(view: View, pos: Int){
        mSelectPendingQC.value = pos
    }

    val clickPending: SingleLiveEvent<Int> get() {
        return mSelectPendingQC
    }
    fun getActivityDesC(position: Int):String{
        // A null description becomes the text "null" through toString, while the Int and Boolean
        // getters below throw on null because of !!.
        return pendingList!!.value!![position].activityDesc.toString()
    }
    fun getActivityId(position: Int):Int{
        return pendingList!!.value!![position].activityId!!
    }
    fun getMilestoneDesC(position: Int):String{
        return pendingList!!.value!![position].milestoneDesc.toString()
    }
    fun getMilestoneId(position: Int):Int{
        return pendingList!!.value!![position].milestoneId!!
    }
    fun getQuantity(position: Int):String{
        return pendingList!!.value!![position].quantity!!.toString()
    }
    fun getQCYN(position: Int):Boolean{
        return pendingList!!.value!![position].qcyn!!
    }

    fun getIsChecked(position: Int):Boolean{
        return pendingList!!.value!![position].checked!!
    }
    fun getRelocation(position: Int):String{
        return pendingList!!.value!![position].refLocationDescription.toString()
    }
    fun getId(position: Int):Int{
        return pendingList!!.value!![position].id!!
    }

    /**
     * Copies the checkbox state into the row's checked flag; for example, ticking row 2 makes
     * getIsChecked(2) return true. The element is changed in place, and the same list is
     * reassigned so that pendingList observers fire; then the adapter is refreshed.
     */
    fun onClickQCApprove(view: View, pos: Int) {

        var modelList: PendingQcMainModel? = null
        // Throws ClassCastException if the clicked view is not a CheckBox.
        if ((view as CheckBox).isChecked) {
            val value = pendingList!!.value
            modelList = value?.get(pos)
            modelList?.checked = true
            pendingList!!.value = value
            pendingQcMainAdapter!!.setPendingAdapterList(pendingList!!.value!!)
            pendingQcMainAdapter!!.notifyDataSetChanged()
        }else{
            val value = pendingList!!.value
            modelList = value?.get(pos)
            modelList?.checked = false
            pendingList!!.value = value
            pendingQcMainAdapter!!.setPendingAdapterList(pendingList!!.value!!)
            pendingQcMainAdapter!!.notifyDataSetChanged()
        }
    }

    private var getapprove: LiveData<Resource<ModelOutput>>? =null
    fun getapprove(arrModelApproveQC: ArrayList<ModelApproveAndNonApproveQC>): LiveData<Resource<ModelOutput>> {
        // As in getPendingQcActivity, this value is overwritten by the repository's LiveData
        // before it is returned.
        getapprove= MutableLiveData<Resource<ModelOutput>>()
        getapprove = mPendingQcMainRepository.getapprove(arrModelApproveQC)
        return getapprove as LiveData<Resource<ModelOutput>>

    }
}
