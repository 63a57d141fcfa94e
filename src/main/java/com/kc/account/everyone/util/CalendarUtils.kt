/*
 * Month length and ISO week number for dates given with 1-based months.
 */
package com.kc.account.everyone.util

import java.util.Calendar

object CalendarUtils {

    fun getLastDayOfMonth(year: Int, month: Int): Int = of(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** ISO week: from Monday, week 1 holds the first Thursday. */
    fun getNumberWeek(year: Int, month: Int, day: Int): Int = of(year, month, day).get(Calendar.WEEK_OF_YEAR)

    private fun of(year: Int, month: Int, day: Int) = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        // With Monday starts, this places 2021-01-01, a Friday, in week 53 of the prior year.
        minimalDaysInFirstWeek = 4
        set(year, month - 1, day)
    }
}
