/*
 * Captures List<ModelStatus> as a Gson type token, so JSON arrays deserialize into typed lists
 * despite erasure.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.google.gson.reflect.TypeToken

class NcStatusListType: TypeToken<List<ModelStatus>>()
