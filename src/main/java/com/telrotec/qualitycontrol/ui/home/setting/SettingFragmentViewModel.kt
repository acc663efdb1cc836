/*
 * Connects the settings screen to SettingFragmentRepository: it hands out the repository's
 * LiveData for settings, login and notification registration, and it starts the data wipe. It also
 * publishes the stored setup type through a SingleLiveEvent, and reading allSetting is what sends
 * that event.
 */
package com.telrotec.qualitycontrol.ui.home.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.ui.setting.Setting
import com.telrotec.qualitycontrol.util.SingleLiveEvent

import javax.inject.Inject

class SettingFragmentViewModel @Inject constructor(private val mSettingFragmentRepository: SettingFragmentRepository) : ViewModel() {
    lateinit var mAllSettings: LiveData<List<Setting>>
    private var userLiveDataForNetwork: LiveData<Resource<LoginUser>>? = null
    var mSetUpType = SingleLiveEvent<Int>()
    /**
     * Each read queries the repository again and pushes the current setup type into mSetUpType, so
     * both observers update together.
     */
    internal val allSetting: LiveData<List<Setting>>
        get() {
            mAllSettings = mSettingFragmentRepository.getAllSetting()
            setSetUpValue()
            return mAllSettings
        }

    fun deleteAll() {
        mSettingFragmentRepository.deleteAllDetails()
    }

    fun setSetUpValue() {
        mSetUpType.value = mSettingFragmentRepository.getSetUpType()
    }

    /**
     * Every call starts a new request. The field keeps only the latest LiveData, and the non-null
     * assertion holds because the repository's return type is non-null.
     */
    fun loginUser(): LiveData<Resource<LoginUser>> {
        userLiveDataForNetwork = MutableLiveData()
        userLiveDataForNetwork = mSettingFragmentRepository.loginUser()
        return userLiveDataForNetwork!!
    }

    private var notification: LiveData<Resource<ModelOutput>>? = null
    /**
     * Works like loginUser: each call builds a new registration request from the given device id,
     * token, active flag and app id.
     */
    fun notification(deviceId: String, token: String, active: String, appID: Int): LiveData<Resource<ModelOutput>> {
        notification = MutableLiveData()
        notification = mSettingFragmentRepository.notification(deviceId, token, active, appID)
        return notification!!
    }
}
