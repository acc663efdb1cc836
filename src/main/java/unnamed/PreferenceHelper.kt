package unnamed

import android.content.SharedPreferences

/*
 * Read and write helpers for the app's SharedPreferences (Preference.getInstance), in both forms
 * the code uses: get(prefs, key, default) and prefs[key, default] / prefs.get(key, default).
 * A read returns the default's type (String, Int, Boolean, Float, Long).
 */

@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferences.get(key: String, defaultValue: T): T = when (defaultValue) {
    is String -> getString(key, defaultValue)
    is Int -> getInt(key, defaultValue)
    is Boolean -> getBoolean(key, defaultValue)
    is Float -> getFloat(key, defaultValue)
    is Long -> getLong(key, defaultValue)
    else -> throw UnsupportedOperationException("Unsupported preference type for $key")
} as T

@JvmName("getFrom")
fun <T> get(prefs: SharedPreferences, key: String, defaultValue: T): T = prefs[key, defaultValue]

/** Stores [value] under [key] by its type; null removes the key. */
operator fun SharedPreferences.set(key: String, value: Any?) {
    val editor = edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)
        is Long -> editor.putLong(key, value)
        else -> throw UnsupportedOperationException("Unsupported preference type for $key")
    }
    editor.apply()
}

@JvmName("setIn")
fun set(prefs: SharedPreferences, key: String, value: Any?) {
    prefs[key] = value
}

/**
 * Logout: drops the session (token, user ids and names, password, notification flag, department,
 * default database …) and keeps the server setup (PREF_SETUP_* and setup-https), since the app
 * then goes to the login screen, not to the setup.
 */
fun SharedPreferences.deleteForLogOut() {
    val keep = setOf(Preference.SETUP_BASE_URL, Preference.SETUP_TYPE, Preference.SETUP_HTTPS)
    val editor = edit()
    all.keys.filter { it !in keep }.forEach { editor.remove(it) }
    editor.apply()
}

@JvmName("deleteForLogOutOf")
fun deleteForLogOut(prefs: SharedPreferences) = prefs.deleteForLogOut()
