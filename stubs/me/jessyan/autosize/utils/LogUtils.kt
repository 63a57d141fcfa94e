/* Stand-in for the screen-adaptation library's logger. */
package me.jessyan.autosize.utils

import android.util.Log

object LogUtils {
    fun e(message: String) {
        Log.e("AutoSize", message)
    }
}
