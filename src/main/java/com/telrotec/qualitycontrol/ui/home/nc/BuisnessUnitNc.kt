/*
 * Gson model of a business unit entry. Every field is a nullable var defaulting to null, so it can
 * be built with no arguments, and each is serialized under its own property name.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuisnessUnitNc(
    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null,
    @SerializedName("fiscalYearId")
    @Expose
    var fiscalYearId: Int? = null,
    @SerializedName("buId")
    @Expose
    var buId: Int? = null,
    @SerializedName("partyLedgerId")
    @Expose
    var partyLedgerId: Int? = null,
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("buDesc")
    @Expose
    var buDesc: String? = null
)
