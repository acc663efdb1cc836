/*
 * Holds one pending QC sub-list row, pairing activity and milestone details with quality-parameter
 * readings, and every property is read-only and nullable.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

/**
 * A plain class, so equality is by reference; workDoneId defaults to 0 and workDoneNo to a single
 * space, all others to null.
 */
class LocalPendingSubList(
    val refLocationDescription: String? =null,
    val qcyn: Boolean? = null,
    val activityId: Int? = null,
    val milestoneId: Int? = null,
    val quantity: Double? = null,
    val milestoneDesc: String? =null,
    val activityDesc: String? = null,
    val outsideid: Int? = null,
    val workDoneId: Int? = 0,
    val workDoneNo: String? =" ",
    val workOrderNo: String? = null,
    val workOrderId: Int?=null,
    val insideID: Int? = null,
    val qualityParameterId: Int? = null,
    val ncyn: Boolean?=null,
    val actualValue: Int? = null,
    val remarks: String? =null,
    val standardValue: Int? = null,
    val specifications: String? = null,
    val description: String? =null,
    val imageObjectID: String? = null
    )
