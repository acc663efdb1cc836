package com.telrotec.qualitycontrol.ui.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Token answer of the password grant. Stays null when the JSON omits it.
 */
class LoginResponse {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
}
