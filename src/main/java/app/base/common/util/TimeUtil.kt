package app.base.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Times as text in one format, "yyyy-MM-dd HH:mm", which [parseDate] and [parseMillis] read back. */
object TimeUtil {
    private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    /** [seconds] since the epoch as text. */
    @JvmStatic
    fun formatTimestamp(seconds: Long): String = format().format(Date(seconds * 1000))

    @JvmStatic
    fun formatTime(seconds: Int): String = formatTimestamp(seconds.toLong())

    /** [date] moved by [amount] of the Calendar [field]. */
    @JvmStatic
    fun addTime(date: Date, field: Int, amount: Int): Date =
        Calendar.getInstance().apply { time = date; add(field, amount) }.time

    @JvmStatic
    fun parseDate(text: String): Date = format().parse(text)!!

    @JvmStatic
    fun parseMillis(text: String): Long = parseDate(text).time
}
