/*
 * Boolean flags in a named private SharedPreferences file, opened via RRApplication.context, which
 * must already be set.
 */
package com.kc.account.everyone.util

import android.content.Context

import com.kc.account.everyone.RRApplication

class SPUtils private constructor(name: String) {

    private val sp = RRApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * apply saves in the background; later reads see the new value at once.
     */
    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean) = sp.getBoolean(key, defValue)

    companion object {
        fun getInstance(name: String) = SPUtils(name)
    }
}
