/*
 * Shows a month calendar with one selected day and keeps the title, lunar and GanZhi text, week
 * number and zodiac line in step with that day. initView shows a progress dialog and runs init 200
 * ms later. init wires the pager, day taps, the today button, the title date picker and the
 * almanac and web links. Every change of selection ends in dealData, which stores the day in
 * mYear/mMonth/mDay. The lunarDate getter then reads those fields to fill the lunar labels.
 * isClickOrDialog is true while the date picker is open and is cleared by onDismiss.
 */
package com.kc.account.everyone.ui.calendar

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import com.kc.account.everyone.R
import com.kc.account.everyone.ui.base.BaseFragment
import com.kc.account.everyone.ui.wb.RRWebHelper
import com.kc.account.everyone.util.CalendarUtils
import com.kc.account.everyone.util.DateUtils
import com.kc.account.everyone.util.RxUtils
import com.kc.account.everyone.util.StatusBarUtil
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_calendar.*

import lib.calendar.core.core.dialog.DatePickerDialog
import lib.calendar.core.core.widget.util.CalendarHelper
import lib.calendar.core.core.widget.util.LunarUtils
import lib.lunar.core.LunarDate

import me.jessyan.autosize.utils.LogUtils

class RRCalendarFragment : BaseFragment(), DialogInterface.OnDismissListener {

    /**
     * Selected day, written only by dealData and read by the lunarDate getter, the almanac intent
     * and the date picker's starting date.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * Last pager position seen, compared with each new one to tell a backward swipe from a forward
     * one. Starting at -1 makes the first reported non-negative position count as forward.
     */
    private var currentPosition = -1
    /**
     * Today's date as [year, month, day], read once when the fragment is built and never
     * reassigned here.
     */
    private var cDate = CalendarHelper.getToday()
    private var calendarSelectDialog: DatePickerDialog? = null
    /**
     * While true, pager callbacks skip setDateDefault, so a page change caused by the date picker
     * keeps the picked day.
     */
    private var isClickOrDialog = false
    /**
     * Makes init run only once, whether it is reached from the delayed post or from
     * onHiddenChanged.
     */
    private var isInit = false
    var mHandler = Handler()
    override fun setLayoutResId(): Int {
        return R.layout.fragment_calendar
    }

    override fun initView() {
        LogUtils.e("CalendarFragment initView")
        StatusBarUtil.setPaddingSmart(requireActivity(), rl_calendar_top)
        // The progress dialog stays up until init reaches dismissProgressDialog.
        showProgressDialog(R.string.loading)
        // init runs 200 ms later on the handler's thread. If onHiddenChanged(false) reaches init
        // first, the posted call returns at once because of isInit.
        mHandler.postDelayed({
            init()
        }, 200)
    }

