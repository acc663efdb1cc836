/*
 * Request body for a password change: the user id, the current password and the new one,
 * serialized by Gson under these JSON names.
 */
package com.telrotec.qualitycontrol.ui.changePassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordModel(

    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("oldPassword")
    @Expose
    var oldPassword: String? = null,

    @SerializedName("password")
    @Expose
    var password: String? = null
)
