/*
 * Runs the real ControlServer from the Koin graph under Robolectric and drives its HTTP routes in
 * two ways. ControlRepository, the app's own client, covers the normal calls, and the raw
 * HttpURLConnection requests in call() reach the error answers. Each test instance starts the
 * server in its field initialisers, and tearDown stops both the server and Koin so that the next
 * test's application builds a fresh graph. The tests cover pulse and end updating activeDevices, a
 * command reaching commandFlow, and the status codes with their message texts.
 */
package app.control

import android.os.Looper
import app.prefs.ControlRepository
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** E2: the routes of the control server, called on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ControlServerTest {
    /**
     * Field order matters here: the server must be started before base reads serverUrl, or base
     * and the client's base URL would be empty.
     */
    private val server = GlobalContext.get().get<ControlServer>().apply { startServer() }
    private val base = server.serverUrl.value
    private val client = ControlRepository().apply { setBaseUrl(base) }
    private val phone = PulseRequest("device-1", "Phone", "127.0.0.1")

    @After
    fun tearDown() {
        server.stopServer()
        stopKoin()
    }

    /** Answer code and body of one request. */
    private fun call(path: String, body: String?, method: String = "POST"): Pair<Int, String> {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        // HttpURLConnection throws from inputStream on codes of 400 and above, so error answers
        // such as 404 or 500 are read from errorStream.
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to stream.reader().readText()
    }

    @Test
    fun e2_pulseListsTheDevice_endDropsIt() = runBlocking {
        // No Wi-Fi under Robolectric: the server is announced on 127.0.0.1.
        assertTrue(base, base.startsWith("http://127.0.0.1:"))
        assertTrue(base, base.substringAfterLast(':').toInt() in 49152..50000)
        client.sendPulse(phone)
        // The assertion runs straight after sendPulse returns, so the device must already be
        // listed when the call completes.
        assertEquals(listOf("device-1"), server.activeDevices.map { it.deviceId })
        client.sendEnd(phone)
        assertEquals(emptyList<PulseRequest>(), server.activeDevices.toList())
    }

    @Test
    fun e2_controlReachesCommandFlow() = runBlocking {
        // With the Unconfined dispatcher, the collector starts on this thread at once and waits
        // for the first value before the command is sent.
        val received = CoroutineScope(Dispatchers.Unconfined).async { server.commandFlow.first() }
        client.sendCommand(CommandRequest(CommandRequest.CommandType.RIGHT.code))
        // Robolectric runs main-looper work only when the looper is idled. This lets any queued
        // step between the request and commandFlow run before the test awaits.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(22, received.await().commandType)
    }

    @Test
    fun e2_emptyOrMalformedBody_answersParameterError() {
        for (body in listOf("", "{not json")) {
            val (code, answer) = call("/api/v1/controller/pulse", body)
            // Both an empty body and malformed JSON get 404 with the parameter-error text, not
            // 400.
            assertEquals(404, code)
            assertTrue(answer, answer.contains("参数异常！"))
        }
    }

    @Test
    fun e2_missingDeviceId_answersError() {
        val (code, answer) = call("/api/v1/controller/end", """{"deviceName":"Phone"}""")
        // A body that parses but has no deviceId gets 500.
        assertEquals(500, code)
        assertTrue(answer, answer.contains("设备ID不能为空！"))
    }

    @Test
    fun e2_unknownRouteAndNonPost_answerNotFound() {
        val unknown = call("/api/v1/controller/nothing", "{}")
        assertEquals(404, unknown.first)
        assertTrue(unknown.second.contains("方法匹配不到！"))
        // With a null body no output stream is opened, so this goes out as a plain GET.
        val get = call("/api/v1/controller/pulse", null, "GET")
        assertEquals(404, get.first)
        assertTrue(get.second.contains("方法找不到！"))
    }
}
