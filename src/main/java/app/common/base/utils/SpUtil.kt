/*
 * Reads and writes one private preferences file by key: put chooses a typed setter from the
 * value's runtime type, and get returns whatever object is stored, or the default when the key is
 * absent.
 */
package app.common.base.utils

import android.content.Context

/** The app's one SharedPreferences file: values are read back as they were stored. */
object SpUtil {
    private const val FILE = "seldenor_config"

    @JvmStatic
    fun get(context: Context, key: String, default: Any?): Any? =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).all[key] ?: default

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        // Any type other than Boolean, Int, Long and Float is stored as its toString text, so a
        // Double comes back as a String.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
