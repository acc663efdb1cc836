/*
 * Gson-read reply shared by the security update, flag-only update and token delete calls: a status
 * flag plus one output record.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserSecurityFlagOnlyOutputModel {
    @SerializedName(value="status")
    @Expose
    var status: Boolean? = null
        private set

    @SerializedName(value="outputList")
    @Expose
    var outputList: ModelOutputListEnterprise? = null
        private set
}
