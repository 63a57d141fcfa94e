/* Stand-in for the calendar library's lunar helper, handing on to cn.6tail:lunar. */
package lib.calendar.core.core.widget.util

import com.nlf.calendar.Solar

object LunarUtils {
    /** [lunar month, lunar day] of a solar date, month 1-based. */
    fun getGanZhi(year: Int, month: Int, day: Int): Array<String> {
        val lunar = Solar.fromYmd(year, month, day).lunar
        return arrayOf(lunar.monthInChinese + "月", lunar.dayInChinese)
    }
}
