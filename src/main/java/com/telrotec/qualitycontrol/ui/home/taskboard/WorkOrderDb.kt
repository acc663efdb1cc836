/*
 * Defines the Room table WorkOrderDb with one row per work order and every column nullable. The id
 * key is never generated, so callers supply it. WorkOrderDao finds rows by DocumentNo, TenantId
 * and FiscalYearId.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*Entity WorkOrderDb
database table for work orders */
@Entity
data class WorkOrderDb(
    @ColumnInfo(name = "DocumentDate")
    var documentDate: String? = null,
    @ColumnInfo(name = "DocumentNo")
    var documentNo: String? = null,
    @PrimaryKey(autoGenerate = false)
    var id: Int? = null,
    @ColumnInfo(name = "TenantId")
    var tenantId: Int? = null,

    @ColumnInfo(name = "FiscalYearId")
    var fiscalYearId: Int? = null,
    @ColumnInfo(name = "BUId")
    var bUId: Int? = null,
    @ColumnInfo(name = "ContractionId")
    var contractionId: String? = null,
    @ColumnInfo(name = "BusinessId")
    var businessId: String? = null,
    @ColumnInfo(name = "ConstructionDetailId")
    var constructionDetailId: Int? = null

) {
    /** bUId under the name the task-board and NC code use for it. */
    var BUId: Int?
        @JvmName("getBUIdAlias") get() = bUId
        /**
         * JvmName renames the alias accessors because both BUId and bUId would otherwise compile
         * to the same getBUId and setBUId JVM methods.
         */
        @JvmName("setBUIdAlias") set(value) { bUId = value }
}
