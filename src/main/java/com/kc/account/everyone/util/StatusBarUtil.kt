/*
 * Adds the status bar's height to a view's top padding and keeps its other padding.
 */
package com.kc.account.everyone.util

import android.app.Activity
import android.view.View

object StatusBarUtil {

    fun setPaddingSmart(activity: Activity, view: View) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If no system dimen is found, the height is 0 and the padding stays unchanged.
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
