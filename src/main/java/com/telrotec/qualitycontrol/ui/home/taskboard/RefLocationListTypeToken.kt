/*
 * Carries the full generic type List<ModelRefLocation> so Gson can use it at runtime.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.google.gson.reflect.TypeToken

class RefLocationListTypeToken : TypeToken<List<ModelRefLocation>>() {}
