/* Stand-in for the calendar library's date helper. */
package lib.calendar.core.core.widget.util

import java.util.Calendar

object CalendarHelper {
    /** Today as [year, month, day], month 1-based. */
    fun getToday() = Calendar.getInstance().run { intArrayOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) }
}
