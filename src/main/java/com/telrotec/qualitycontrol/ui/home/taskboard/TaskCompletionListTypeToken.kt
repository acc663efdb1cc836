/*
 * Carries the full generic type List<ModelLookUP> so Gson can use it at runtime.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import com.google.gson.reflect.TypeToken

class TaskCompletionListTypeToken : TypeToken<List<ModelLookUP>>() {}
