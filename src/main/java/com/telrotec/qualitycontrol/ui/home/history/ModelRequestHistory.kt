/*
 * Request body holding one nullable refId, serialized by Gson under that name.
 */
package com.telrotec.qualitycontrol.ui.home.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestHistory(@SerializedName("refId")@Expose private val refId: Int? = null)
