/*
 * Sends pulse, command and end requests as JSON POSTs to fixed paths appended to a base URL, so
 * setBaseUrl must be called before any send. Each post opens its own connection on the IO
 * dispatcher with 3000 ms connect and read timeouts, and any answer other than 200 becomes an
 * IOException; only the pulse has a retry wrapper.
 */
package app.prefs

import app.util.HttpResponses
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The controller's client of the other phone's ControlServer: JSON POSTs on the IO dispatcher. */
class ControlRepository {
    private var baseUrl = ""

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    suspend fun sendPulse(request: PulseRequest) = post("/api/v1/controller/pulse", request)

    /** Tries the pulse three times; the last failure is thrown. */
    suspend fun sendPulseRetry(request: PulseRequest) {
        // Two guarded attempts return on the first success; only IOException is swallowed, so any
        // other failure leaves at once.
        repeat(2) {
            try {
                return sendPulse(request)
            } catch (e: IOException) {
                // next try
            }
        }
        // The third attempt is unguarded, so its IOException reaches the caller.
        sendPulse(request)
    }

    suspend fun sendCommand(request: CommandRequest) = post("/api/v1/controller/control", request)

    suspend fun sendEnd(request: PulseRequest) = post("/api/v1/controller/end", request)

    /** Throws when the server cannot be reached or does not answer 200. */
    private suspend fun post(path: String, body: Any): Unit = withContext(Dispatchers.IO) {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // Kotlin's toByteArray encodes as UTF-8, matching the charset declared in the
            // Content-Type header.
            connection.outputStream.use { it.write(HttpResponses.gson.toJson(body).toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("$path answered ${connection.responseCode}")
            }
            connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs in finally, so the connection is released whether the post succeeds or throws.
            connection.disconnect()
        }
    }
}
