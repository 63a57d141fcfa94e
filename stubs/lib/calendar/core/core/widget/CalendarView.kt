/* Stand-in for the calendar library's month pager, 1900-2100: a grid of days a page, months 1-based. */
package lib.calendar.core.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import lib.calendar.core.core.widget.util.CalendarHelper

class CalendarView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    class DateBean(val date: IntArray)

    var selectedDate = ""
    private var pagerListener: ((Int, IntArray) -> Unit)? = null
    private var chooseListener: ((View, DateBean) -> Unit)? = null

    init {
        adapter = object : PagerAdapter() {
            override fun getCount() = 201 * 12
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun getItemPosition(obj: Any) = POSITION_NONE
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val (year, month) = monthOf(position)
                val first = Calendar.getInstance()
                first.set(year, month - 1, 1)
                val grid = GridLayout(context)
                grid.columnCount = 7
                repeat(first.get(Calendar.DAY_OF_WEEK) - 1) { grid.addView(TextView(context)) }
                for (day in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) grid.addView(TextView(context).apply {
                    text = day.toString()
                    tag = "$year.$month.$day"
                    setPadding(24, 16, 24, 16)
                    if (tag == selectedDate) setBackgroundColor(0xFFFFC107.toInt())
                    setOnClickListener { chooseListener?.invoke(it, DateBean(intArrayOf(year, month, day))) }
                })
                container.addView(grid)
                return grid
            }
        }
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pagerListener?.invoke(position, monthOf(position))
            }
        })
    }

    private fun monthOf(position: Int) = intArrayOf(1900 + position / 12, position % 12 + 1)

    /** Shows the month "y.m". */
    fun setMonthTitle(title: String) {
        val (year, month) = title.split(".").map { it.toInt() }
        setCurrentItem((year - 1900) * 12 + month - 1, false)
    }

    fun refresh() = adapter!!.notifyDataSetChanged()

    fun setDate(year: Int, month: Int, day: Int) {
        selectedDate = "$year.$month.$day"
        setMonthTitle("$year.$month")
        refresh()
    }

    fun toToday() = CalendarHelper.getToday().let { setDate(it[0], it[1], it[2]) }

    /** The listener hears the month shown now, then each change of it. */
    fun setOnPagerChangeListener(listener: (Int, IntArray) -> Unit) {
        pagerListener = listener
        listener(currentItem, monthOf(currentItem))
    }

    fun setOnSingleChooseListener(listener: (View, DateBean) -> Unit) {
        chooseListener = listener
    }
}
