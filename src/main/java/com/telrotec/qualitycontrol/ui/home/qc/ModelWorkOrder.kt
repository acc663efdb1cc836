/*
 * Gson model of a work order with project, document, tenant, fiscal-year and buId values; fields
 * are var, so callers may change them after parsing.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys stay null, or 0 for constructionDetailId.
 */
class ModelWorkOrder(

    @SerializedName("projectDesc")
    @Expose
    var projectDesc: String? = null,

    @SerializedName("projectCode")
    @Expose
    var projectCode: String? = null,

    @SerializedName("documentDate")
    @Expose
    var documentDate: String? = null,

    @SerializedName("documentNo")
    @Expose
    var documentNo: String? = null,

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("tenantId")
    @Expose
    var tenantId: Int? = null,

    @SerializedName("fiscalYearId")
    @Expose
    var fiscalYearId: Int? = null,

    @SerializedName("buId")
    @Expose
    var bUId: Int? = null,

    @SerializedName("constructionDetailId")
    @Expose
    var constructionDetailId: Int = 0
) {
    /** bUId under the name the task-board code uses for it. */
    var BUId: Int?
        @JvmName("getBUIdAlias") get() = bUId
        /**
         * JvmName avoids a JVM clash, as both properties would compile to getBUId/setBUId.
         */
        @JvmName("setBUIdAlias") set(value) { bUId = value }
}
