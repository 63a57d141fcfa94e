/*
 * Chinese weekday names for dates with 1-based months, and parsing a string to a Date with a given
 * pattern.
 */
package com.kc.account.everyone.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getWeek(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        // DAY_OF_WEEK 1 (Sunday) picks 日 and 7 picks 六.
        return "星期" + "日一二三四五六"[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun strToDate(str: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(str)
}
