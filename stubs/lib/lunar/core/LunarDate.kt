/* Stand-in for the lunar library's date, handing on to cn.6tail:lunar. */
package lib.lunar.core

import com.nlf.calendar.Lunar
import java.util.Date

/** GanZhi of the year and of the day, and the year's zodiac animal. */
class LunarDate(val year: String, val day: String, val zodiac: String) {
    companion object {
        fun fromSolar(date: Date) = Lunar.fromDate(date).run { LunarDate(yearInGanZhi, dayInGanZhi, yearShengXiao) }
    }
}
