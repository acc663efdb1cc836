/*
 * Captures List<ModelRefLocation> as a Gson type token, so JSON arrays deserialize into typed
 * lists.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import com.google.gson.reflect.TypeToken

class RefLocationListType: TypeToken<List<ModelRefLocation>>()
