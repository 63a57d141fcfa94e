/*
 * Sends requests as JSON bodies to baseUrl plus a path and turns the JSON answers into typed
 * results. The three public calls differ only in path, body and parser. All of them go through
 * post, which runs the blocking connection on the IO dispatcher.
 */
package app.repository.remote

import com.kc.account.everyone.bean.RRFeedbackBean
import com.kc.account.everyone.bean.RRUserBean
import com.kc.account.everyone.bean.base.ResultData

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/** An error answer, or none, is an Error. */
class RemoteDataSource(private val baseUrl: String = "http://localhost:8765/") {

    suspend fun getSMS(map: Map<String, Any?>): ResultData<Any> = post("sms", JSONObject(map)) { it.getString("msg") }

    suspend fun login(map: Map<String, Any>): ResultData<RRUserBean> =
        post("login", JSONObject(map)) { RRUserBean(it.getString("phone"), it.getString("token")) }

    suspend fun feedback(bean: RRFeedbackBean): ResultData<String> =
        post("feedback", JSONObject().put("content", bean.content).put("contact", bean.contact)) { it.getString("msg") }

    private suspend fun <T : Any> post(path: String, body: JSONObject, parse: (JSONObject) -> T): ResultData<T> =
        withContext(Dispatchers.IO) {
            try {
                // baseUrl must end with a slash because the path is appended directly.
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                // With doOutput set, writing the body makes HttpURLConnection send a POST.
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                // A missing key makes the parser throw, and the catch turns that into an Error.
                ResultData.Success(parse(JSONObject(connection.inputStream.bufferedReader().readText())))
            } catch (e: Exception) {
                ResultData.Error(e)
            }
        }
}
