/*
 * Describes one row of the Room table settings_table, a connection profile with enterprise name,
 * database name, app URL, mobile number, HTTPS flag and a selected marker, plus validity checks
 * the UI can run before saving.
 */
package com.telrotec.qualitycontrol.ui.setting

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.regex.Pattern

@Entity(tableName = "settings_table")
class Setting(
    @field:ColumnInfo(name = "enterpriseName")
    val enterpriseName: String,

    @field:ColumnInfo(name = "dbName")
    val databaseName: String,

    @field:ColumnInfo(name = "appUrl")
    val appUrl: String,

    @field:ColumnInfo(name = "mobileNo")
    val mobileNo: String,

    @field:ColumnInfo(name = "selectedSetting")
    val selectedSetting: Boolean,

    @field:ColumnInfo(name = "https")
    val isHttps: Boolean) {

    /**
     * Room assigns this on insert because autoGenerate is set, so a new Setting can leave it at 0.
     */
    @field:PrimaryKey(autoGenerate = true)
    @field:ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * True for any non-empty name, including one made only of spaces.
     */
    val isEnterpriseNameValid: Boolean
        get() = enterpriseName != null && enterpriseName.length > 0

    val isDatabaseNameValid: Boolean
        get() = databaseName != null && databaseName.length > 0

    // Only checks that the URL is non-empty; the IPv4 pattern is not applied.
    fun isValidIPV4(): Boolean {
        if (appUrl == null) {
            return false
        }
        val PATTERN_IP = Pattern.compile("(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))")
        return appUrl.length > 0
    }

    fun isValidIPhone(): Boolean {
        if (mobileNo == null) {
            return false
        }
        // Requires exactly ten ASCII digits: "0123456789" passes, while "+123456789" or an
        // eleven-digit number fails, since matches() tests the whole string.
        val PATTERN_MOBILE = Pattern.compile("^[0-9]{10}\$");
        val m = PATTERN_MOBILE.matcher(mobileNo)
        return m.matches()
    }
}
