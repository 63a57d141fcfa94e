package com.kc.account.everyone.util

import android.os.SystemClock
import android.view.View

object RxUtils {

    interface OnEvent {
        fun onEventClick()
    }

    /** A tap within a second of the last one that counted is dropped. */
    fun doubleClick(view: View, event: OnEvent) {
        var last = -1000L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= 1000) {
                last = now
                event.onEventClick()
            }
        }
    }
}
