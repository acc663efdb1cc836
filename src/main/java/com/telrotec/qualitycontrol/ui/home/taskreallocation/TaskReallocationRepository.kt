/*
 * Reads three setup values from the app-wide Preference store through the generic get helper,
 * passing each key with a default. The injected executors and web service are held as fields but
 * no method here calls them.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.Webservice

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

class TaskReallocationRepository @Inject
constructor(
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice
) {

    fun getSetUpType(): Int {
        return get<Int>(
            Preference.getInstance(QualityControlApp.getInstance()),
            "PREF_SETUP_TYPE", -1
        )
    }

    // The default passed here, and in getAccessToken, is the four-letter text "null" rather than a
    // null reference, so it must be compared as a string.
    fun getSetUpUrl(): String? {
        return get<String>(
            Preference.getInstance(QualityControlApp.getInstance()),
            "PREF_SETUP_BASE_URL", "null"
        )
    }

    fun getAccessToken(): String? {
        return get<String>(Preference.getInstance(QualityControlApp.getInstance()), "PREF_KEY_ACCESS_TOKEN", "null")
    }

}
