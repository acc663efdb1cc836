/*
 * Backs the settings screen by exposing the stored setting list, the current selection, a setting
 * built for saving and one-shot UI events, and by forwarding insert, delete, update and setup
 * calls to SettingRepository. Reading allSetting must come first, because it initializes
 * mAllSettings and refreshes mSetUpType. onSelectItem then copies an entry from that list into
 * mSelectedSetting, and onClickDeleteItem deletes that entry. onClickGoToLogin posts into the save
 * LiveData, which exists only after getSettingForSave has been called.
 */
package com.telrotec.qualitycontrol.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import javax.inject.Inject

class SettingViewModel @Inject constructor(private val mSettingRepository: SettingRepository) : ViewModel() {

    private var settingMutableLiveData: MutableLiveData<Setting>? = null
    private var settingMutableLiveDataForSave: MutableLiveData<Setting>? = null
    lateinit var mAllSettings: LiveData<List<Setting>>
    var mEnterpriseName: MutableLiveData<String> = MutableLiveData()
    var mDatabaseName: MutableLiveData<String> = MutableLiveData()
    var mAppUrl: MutableLiveData<String> = MutableLiveData()
    var mMobileNo: MutableLiveData<String> = MutableLiveData()

    var mSetupAzure: SingleLiveEvent<Void> = SingleLiveEvent()
    var mAddNewSetup: SingleLiveEvent<Void> = SingleLiveEvent()

    var mSetUpType: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Each read fetches a fresh LiveData from the repository, replaces mAllSettings with it and
     * pushes the current setup type into mSetUpType.
     */
    internal val allSetting: LiveData<List<Setting>>
        get() {
            mAllSettings = mSettingRepository.getAllSetting()
            setSetUpValue()
            return mAllSettings
        }

    /**
     * Creates the save LiveData lazily on the first call, so observers should call this before
     * onClickGoToLogin posts into it.
     */
    fun getSettingForSave(): MutableLiveData<Setting> {
        if (settingMutableLiveDataForSave == null) {
            settingMutableLiveDataForSave = MutableLiveData()
        }
        return settingMutableLiveDataForSave as MutableLiveData<Setting>
    }


    val setting: MutableLiveData<Setting>
        get() {
            if (settingMutableLiveData == null) {
                settingMutableLiveData = MutableLiveData()

            }
            return settingMutableLiveData as MutableLiveData<Setting>
        }


    var mSelectedSetting: MutableLiveData<Setting>? = MutableLiveData<Setting>();

    fun onSelectItem(pos: Int) {
        // Needs allSetting to have been read and its list loaded, with pos inside that list, or
        // this line throws.
        mSelectedSetting!!.value = mAllSettings.value!!.get(pos)
        selectedSetting
    }

    val selectedSetting: MutableLiveData<Setting>
        get() {
            if (mSelectedSetting == null) {
                mSelectedSetting = MutableLiveData()
            }
            return mSelectedSetting as MutableLiveData<Setting>
        }

    /**
     * Deletes whatever onSelectItem last stored, and the selection's value must be non-null at
     * this point.
     */
    fun onClickDeleteItem() {
        if (mSelectedSetting != null) {
            delete(mSelectedSetting!!.value!!)

        }
    }

    fun insert(setting: Setting) {
        mSettingRepository.insert(setting)
    }

    fun delete(setting: Setting) {
        mSettingRepository.delete(setting)
    }

    fun update() {
        mSettingRepository.update()
    }

    fun update(enterprisename: String, dtatabasename: String, appUrl: String, mobileNo: String, selected: Boolean, https: Boolean, id: Int) {
        mSettingRepository.update(enterprisename, dtatabasename, appUrl, mobileNo, selected, https, id)
    }

    /**
     * Clears the current selection by nulling its value and leaves the stored settings unchanged.
     */
    fun setSelectedSetting() {
        mSelectedSetting!!.value = null
    }

    fun setUp(type: Int, url: String) {

        mSettingRepository.setUp(type, url)
    }

    fun setHttpsUp(https: Boolean) {

        mSettingRepository.setHttpsUp(https)
    }

    /**
     * Builds an unselected Setting from the entered enterprise name, URL and https flag, fills the
     * database name and mobile number with fixed literals, and posts it to the save LiveData.
     */
    fun onClickGoToLogin(mEnterpriseName: String, mAppUrl: String, https: Boolean) {
        val setting = Setting(mEnterpriseName, "fav_quality", mAppUrl, "9999999999", false, https)
        settingMutableLiveDataForSave!!.value = setting
    }

    fun onClickAddItem() {
        mAddNewSetup.call()

    }

    fun getAddNewSetup(): SingleLiveEvent<Void> {
        return mAddNewSetup
    }

    fun onClickAzure() {
        mSetupAzure.call()
    }

    fun getOnClickAzureEvent(): SingleLiveEvent<Void> {
        return mSetupAzure
    }

    fun setSetUpValue() {
        mSetUpType.value = mSettingRepository.getSetUpType()
    }

    fun getSetUpValue(): SingleLiveEvent<Int> {
        return mSetUpType
    }


}
