/*
 * A dialog fragment that seeds a DatePicker and a 24-hour TimePicker from the chosen date, limits
 * the date to a span of years around it, and on confirm joins both pickers into minute-precision
 * text for the callback.
 */
package cn.seldenor.apublic.cert.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.common.util.TimeUtil
import app.callback.ValueCallback
import cn.seldenor.lpublic.R
import java.util.Calendar
import java.util.Date

/** Date and time picker: confirm hands the picked time as TimeUtil text to the callback, cancel calls its onComplete. */
class PublicCertTimePicker2Dialog(private val title: String, private val callback: ValueCallback<String>) : DialogFragment() {
    /**
     * Defaults are now with zero years either way, so without setSelectedDate the picker allows
     * only the selected day.
     */
    private var selected = Date()
    private var yearsBefore = 0
    private var yearsAfter = 0

    /** Opens at [date]; days from [yearsBefore] years before it to [yearsAfter] years after can be picked. */
    fun setSelectedDate(date: Date, yearsBefore: Int, yearsAfter: Int) {
        selected = date
        this.yearsBefore = yearsBefore
        this.yearsAfter = yearsAfter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.public_cert_time_picker, null)
        val datePicker = view.findViewById<DatePicker>(R.id.dpDate)
        val timePicker = view.findViewById<TimePicker>(R.id.tpTime)
        val calendar = Calendar.getInstance().apply { time = selected }
        // With yearsBefore 1, yearsAfter 2 and a selected day in year Y, days from that day in Y-1
        // to that day in Y+2 can be picked; both bounds keep the selected time of day.
        datePicker.minDate = TimeUtil.addTime(selected, Calendar.YEAR, -yearsBefore).time
        datePicker.maxDate = TimeUtil.addTime(selected, Calendar.YEAR, yearsAfter).time
        // The pickers take the date's parts; DatePicker months are zero-based, the same as
        // Calendar's.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        timePicker.setIs24HourView(true)
        timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = calendar.get(Calendar.MINUTE)
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(view)
            .setPositiveButton(R.string.settings_confirm) { _, _ ->
                calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute)
                // Dividing by 1000 gives the seconds formatTimestamp expects; the seconds and
                // milliseconds left over from the selected time fall away in the minute-precision
                // text.
                callback.onResult(TimeUtil.formatTimestamp(calendar.timeInMillis / 1000))
            }
            .setNegativeButton(R.string.public_cancel) { _, _ -> callback.onComplete() }
            .create()
    }

    fun showPicker(manager: FragmentManager) {
        // Shown under TAG, so the fragment manager can find it again by that tag.
        show(manager, TAG)
    }

    companion object {
        const val TAG = "PublicCertTimePicker2Dialog"
    }
}
