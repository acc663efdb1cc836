/*
 * Declares storage for pending QC parameter values, read and updated as strings keyed by mmkey and
 * mmHeaderId.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

interface PendingQcParameterDao {

    fun getValueListp(mmkey:Int, mmHeaderId:Int):String?

    fun updatep(mmkey:Int,mmHeaderId:Int,mmvalue:String)

    fun deleteAllPendingQcParameterDao()

    fun insertp(mPendingQcParameterDb: PendingQcParameterDb)
}
