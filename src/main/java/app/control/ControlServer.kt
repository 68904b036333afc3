/*
 * Runs an embedded HTTP server that remote controllers POST to. Pulse requests register or refresh
 * a device, end requests remove it, and control requests are re-emitted on commandFlow for
 * collectors. Each device's latest pulse and its arrival time sit in two maps keyed by device ID.
 * activeDevices is rebuilt from those maps on every pulse and every five seconds by a watchdog, so
 * a device drops out 30 s after its last pulse. NetworkListener restarts the server on a new
 * random port whenever a network becomes available; the restart clears all device state and
 * republishes serverUrl.
 */
package app.control

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.http.HttpMethod
import app.http.HttpRequest
import app.http.HttpResponse
import app.http.HttpServer
import app.http.HttpStatus
import app.util.AppContext
import app.util.HttpResponses
import app.util.NetUtils
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ControlServer : CoroutineScope by MainScope() {

    private val tag = ControlServer::class.java.name

    /**
     * Only POST to the three controller routes is served; any other method or path gets a 404
     * message. A null request gets the default response from HttpResponses.create(). Each route
     * turns an exception from its action, such as a missing device ID, into HttpResponses.error.
     */
    private val requestHandler = fun(request: HttpRequest?): HttpResponse {
        if (request == null) return HttpResponses.create()
        val route = request.uri
        val method = request.method
        val body = HttpResponses.readBody(request)
        return when (method) {
            HttpMethod.POST -> when (route) {
                "/api/v1/controller/pulse" -> {
                    // 脉冲包
                    // Malformed JSON is answered like an empty body.
                    val pulseRequest = runCatching { HttpResponses.gson.fromJson(body, PulseRequest::class.java) }.getOrNull()
                        ?: return HttpResponses.message(HttpStatus.NOT_FOUND, "参数异常！")
                    Log.i(tag, "pulseRequest : $pulseRequest")
                    try {
                        recordPulse(pulseRequest)
                        HttpResponses.ok()
                    } catch (e: Exception) {
                        HttpResponses.error(e)
                    }
                }

                "/api/v1/controller/control" -> {
                    // 遥控指令
                    // Malformed JSON is answered like an empty body.
                    val commandRequest = runCatching { HttpResponses.gson.fromJson(body, CommandRequest::class.java) }.getOrNull()
                        ?: return HttpResponses.message(HttpStatus.NOT_FOUND, "参数异常！")
                    Log.i(tag, "control command : $commandRequest")
                    try {
                        dispatchCommand(commandRequest)
                        HttpResponses.ok()
                    } catch (e: Exception) {
                        HttpResponses.error(e)
                    }
                }

                "/api/v1/controller/end" -> {
                    // 退出连接
                    // Malformed JSON is answered like an empty body.
                    val pulseRequest = runCatching { HttpResponses.gson.fromJson(body, PulseRequest::class.java) }.getOrNull()
                        ?: return HttpResponses.message(HttpStatus.NOT_FOUND, "参数异常！")
                    Log.i(tag, "end pulseRequest : $pulseRequest")
                    try {
                        removeDevice(pulseRequest)
                        HttpResponses.ok()
                    } catch (e: Exception) {
                        HttpResponses.error(e)
                    }
                }

                else -> {
                    HttpResponses.message(HttpStatus.NOT_FOUND, "方法匹配不到！")
                }
            }

            else -> {
                HttpResponses.message(HttpStatus.NOT_FOUND, "方法找不到！")
            }
        }
    }

    private var watchdogJob: Job? = null
    private var networkMonitor: NetworkMonitor? = null

    private var serverPort: Int? = null

    private var server: HttpServer? = null

    private var serverHost: String? = null

    val serverUrl = mutableStateOf("")

    /**
     * Latest pulse per device ID, paired with timestamps, which holds that pulse's arrival time in
     * milliseconds; both are changed together so refreshActiveDevices can join them.
     */
    private val pulses = mutableStateMapOf<String, PulseRequest>()

    private val timestamps = mutableStateMapOf<String, Long>()

    /**
     * A derived view rebuilt by refreshActiveDevices and cleared by stopServer.
     */
    val activeDevices = mutableStateListOf<PulseRequest>()

    /**
     * No replay and no buffer, so emit suspends until every current collector has taken the
     * command, and a command that arrives while nobody collects is dropped.
     */
    val commandFlow = MutableSharedFlow<CommandRequest>()

    private fun dispatchCommand(request: CommandRequest) {
        // Launched on MainScope so the HTTP handler returns OK without waiting for collectors.
        launch {
            commandFlow.emit(request)
        }
    }

    private fun removeDevice(request: PulseRequest) {
        // A request without a device ID throws here, which the route answers with an error
        // response.
        val deviceId = request.deviceId ?: throw RuntimeException("设备ID不能为空！")
        pulses.remove(deviceId)
        timestamps.remove(deviceId)
        refreshActiveDevices()
    }

    private fun recordPulse(request: PulseRequest) {
        val deviceId = request.deviceId ?: throw RuntimeException("设备ID不能为空！")
        pulses[deviceId] = request
        timestamps[deviceId] = System.currentTimeMillis()
        refreshActiveDevices()
    }

    private fun restart() {
        stopServer()
        startServer()
    }

    /**
     * Registers at most once; later calls return while a monitor exists. Android calls onAvailable
     * for already-connected matching networks, so registering restarts the server right away.
     */
    suspend fun startNetworkMonitor() {
        if (networkMonitor != null) return
        val application = AppContext.context
        networkMonitor = NetworkMonitor(NetworkListener()).also {
            it.registerCallback(application)
        }
    }

    fun startServer() {
        // Picks a port in 49152–50000 on the IO dispatcher and blocks the caller until it is
        // known, because HttpServer needs it at construction.
        serverPort = runBlocking(Dispatchers.IO) {
            NetUtils.randomPort(49152, 50000)
        }
        server = HttpServer(serverPort!!, requestHandler).also {
            it.start()
        }
        serverHost = NetUtils.localAddress()
        serverUrl.value = "http://${serverHost}:${serverPort}"
        startWatchdog()
        Log.i(tag, "startControlServer: http服务器启动成功！ " + serverUrl.value)
    }

    /**
     * Every step tolerates a server that was never started, which lets restart call this first.
     */
    fun stopServer() {
        serverUrl.value = ""
        serverPort = null
        serverHost = null
        server?.stop()
        server = null
        watchdogJob?.cancel()
        timestamps.clear()
        pulses.clear()
        activeDevices.clear()
        Log.i(tag, "stopServer: http服务器已关闭！")
    }

    /**
     * A device stays listed while its last pulse is under 30000 ms old. For example, with now =
     * 41000 and timestamps 10000 and 35000, only the second device is kept, since 41000 − 10000 =
     * 31000 is not below 30000.
     */
    private fun refreshActiveDevices() {
        val now = System.currentTimeMillis()
        activeDevices.clear()
        timestamps.forEach { (deviceId, timestamp) ->
            if (now - timestamp < 30000L) {
                pulses[deviceId]?.let { activeDevices.add(it) }
            }
        }
    }

    private fun startWatchdog() {
        // The loop ends only when stopServer cancels the job; delay is where the cancellation
        // takes effect.
        watchdogJob = launch {
            while (true) {
                refreshActiveDevices()
                delay(5000L)
            }
        }
    }

    inner class NetworkListener : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Each newly available network causes a full stop and start on a new port, so clients
            // must read the new serverUrl.
            restart()
        }
    }

}
