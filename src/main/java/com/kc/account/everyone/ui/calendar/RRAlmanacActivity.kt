/*
 * Renders one solar date's almanac as plain text: lunar month and day, the GanZhi of year, month
 * and day with the zodiac animal, then the 宜 and 忌 lists.
 */
package com.kc.account.everyone.ui.calendar

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import com.nlf.calendar.Solar

/** The almanac of the day in extra "time" = [year, month, day]. */
class RRAlmanacActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val time = intent.getIntArrayExtra("time")!!
        // For [2021, 2, 12] the first line reads 农历正月初一.
        val lunar = Solar.fromYmd(time[0], time[1], time[2]).lunar
        setContentView(TextView(this).apply {
            text = "农历${lunar.monthInChinese}月${lunar.dayInChinese}\n" +
                    "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日 属${lunar.yearShengXiao}\n" +
                    "宜 ${lunar.dayYi.joinToString(" ")}\n忌 ${lunar.dayJi.joinToString(" ")}"
        })
    }
}