    private fun init() {
        if (isInit) return
        isInit = true
        // Title and selection use unpadded fields, e.g. today 2021-3-5 gives "2021.3" and
        // "2021.3.5".
        calendarView.setMonthTitle(cDate[0].toString() + "." + cDate[1])
        calendarView.selectedDate = cDate[0].toString() + "." + cDate[1] + "." + cDate[2]
        calendarView.refresh()
        calendarView.setOnPagerChangeListener { position, date ->
            Log.e("position", position.toString())
            // An equal position, or any while the picker is open, changes no selection, but it
            // is still stored below.
            when {
                isClickOrDialog -> {}
                position < currentPosition -> {
                    setDateDefault(date[0], date[1], "past")
                }
                position > currentPosition -> {
                    setDateDefault(date[0], date[1], "future")
                }
            }
            currentPosition = position
        }
        calendarView.setOnSingleChooseListener { view, calendar ->
            calendarView.setDate(calendar.date[0], calendar.date[1], calendar.date[2])
            dealData(calendar.date[0], calendar.date[1], calendar.date[2])
        }
        iv_today.setOnClickListener {
            calendarView.toToday()
            dealData(cDate[0], cDate[1], cDate[2])
        }
        tv_title.setOnClickListener {
            isClickOrDialog = true
            showDialog()
        }
        ll_lunarDay.setOnClickListener {
            MobclickAgent.onEvent(requireActivity(), "lunar")
            val intent = Intent(activity, RRAlmanacActivity::class.java)
            val bundle = Bundle()
            bundle.putIntArray("time", intArrayOf(mYear, mMonth, mDay))
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Fills the labels for today before the progress dialog is closed.
        dealData(cDate[0], cDate[1], cDate[2])
        dismissProgressDialog()
        //运势跳转
        RxUtils.doubleClick(ll_sm, object : RxUtils.OnEvent {
            override fun onEventClick() {
                // Each entry opens a web page with its own path and page title through
                // RRWebHelper.showWeb1, and these entries differ only in those two values.
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/yishengbazixiangpi/index?channel=YOUR_CHANNEL_ID",
                    "八字算命"
                )
            }
        })
        RxUtils.doubleClick(ll_ys, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/bazijingpi/index?channel=YOUR_CHANNEL_ID",
                    "2021运势"
                )
            }
        })
        RxUtils.doubleClick(ll_hh, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/bazihehun/index?channel=YOUR_CHANNEL_ID",
                    "八字合婚"
                )
            }
        })
        RxUtils.doubleClick(ll_hy, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/baziyinyuan/index?channel=YOUR_CHANNEL_ID",
                    "八字姻缘"
                )
            }
        })
        RxUtils.doubleClick(ll_bzcy, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/yishengcaiyun/index?channel=YOUR_CHANNEL_ID",
                    "八字财运"
                )
            }
        })
        RxUtils.doubleClick(ll_xmfx, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/xingmingpiming/index?channel=YOUR_CHANNEL_ID",
                    "姓名分析"
                )
            }
        })
        RxUtils.doubleClick(ll_hdxq, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/huangdaxian/index?channel=YOUR_CHANNEL_ID",
                    "黄大仙签"
                )
            }
        })
        RxUtils.doubleClick(ll_zy, object : RxUtils.OnEvent {
            override fun onEventClick() {
                RRWebHelper.showWeb1(
                    requireActivity(),
                    "https://fortune.example/jingpinxingzuonianyun/index?channel=YOUR_CHANNEL_ID",
                    "2021星座运"
                )
            }
        })
    }

    // Picks the day to select after the pager moved to another month
    private fun setDateDefault(year: Int, month: Int, type: String) {
        // With today at 2021-3-5, swiping back to 2021-2 selects Feb 28 and swiping forward to
        // 2021-4 selects Apr 1. A type other than "past" or "future" selects nothing.
        if (cDate[0] == year) {
            // Only a return to the current month snaps back to today. In any other year the branch
            // below picks the last or first day in the same way.
            if (cDate[1] == month) {
                calendarView.toToday()
                dealData(cDate[0], cDate[1], cDate[2])
            } else {
                when (type) {
                    "past" -> {
                        calendarView.setDate(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                        dealData(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                    }
                    "future" -> {
                        calendarView.setDate(year, month, 1)
                        dealData(year, month, 1)
                    }
                }
            }
        } else {
            when (type) {
                "past" -> {
                    calendarView.setDate(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                    dealData(year, month, CalendarUtils.getLastDayOfMonth(year, month))
                }
                "future" -> {
                    calendarView.setDate(year, month, 1)
                    dealData(year, month, 1)
                }
            }
        }
    }

    private fun dealData(year: Int, month: Int, day: Int) {
        mYear = year
        mMonth = month
        mDay = day
        // The today button is hidden only when the selection equals cDate in all three fields.
        if (cDate[0] == mYear && cDate[1] == mMonth && cDate[2] == mDay) {
            iv_today.visibility = View.GONE
        } else {
            iv_today.visibility = View.VISIBLE
        }
        // The synthetic view can be null once the view is gone. In that case the fields are
        // already stored, but the title and lunar labels are not touched.
        if (tv_title == null) return
        tv_title.text = year.toString() + "年" + month + "月"
        // Reading the property runs its getter, which fills the lunar labels, and its Unit value
        // is discarded.
        lunarDate
    }

    /**
     * A Unit property whose getter does the work of filling the lunar labels from
     * mYear/mMonth/mDay, so it must be read after those fields are set.
     */
    private val lunarDate: Unit
        get() {
            // The first two entries of the getGanZhi result are joined into the lunar day label.
            val lunarCalendarInfo = LunarUtils.getGanZhi(mYear, mMonth, mDay);
            if (tv_lunarDay == null) return
            tv_lunarDay.text = lunarCalendarInfo[0] + lunarCalendarInfo[1]
            tv_week.text = "第" + CalendarUtils.getNumberWeek(mYear, mMonth, mDay) + "周 " +
                    DateUtils.getWeek(mYear, mMonth, mDay) + " 宜忌"
            // The date string is built from unpadded fields, e.g. "2021-3-5", and handed to
            // DateUtils.strToDate with the "yyyy-MM-dd" pattern.
            val lunar = LunarDate.fromSolar(
                DateUtils.strToDate(
                    "$mYear-$mMonth-$mDay",
                    "yyyy-MM-dd"
                )
            );
            tv_attributes.text = lunar.year + "年 " + lunar.day + "日[属" + lunar.zodiac + "]"
        }

    override fun initData() {
        LogUtils.e("calendar initData")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun showDialog() {
        // Each call builds a new picker that opens on the selected day, replacing the earlier
        // dialog reference.
        calendarSelectDialog =
            DatePickerDialog(activity!!, mYear, mMonth, mDay)
        calendarSelectDialog!!.setOnDateSelectListener(object : DatePickerDialog.OnDateSelectListener {
            override fun toDate(year: Int, month: Int, day: Int) {
                calendarView.setDate(year, month, day)
                dealData(year, month, day)
            }

            override fun toDay() {
                calendarView.toToday()
                dealData(cDate[0], cDate[1], cDate[2])
            }
        })
        // The fragment's onDismiss clears isClickOrDialog when the picker closes, so pager swipes
        // snap the day again.
        calendarSelectDialog!!.setOnDismissListener(this@RRCalendarFragment)
        calendarSelectDialog!!.show()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        isClickOrDialog = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.e("CalendarFragment onHiddenChanged $hidden")
        // Once isInit is set, this call returns at once, so showing the fragment again does not
        // redraw the labels.
        if (!hidden) init()
    }
}
