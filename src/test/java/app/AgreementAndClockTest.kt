/*
 * Robolectric tests that AgreementStore's agreementStatus starts false and is written through to
 * preferences, and that ClockAdapter shows each RRClockBean's time in list order.
 */
package app

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agreement.AgreementStore
import app.clock.adapter.ClockAdapter
import com.kc.account.everyone.R
import com.kc.account.everyone.bean.RRClockBean
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class AgreementAndClockTest {

    @Test
    fun agreementPersistsInAppConfig() {
        // Relies on a fresh, empty preferences store in each Robolectric test.
        assertFalse(AgreementStore.agreementStatus)
        AgreementStore.agreementStatus = true
        assertTrue(AgreementStore.agreementStatus)
        // Reads the file directly to prove that the flag is stored in app_config under
        // agreement_status and not only held in memory.
        assertTrue(getApplication().getSharedPreferences("app_config", 0).getBoolean("agreement_status", false))
    }

    @Test
    fun clockRowsShowTheirTime() {
        val list = RecyclerView(getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = ClockAdapter().apply { setList(listOf(RRClockBean("07:30"), RRClockBean("21:00"))) }
        // A RecyclerView creates its rows only on layout, so measure and layout must run before
        // the children are read.
        list.measure(0, 0)
        list.layout(0, 0, 600, 600)
        val times = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ic_time)!!.text }
        assertEquals(listOf("07:30", "21:00"), times)
    }
}
