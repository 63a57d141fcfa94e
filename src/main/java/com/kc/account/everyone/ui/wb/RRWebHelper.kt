/*
 * Opens RRWebActivity with the url and title extras it reads, started from the given Activity.
 */
package com.kc.account.everyone.ui.wb

import android.app.Activity
import android.content.Intent

object RRWebHelper {

    fun showWeb1(activity: Activity, url: String, title: String) {
        activity.startActivity(
            Intent(activity, RRWebActivity::class.java).putExtra("url", url).putExtra("title", title)
        )
    }
}
