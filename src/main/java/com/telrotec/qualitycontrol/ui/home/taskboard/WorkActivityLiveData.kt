/*
 * Reloads activity rows for documentNo from the repository each time an observer becomes active.
 * The call runs synchronously on the main thread, where onActive is invoked.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse

class WorkActivityLiveData constructor(
    private val repository: TaskBoardRepository,
    private val documentNo: String
) : LiveData<ArrayList<ModelActivityResponse?>?>() {

    override fun onActive() {
        super.onActive()
        value = repository.getDataInArrayListActivity(documentNo)
    }
}
