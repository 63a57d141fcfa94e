/*
 * Robolectric tests of the calendar screen in RRMainActivity. Each waits out the opening dialog,
 * then checks that taps, page swipes and the date picker move the selection and its header. They
 * also check that the lunar day and the fortune entries open their screens.
 */
package com.kc.account.everyone.ui.calendar

import android.app.AlertDialog.*
import android.os.Looper.getMainLooper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.kc.account.everyone.RRMainActivity
import com.kc.account.everyone.ui.wb.RRWebActivity
import com.kc.account.everyone.util.CalendarUtils
import com.nlf.calendar.Solar
import java.time.Duration
import java.time.LocalDate
import kotlinx.android.synthetic.main.fragment_calendar.*
import lib.calendar.core.core.dialog.DatePickerDialog
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class RRCalendarFragmentTest {
    private val today = LocalDate.now()
    private lateinit var activity: RRMainActivity
    private lateinit var f: RRCalendarFragment

    @Before
    fun open() {
        activity = Robolectric.setupActivity(RRMainActivity::class.java)
        f = activity.supportFragmentManager.fragments[0] as RRCalendarFragment
        // A dialog shows at setup and must be gone after 200 ms of looper time.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    // Runs the main-looper work that falls due within the next 200 ms.
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun assertSelected(date: LocalDate) {
        val (y, m, d) = listOf(date.year, date.monthValue, date.dayOfMonth)
        val lunar = Solar.fromYmd(y, m, d).lunar
        assertEquals("$y.$m.$d", f.calendarView.selectedDate)
        // For 2100-02-12 this expects "2100.2.12" and "2100年2月", with no zero padding.
        assertEquals("${y}年${m}月", f.tv_title.text)
        assertEquals(lunar.monthInChinese + "月" + lunar.dayInChinese, f.tv_lunarDay.text)
        // The today button hides only when today is selected.
        assertEquals(if (date == today) View.GONE else View.VISIBLE, f.iv_today.visibility)
    }

    @Test
    fun opensOnTodayThenTapsADayAndToday() {
        assertSelected(today)
        // Uses the 1st, or the 2nd when today is the 1st, so the tap never reselects today.
        val other = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        f.calendarView.findViewWithTag<View>("${other.year}.${other.monthValue}.${other.dayOfMonth}").performClick()
        assertSelected(other)
        f.iv_today.performClick()
        assertSelected(today)
        // A second screen is destroyed before its delayed work runs; idling afterwards makes the
        // test fail if that work throws.
        Robolectric.buildActivity(RRMainActivity::class.java).setup().destroy()
        idle()
    }

    @Test
    fun swipesSelectLastDayBackFirstDayForwardTodayAtHome() {
        // Paging back selects the prior month's last day, paging home selects today again, and
        // paging forward selects the next month's 1st.
        f.calendarView.currentItem--
        assertSelected(today.withDayOfMonth(1).minusDays(1))
        f.calendarView.currentItem++
        assertSelected(today)
        f.calendarView.currentItem++
        assertSelected(today.withDayOfMonth(1).plusMonths(1))
    }

    @Test
    fun datePickerPicksADayAndToday() {
        f.tv_title.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a 0-based month, so this picks 2100-02-12.
        picker.datePicker.updateDate(2100, 1, 12)
        picker.getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertSelected(LocalDate.of(2100, 2, 12))
        // ISO week 6 of 2100 runs from Monday 8 February, and the 12th is a Friday.
        assertEquals("第6周 星期五 宜忌", f.tv_week.text)
        assertEquals("庚申年 乙酉日[属猴]", f.tv_attributes.text)
        f.calendarView.currentItem--
        assertSelected(LocalDate.of(2100, 1, 31))
        f.tv_title.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(BUTTON_NEUTRAL).performClick()
        idle()
        assertSelected(today)
    }

    @Test
    fun lunarDayOpensTheAlmanac() {
        f.ll_lunarDay.performClick()
        // The click must log the analytics event "lunar", which the stub agent writes under its
        // tag.
        assertEquals("lunar", ShadowLog.getLogsForTag("MobclickAgent").last().msg)
        val intent = shadowOf(activity).nextStartedActivity
        // Today goes in as a 1-based [year, month, day] array.
        assertArrayEquals(intArrayOf(today.year, today.monthValue, today.dayOfMonth), intent.getIntArrayExtra("time"))
        intent.putExtra("time", intArrayOf(2021, 2, 12))
        val text = (shadowOf(Robolectric.buildActivity(RRAlmanacActivity::class.java, intent).setup().get()).contentView as TextView).text
        assertTrue(text.startsWith("农历正月初一\n辛丑年 庚寅月 辛卯日 属牛\n宜 祭祀") && text.endsWith("\n忌 掘井"))
    }

    @Test
    fun fortuneEntriesOpenTheWebScreenOnce() {
        for (entry in listOf(f.ll_sm, f.ll_ys, f.ll_hh, f.ll_hy, f.ll_bzcy, f.ll_xmfx, f.ll_hdxq, f.ll_zy)) {
            entry.performClick()
            // A double tap must start only one web screen, as the null check below confirms.
            entry.performClick()
            val web = Robolectric.buildActivity(RRWebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(entry.text, web.title)
            assertTrue(shadowOf(shadowOf(web).contentView as WebView).lastLoadedUrl.startsWith("https://fortune.example/"))
        }
    }

    @Test
    fun isoWeekNumbers() {
        // That Friday falls in the last ISO week of 2020.
        assertEquals(53, CalendarUtils.getNumberWeek(2021, 1, 1))
    }
}
