/*
 * Gson model of one work order entry, holding its id, document number, party ledger id and detail
 * reference ids, each stored under a JSON key equal to its own name.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a private setter, so outside code can only read these values; each stays null
 * when its key is absent from the JSON.
 */
class ModelWorkOrderNC {
    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("documentNo")
    var documentNo: String? = null
        private set

    @Expose
    @SerializedName("workOrderDetailRefId")
    var workOrderDetailRefId: Int? = null
        private set

    @Expose
    @SerializedName("workOrderId")
    var workOrderId: Int? = null
        private set

    @Expose
    @SerializedName("partyLedgerId")
    var partyLedgerId: Int? = null
        private set

    @Expose
    @SerializedName("workDoneDetailRefId")
    var workDoneDetailRefId: Int? = null
        private set
}
