/*
 * Gives the connect page the control server's address and its live list of controllers, and starts
 * the server on load. Both properties are read directly from the shared ControlServer, so they
 * follow its state. The address stays empty until load has started the server.
 */
package ui.connect

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.control.ControlServer
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest

class ConnectViewModel(
    private val controlServer: ControlServer,
) : ViewModel() {

    // The server's address; empty until it runs. The page draws it as the pairing QR code.
    val connectText: State<String> = controlServer.serverUrl

    // Controllers that pulsed in the last 30 s.
    val connectedDevices: List<PulseRequest> = controlServer.activeDevices

    /**
     * The monitor starts first. If serverUrl is still empty afterwards, no network callback has
     * started the server yet.
     */
    suspend fun load() {
        controlServer.startNetworkMonitor()
        // The network callback restarts the server on each new network; until one fires, start it here once.
        if (controlServer.serverUrl.value.isEmpty()) controlServer.startServer()
    }
}
