/*
 * Exposes the Application as a global context, set in onCreate; reading it earlier throws.
 */
package com.kc.account.everyone

import android.app.Application
import android.content.Context

class RRApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
