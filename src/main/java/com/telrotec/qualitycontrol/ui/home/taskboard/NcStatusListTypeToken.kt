/*
 * Carries the full generic type List<ModelStatus> so Gson can use it at runtime.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.google.gson.reflect.TypeToken

class NcStatusListTypeToken : TypeToken<List<ModelStatus>>() {}
