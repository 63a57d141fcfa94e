/*
 * Holds one list row from a search result, either a flagged search-bill item or a single
 * account-book entry, depending on which constructor built it.
 */
package com.kc.account.everyone.ui.home

import com.kc.account.everyone.bean.RRSearchBillBean

import u9dd9u9f98.u7ac8u7229.u8836u9c45u9f15.u8836u9c45u9f15.u8836u9c45u9f15.u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9b1au9b1au9dd9u8c9cu7c72

class RRSearchSection : u9b1au9b1au9dd9u8c9cu7c72 {
    override var isHeader: Boolean = false
    var jDSearchBillBean: RRSearchBillBean? = null
    var userAccountBook: RRSearchBillBean.UserAccountBook? = null;

    /**
     * Leaves userAccountBook null.
     */
    constructor(isHeader: Boolean, jDSearchBillBean: RRSearchBillBean) {
        this.isHeader = isHeader
        this.jDSearchBillBean = jDSearchBillBean
    }

    /**
     * Leaves isHeader false and jDSearchBillBean null.
     */
    constructor(userAccountBook: RRSearchBillBean.UserAccountBook) {
        this.userAccountBook = userAccountBook
    }
}
