package com.telrotec.qualitycontrol.ui.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotec.qualitycontrol.ui.ModelOutputId

/**
 * Claims of the signed-in user (/odata/TokenClaimValues). tenantId is kept as text because the
 * TENANT_ID preference it is stored in is read back as a String.
 */
class AuthenticateUserResponse {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("tenantId")
    @Expose
    var tenantId: String? = null

    @SerializedName("email1")
    @Expose
    var email1: String? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("defaultDatabase")
    @Expose
    var defaultDatabase: ModelOutputId? = null
}
