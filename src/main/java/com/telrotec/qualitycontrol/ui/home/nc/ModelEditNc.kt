/*
 * Gson-mapped record of an NC entry's fields, from tenant and fiscal year down to remarks, id and
 * photo object id.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and keys missing from JSON
 * stay null; imageObjectId is read-only here and travels under the JSON key "photoObjectId", not
 * under its own name.
 */
class ModelEditNc(
   @Expose
   @SerializedName("tenantId")
   var tenantId: Int? = null,

   @Expose
   @SerializedName("fiscalYearId")
   var fiscalYearId: Int? = null,

   @Expose
   @SerializedName("buId")
   var buId: Int? = null,

   @Expose
   @SerializedName("partyLedgerId")
   var partyLedgerId: Int? = null,

   @Expose
   @SerializedName("documentDate")
   var documentDate: String? = null,

   @Expose
   @SerializedName("workOrderId")
   var workOrderId: Int? = null,

   @Expose
   @SerializedName("activityId")
   var activityId: Int? = null,

   @Expose
   @SerializedName("milestoneId")
   var milestoneId: Int? = null,

   @Expose
   @SerializedName("status")
   var status: Int? = null,

   @Expose
   @SerializedName("remarks")
   var remarks: String? = null,

   @Expose
   @SerializedName("id")
   var id: Int? = null,

   @Expose
   @SerializedName("photoObjectId")
   val imageObjectId: String? = null
)
