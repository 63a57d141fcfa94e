/* Stand-in for Kotlin Android Extensions' accessors of fragment_calendar: null once the view is gone. */
package kotlinx.android.synthetic.main.fragment_calendar

import android.view.View
import android.widget.*
import androidx.fragment.app.Fragment
import com.kc.account.everyone.R
import lib.calendar.core.core.widget.CalendarView

/**
 * Looks each view up afresh on every access, unlike Kotlin Android Extensions, which caches the
 * views it finds for each fragment.
 */
private fun <T : View> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.rl_calendar_top: RelativeLayout get() = find(R.id.rl_calendar_top)
val Fragment.calendarView: CalendarView get() = find(R.id.calendarView)
val Fragment.iv_today: TextView get() = find(R.id.iv_today)
val Fragment.tv_title: TextView get() = find(R.id.tv_title)
val Fragment.ll_lunarDay: GridLayout get() = find(R.id.ll_lunarDay)
val Fragment.tv_lunarDay: TextView get() = find(R.id.tv_lunarDay)
val Fragment.tv_week: TextView get() = find(R.id.tv_week)
val Fragment.tv_attributes: TextView get() = find(R.id.tv_attributes)
val Fragment.ll_sm: TextView get() = find(R.id.ll_sm)
val Fragment.ll_ys: TextView get() = find(R.id.ll_ys)
val Fragment.ll_hh: TextView get() = find(R.id.ll_hh)
val Fragment.ll_hy: TextView get() = find(R.id.ll_hy)
val Fragment.ll_bzcy: TextView get() = find(R.id.ll_bzcy)
val Fragment.ll_xmfx: TextView get() = find(R.id.ll_xmfx)
val Fragment.ll_hdxq: TextView get() = find(R.id.ll_hdxq)
val Fragment.ll_zy: TextView get() = find(R.id.ll_zy)
