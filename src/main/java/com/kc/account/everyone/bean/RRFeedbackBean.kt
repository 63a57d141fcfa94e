/*
 * Pairs a feedback message with its sender's contact details.
 */
package com.kc.account.everyone.bean

data class RRFeedbackBean(val content: String, val contact: String)
