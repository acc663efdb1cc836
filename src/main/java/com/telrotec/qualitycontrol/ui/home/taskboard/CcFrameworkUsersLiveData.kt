/*
 * Exposes a UsersBoundResource's resultsDb as LiveData, reading it each time an observer becomes
 * active.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData

class CcFrameworkUsersLiveData (
                           private val owner: UsersBoundResource): LiveData<List<ModelUsers>>() {

    override fun onActive() {
        super.onActive()
        value = owner!!.resultsDb
    }
}
