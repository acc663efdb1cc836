package com.telrotec.qualitycontrol.util

import androidx.lifecycle.LiveData

/**
 * A LiveData whose only value is null: "nothing stored yet".
 */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
