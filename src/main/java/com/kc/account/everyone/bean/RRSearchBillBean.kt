/*
 * Serves only to enclose the empty nested UserAccountBook class.
 */
package com.kc.account.everyone.bean

class RRSearchBillBean {

    class UserAccountBook
}
