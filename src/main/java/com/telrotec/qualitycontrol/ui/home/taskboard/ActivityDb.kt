package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is supplied by the caller and never generated.
 */
@Entity(tableName = "ActivityTable")
data class ActivityDb(
    var documentNo: String? = null,
    @PrimaryKey(autoGenerate = false) var id: Int? = null,
    var description: String? = null,
    var constructionDetailId: String? = null,
)
