/*
 * Checks LoginRepository and FeedbackRepository over RemoteDataSource against the local backend:
 * an SMS request, then login with a wrong code and the right one, and feedback that is sent or
 * fails.
 */
package app.repository

import app.repository.remote.RemoteDataSource
import com.kc.account.everyone.bean.RRFeedbackBean
import com.kc.account.everyone.bean.base.ResultData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Runs against stubs/backend.py, which the build starts on localhost:8765. */
class RepositoryTest {
    private val phone = "13800000000"

    @Test
    fun smsCodeLogsIn() = runBlocking {
        val repository = LoginRepository(RemoteDataSource())
        assertEquals(ResultData.Success("sent"), repository.getSMS(mapOf("phone" to phone, "type" to null)))
        // Reads the sent code back from the backend log: the last line starting "sms <phone> ",
        // taking the text after its final space.
        val code = File("target/backend.log").readLines().last { it.startsWith("sms $phone ") }.substringAfterLast(" ")
        assertTrue(repository.login(mapOf("phone" to phone, "code" to "x$code")) is ResultData.Error)
        assertEquals(phone, (repository.login(mapOf("phone" to phone, "code" to code)) as ResultData.Success).data.phone)
    }

    @Test
    fun feedbackIsSentOrFails() = runBlocking {
        val bean = RRFeedbackBean("好用", phone)
        assertEquals(ResultData.Success("thanks"), FeedbackRepository(RemoteDataSource()).feedback(bean))
        // Points at localhost port 1, where the request is expected to fail, and requires the
        // failure to come back as Error.
        assertTrue(FeedbackRepository(RemoteDataSource("http://localhost:1/")).feedback(bean) is ResultData.Error)
    }
}
