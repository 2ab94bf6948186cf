/*
 * Reads and writes the private "preferences" shared-preferences file through static calls that
 * Java can make without an instance. Each call opens the file from the given Context, and every
 * write is queued with apply, so the call returns before the value reaches disk.
 */
package app.preferences

import android.content.Context

/**
 * Static access to the "preferences" file that [SharedPreferencesStore] also uses.
 */
object PreferencesReader {
    private fun prefs(context: Context) = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * A missing key or a stored null returns defValue, which is an empty string when omitted.
     */
    @JvmStatic @JvmOverloads
    fun getString(context: Context, key: String?, defValue: String = ""): String =
        prefs(context).getString(key, defValue) ?: defValue

    @JvmStatic
    fun setString(context: Context, key: String?, value: String) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic
    fun putString(context: Context, key: String?, value: String) = setString(context, key, value)

    @JvmStatic
    fun getInt(context: Context, key: String?): Int = prefs(context).getInt(key, 0)

    @JvmStatic
    fun setFloat(context: Context, key: String?, value: Float) = prefs(context).edit().putFloat(key, value).apply()

    /**
     * The default comes before the key here, unlike the other getters, and setSetting likewise
     * takes the value first.
     */
    @JvmStatic
    fun getSetting(context: Context, defValue: Int, key: String): Int = prefs(context).getInt(key, defValue)

    @JvmStatic
    fun setSetting(context: Context, value: Int, key: String) = prefs(context).edit().putInt(key, value).apply()
}
