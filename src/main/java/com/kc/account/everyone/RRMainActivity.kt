/*
 * Hosts RRCalendarFragment over the whole content view.
 */
package com.kc.account.everyone

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

import com.kc.account.everyone.ui.calendar.RRCalendarFragment

class RRMainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, RRCalendarFragment()).commit()
        }
    }
}
