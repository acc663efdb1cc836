package com.telrotec.qualitycontrol.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The saved server set-ups. Written in Java so that Kotlin callers can read the list both as the
 * property allSetting and through getAllSetting().
 */
@Dao
public interface SettingDao {

    @Query("SELECT * from setting_table ORDER BY setting_id ASC")
    LiveData<List<Setting>> getAllSetting();

    /**
     * setting_appUrl is unique, so saving a new set-up with a URL already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Setting setting);

    @Delete
    void delete(Setting setting);

    /**
     * Sets the selected flag of every row, so passing false clears the selection.
     */
    @Query("UPDATE setting_table SET setting_selected = :selected")
    void update(boolean selected);

    @Query("UPDATE setting_table SET setting_enterprisename = :enterprisename, setting_dtatabasename = :dtatabasename, setting_appUrl = :appUrl, setting_mobileNo = :mobileNo, setting_selected = :selected, isHttps = :https WHERE setting_id = :id")
    void update(String enterprisename, String dtatabasename, String appUrl, String mobileNo,
        boolean selected, boolean https, int id);
}
