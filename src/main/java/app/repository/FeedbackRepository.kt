/*
 * Sends feedback beans to the remote data source and returns its result to the caller as it came.
 */
package app.repository

import com.kc.account.everyone.bean.RRFeedbackBean
import com.kc.account.everyone.bean.base.ResultData

import app.repository.remote.RemoteDataSource

class FeedbackRepository(private val feedbackJZRemoteDataSource: RemoteDataSource) {

    suspend fun feedback(bean: RRFeedbackBean): ResultData<String> {
        val response = feedbackJZRemoteDataSource.feedback(bean)
        if (response is ResultData.Success) {
        }
        // Success and Error both pass through unchanged, so callers must handle each.
        return response
    }

}
