/*
 * Forwards SMS-code and login requests to the remote data source and hands back each ResultData
 * unchanged, with nothing cached here.
 */
package app.repository

import com.kc.account.everyone.bean.RRUserBean
import com.kc.account.everyone.bean.base.ResultData

import app.repository.remote.RemoteDataSource

/**
 * 仓库
 * 操作远程资源，远程资源是通过网络请求到的资源
 */
class LoginRepository(private val loginJZRemoteDataSource: RemoteDataSource) {

    suspend fun getSMS(map: Map<String, Any?>): ResultData<Any> {
        val response = loginJZRemoteDataSource.getSMS(map)
        if (response is ResultData.Success) {
        }
        return response
    }

    /**
     * Unlike the SMS map, the login map takes no null values; a Success carries the phone and
     * token parsed from the answer.
     */
    suspend fun login(map: Map<String, Any>): ResultData<RRUserBean> {
        val response = loginJZRemoteDataSource.login(map)
        if (response is ResultData.Success) {
        }
        return response
    }

}
