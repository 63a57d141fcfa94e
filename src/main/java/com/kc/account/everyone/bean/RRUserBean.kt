/*
 * Pairs a user's phone number with a token string.
 */
package com.kc.account.everyone.bean

data class RRUserBean(val phone: String, val token: String)
