/*
 * Sends this device's identity (model, stored device ID, local address) to a controller server as
 * pulses. startHeartbeat points the repository at the server and sends a pulse every five seconds
 * on the IO dispatcher. It counts consecutive failures and sets connectionLost after five.
 * stopHeartbeat cancels that loop and posts an end request. startPulse sends one delayed pulse,
 * and sendCommand forwards a command through the same repository.
 */
package app.control

import android.os.Build
import app.prefs.ControlRepository
import app.prefs.AppPreferences
import app.util.NetUtils
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PulseSender(
    private val controlRepo: ControlRepository,
    private val userRepo: AppPreferences,
) : CoroutineScope by MainScope() {

    private val maxFailures = 5

    private val deviceModel: String = Build.MODEL
    /**
     * Blocks the constructing thread until the preferences flow yields its first device ID.
     */
    private val deviceId: String = runBlocking {
        userRepo.deviceId.first()
    }
    /**
     * Read once at construction, so a later address change does not reach the pulses.
     */
    private val deviceKey: String = NetUtils.localAddress()

    private var pulseJob: Job? = null

    private var failCount: Int = 0

    // Set to true once maxFailures pulses in a row have failed
    val connectionLost = MutableStateFlow(false)


    fun startPulse() {
        pulseJob?.cancel()
        // Waits one second, then sends a single pulse; a failure is only printed.
        launch {
            delay(1000)
            try {
                val pulseRequest = PulseRequest(
                    deviceId,
                    deviceModel,
                    deviceKey,
                )
                controlRepo.sendPulse(pulseRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startHeartbeat(baseUrl: String) {
        controlRepo.setBaseUrl(baseUrl)
        pulseJob?.cancel()
        // Cleared before the launch, so a collector never sees the last connection's failure.
        connectionLost.value = false
        failCount = 0
        pulseJob = launch(Dispatchers.IO) {
            while (true) {
                try {
                    // The catch below also swallows the CancellationException thrown by a
                    // cancelled send or delay, so this check is what actually ends the loop after
                    // cancel.
                    if (!isActive) break
                    val pulseRequest = PulseRequest(
                        deviceId,
                        deviceModel,
                        deviceKey,
                    )
                    controlRepo.sendPulseRetry(pulseRequest)
                    // The count resets on any success; for example, four failures followed by a
                    // success start again from zero.
                    failCount = 0
                    // This loop waits only after a success; a failed send is retried at once.
                    delay(5000)
                } catch (e: Exception) {
                    e.printStackTrace()
                    failCount += 1
                    if (failCount >= maxFailures) {
                        // The loop then ends, and no further pulses go out until startHeartbeat is
                        // called again.
                        connectionLost.emit(true)
                        break
                    }
                }
            }
        }
    }

    /**
     * Stops the heartbeat and tells the server that this controller leaves. The POST runs in this
     * single's scope, so it outlives the screen that calls this from onDestroy.
     */
    fun stopHeartbeat() {
        pulseJob?.cancel()
        launch {
            try {
                controlRepo.sendEnd(PulseRequest(deviceId, deviceModel, deviceKey))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun sendCommand(request: CommandRequest) {
        controlRepo.sendCommand(request)
    }

}
