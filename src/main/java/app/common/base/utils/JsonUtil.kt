package app.common.base.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/** JSON through Gson. */
object JsonUtil {
    private val gson = Gson()

    /** The value under [key] of a JSON object: a string as it is, anything else as JSON text; null when absent. */
    @JvmStatic
    fun getValue(json: String, key: String): String? {
        val element = JsonParser.parseString(json).asJsonObject.get(key)
        return when {
            element == null || element.isJsonNull -> null
            element.isJsonPrimitive -> element.asString
            else -> element.toString()
        }
    }

    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)
}
