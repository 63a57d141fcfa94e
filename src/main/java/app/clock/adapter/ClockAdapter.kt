/*
 * Shows each RRClockBean in an item_clock row.
 */
package app.clock.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kc.account.everyone.R
import com.kc.account.everyone.bean.RRClockBean

class ClockAdapter : BaseQuickAdapter<RRClockBean, BaseViewHolder>(R.layout.item_clock) {
    /**
     * Only the item's time is shown in ic_time; no other field of the bean is bound, so rows
     * differ only by that text.
     */
    override fun convert(holder: BaseViewHolder, item: RRClockBean) {
        holder.getView<TextView>(R.id.ic_time).text=item.time
    }

}
