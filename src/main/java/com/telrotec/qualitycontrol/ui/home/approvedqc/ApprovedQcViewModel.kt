/*
 * Backs the approved-QC list screen. getApprovedQC returns the repository's approvedQC data, cast
 * to a resource of ApprovedQCResponse lists. setApprovedQcAdapter stores a loaded list in
 * approvedList and pushes it into the adapter. init must run first, because until then the adapter
 * is null and a list only reaches approvedList. The adapter is built with this view model, and the
 * per-position getters turn one row's fields into display strings, returning a single space when
 * the lookup throws. Row clicks go out as a position through clickApproved.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import com.telrotec.qualitycontrol.util.Static
import javax.inject.Inject

class ApprovedQcViewModel @Inject constructor(private val mApprovedQcRepository: ApprovedQcRepository) : ViewModel() {

    private var mAdapterApprovedQC: AdapterApprovedQC? = null
    var approvedList: MutableLiveData<List<ApprovedQCResponse>>? = MutableLiveData()


    private val mSelectApprovedQC = SingleLiveEvent<Int>()

    private lateinit var approvedQCLivaData: LiveData<Resource<List<ApprovedQCResponse>>>

    /**
     * The view argument is not used; only the position is published, for observers of
     * clickApproved.
     */
    fun onClickApproved(view: View, pos: Int) {
        mSelectApprovedQC.value = pos
    }


    val clickApproved: SingleLiveEvent<Int>
        get() = mSelectApprovedQC


    fun init() {
        mAdapterApprovedQC = AdapterApprovedQC(R.layout.row_approved_list, this)
    }

    fun getAdapter(): AdapterApprovedQC? {
        return mAdapterApprovedQC
    }

    /**
     * If approvedList is null while the adapter exists, the !! below throws; that
     * NullPointerException is caught and printed, and the adapter keeps its old rows.
     */
    fun setApprovedQcAdapter(list: List<ApprovedQCResponse>) {

        try {

            approvedList?.value = list

            if (mAdapterApprovedQC != null) {
                mAdapterApprovedQC!!.setApprovedAdapterList(approvedList!!.value!!)
            }

            mAdapterApprovedQC?.notifyDataSetChanged()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

    }


   fun getApprovedQC(): LiveData<Resource<List<ApprovedQCResponse>>> {

       approvedQCLivaData = MutableLiveData()

        approvedQCLivaData = mApprovedQcRepository.approvedQC as LiveData<Resource<List<ApprovedQCResponse>>>
        return approvedQCLivaData

    }


    /**
     * A missing list, an index out of range or a null buDesc all throw here, and each of them
     * yields " ".
     */
    fun getBusiness(position: Int): String {
        return try {
            approvedList?.value?.get(position)?.buDesc!!
        } catch (e: Exception) {
            " "
        }
    }

    fun getContractor(position: Int): String {
        return try {
            approvedList?.value?.get(position)?.partyLedgerDescription!!
        } catch (e: Exception) {
            " "
        }
    }

    /**
     * A null workOrderNo or a missing list does not throw, because toString on null gives the text
     * "null". Only an index out of range falls back to " ".
     */
    fun getWorkOrder(position: Int): String {
        return try {
            approvedList?.value?.get(position)?.workOrderNo.toString()
        } catch (e: Exception) {
            " "
        }
    }

    fun getWorkDone(position: Int): String {
        return try {
            approvedList?.value?.get(position)?.workDoneId.toString()
        } catch (e: Exception) {
            " "
        }
    }

    /**
     * For example, pendingQCActivities 3 and totalActivities 10 give "3/10".
     */
    fun getActivities(position: Int): String {
        return try {
            approvedList?.value?.get(position)?.pendingQCActivities.toString() + "/" + approvedList?.value?.get(position)?.totalActivities.toString()
        } catch (e: Exception) {
            " "
        }
    }

    fun getDate(position: Int): String {
        return try {
            Static.convertYYYYMMDDTODDMMYYYY(
                Static.splitDate(
                    approvedList?.value?.get(
                        position
                    )?.documentDate.toString()
                )
            )
        } catch (e: Exception) {
            " "
        }
    }


}
