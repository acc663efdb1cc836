/*
 * Room entity for one quality-control record. Every business column is nullable.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * unique_id left at 0 lets Room assign the key on insert. editId defaults to 0.
 */
@Entity
data class QualityDb(

    var tenantId: Int? = null,
    var fiscalYearId: Int? = null,
    var bUId: Int? = null,
    var documentDate: String? = null,
    var documentDateUTC: String? = null,
    var workOrderId: Int? = null,
    var workOrderNo: String? = null,
    var workDoneId: Int? = null,
    var workDoneNo: String? = null,
    var activityId: Int? = null,
    var milestoneId: Int? = null,
    var refLocationDescription: String? = null,
    var qCYN: Int? = null,
    var remark: String? = null,
    var partyLedgerId: Int? = null,
    var refLocationId: Int? = null,
    var qualityParameterId: Int? = null,
    var actualValue: Int? = null,
    var nCYN: Int? = null,
    var imageObjectId: String? = null,
    var id: Int? = null,
    var insideId: Int? = null,
    var approveId: Int? = null,
    var nonapproveId: Int? = null,
    var ncStatusId: Int? = null,

    var editId: Int=0,

    @PrimaryKey(autoGenerate = true)
    var unique_id: Int = 0

)
