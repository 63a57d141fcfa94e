/*
 * Stores whether the agreement was accepted in the app_config preferences, and reads it as false
 * until it is first set.
 */
package app.agreement

import com.kc.account.everyone.util.SPUtils

object AgreementStore {
    var agreementStatus: Boolean
        set(value) = SPUtils.getInstance("app_config").put("agreement_status", value)
        get() = SPUtils.getInstance("app_config").getBoolean("agreement_status", false)
}
