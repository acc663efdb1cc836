/*
 * Holds the key names used for the app's shared preferences and opens the private preferences file
 * they are stored in. Callers read and write values through the returned SharedPreferences, using
 * these constants as keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.telrotec.qualitycontrol.R

object Preference {
    const val USERNAME = "USER_NAME"
    const val USEREMAIL = "USER_EMAIL"
    const val FIRST_NAME = "firstName"
    const val LAST_NAME = "lastName"
    const val USER_ID = "USER_ID"
    const val EMPLOYEE_ID = "emp-id"
    const val PASSWORD = "PASSWORD"
    const val DEPARTMENT = "departrment"
    const val DEPARTMENT_ID = "departrment_ID"
    const val NOTIFICATIION = "notifiation"
    const val NOTIFICATIION_id = "notifiation_id"
    const val ENTERED_HOME_ACTIVITY = "ENTERED_HOME_ACTIVITY"
    const val TENANT_ID = "TENANT_ID"
    const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
    const val SETUP_BASE_URL = "PREF_SETUP_BASE_URL"
    const val SETUP_TYPE = "PREF_SETUP_TYPE"
    const val SETUP_HTTPS = "setup-https"
    const val DEFAULT_DATABASE = "default_database"

    /**
     * Each call asks the context for the file by name, and MODE_PRIVATE limits access to this app.
     */
    fun getInstance(context: Context): SharedPreferences {
        // The file is named after app_name, so changing that string opens a new, empty
        // preferences file.
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
    }
}
