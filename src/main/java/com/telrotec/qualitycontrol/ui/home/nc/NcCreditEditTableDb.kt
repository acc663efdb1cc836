/*
 * Plain mutable record in which every property is nullable except unique_id, which defaults to 0,
 * so an instance can be created empty and filled in later.
 */
package com.telrotec.qualitycontrol.ui.home.nc

/**
 * Being a data class, its equals, hashCode and copy cover all thirteen constructor properties,
 * including id and unique_id.
 */
data class NcCreditEditTableDb(

    var tenantId: Int? = null,

    var fiscalYearId: Int? = null,

    var buId: Int? = null,

    var partyLedgerId: Int? = null,

    var documentDate: String? = null,

    var workOrderId: Int? = null,

    var activityId: Int? = null,

    var milestoneId: Int? = null,

    var status: Int? = null,

    var remarks: String? = null,

    var id: Int? = null,

    var photoObjectId: String? = null,

    var unique_id: Int = 0
)
