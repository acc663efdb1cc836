/*
 * Captures the generic List<ModelStatus> type so Gson can deserialize status lists.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.google.gson.reflect.TypeToken

class NcStatusTypeToken : TypeToken<List<ModelStatus>>()
{
}
