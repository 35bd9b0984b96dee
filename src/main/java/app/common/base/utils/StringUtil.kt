/*
 * True for null or zero-length text; text of spaces is not empty.
 */
package app.common.base.utils

object StringUtil {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
