/*
 * Runs a work-order search through the repository each time an observer becomes active. The
 * constructor turns build and contractorID into strings, so the repository takes every argument as
 * text.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder

class WorkOrderNewDbLiveData private constructor() :LiveData<ArrayList<ModelWorkOrder>>(){
    private lateinit var repository: NcFragmentRepository
    private lateinit var build: String
    private lateinit var contractorID: String
    private lateinit var searchString:String
        /**
         * Only this constructor can be called, and it sets every lateinit field before any use.
         */
        constructor(repository: NcFragmentRepository,searchString:String,build:Int,contractorID:Int):this() {
        this.repository=repository
        this.searchString=searchString
        this.build=build.toString()
        this.contractorID=contractorID.toString()
    }
    override fun onActive() {
        super.onActive()
        // Repeats the query on each activation, so results may change between observers.
        value = repository.getDataInArrayListWO(searchString,build,contractorID)
    }
}
