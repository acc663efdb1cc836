/*
 * Carries the objectId, password and username from a security reply; Gson fills the fields, and
 * the private setters keep other code from changing them.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelOutputListEnterprise {
    @SerializedName(value="objectId")
    @Expose
    var objectId: String? = null
        private set

    @SerializedName(value="password")
    @Expose
    var password: String? = null
        private set

    @SerializedName(value="username")
    @Expose
    var username: String? = null
        private set
}
