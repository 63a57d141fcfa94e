/*
 * Either Success with data or Error with an exception; Error, as ResultData<Nothing>, fits any T.
 */
package com.kc.account.everyone.bean.base

sealed class ResultData<out T : Any> {

    data class Success<out T : Any>(val data: T) : ResultData<T>()

    data class Error(val exception: Exception) : ResultData<Nothing>()
}
