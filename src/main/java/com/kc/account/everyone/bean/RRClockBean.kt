/*
 * Holds one clock entry's time as display text, such as "07:30".
 */
package com.kc.account.everyone.bean

data class RRClockBean(val time: String)
