/* Stand-in for the calendar library's date picker: the framework's, months 1-based, plus 今天. */
package lib.calendar.core.core.dialog

import android.content.Context

class DatePickerDialog(context: Context, year: Int, month: Int, day: Int) :
    android.app.DatePickerDialog(context, null, year, month - 1, day) {

    private var listener: OnDateSelectListener? = null

    interface OnDateSelectListener {
        fun toDate(year: Int, month: Int, day: Int)
        fun toDay()
    }

    init {
        setOnDateSetListener { _, y, m, d -> listener?.toDate(y, m + 1, d) }
        setButton(BUTTON_NEUTRAL, "今天") { _, _ -> listener?.toDay() }
    }

    fun setOnDateSelectListener(listener: OnDateSelectListener) {
        this.listener = listener
    }
}
