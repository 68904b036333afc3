/*
 * Gives the control screen a view model that passes each call straight to one shared PulseSender:
 * connect starts its heartbeat to the given address, send forwards one command, disconnect stops
 * the heartbeat, and connectionState exposes its connectionLost flow.
 */
package com.prileza.prompter.wout.control

import androidx.lifecycle.ViewModel
import app.control.PulseSender
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import kotlinx.coroutines.flow.Flow

class ControlViewModel(
    private val pulseSender: PulseSender,
) : ViewModel() {

    fun connect(url: String) = pulseSender.startHeartbeat(url)

    // true once the heartbeat has failed five times in a row
    fun connectionState(): Flow<Boolean> = pulseSender.connectionLost

    suspend fun send(request: CommandRequest) = pulseSender.sendCommand(request)

    fun disconnect() = pulseSender.stopHeartbeat()
}
