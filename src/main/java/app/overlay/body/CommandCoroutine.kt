package app.overlay.body

import androidx.compose.runtime.MutableState
import app.overlay.OverlayViewModel
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import e1.o1_2

class CommandCoroutine(
    private val pad: o1_2,
    private val viewModel: OverlayViewModel,
    private val countState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val timeState: MutableState<Long>
) {
    /**
     * Command codes that match no branch are ignored.
     */
    suspend fun runWith(request: CommandRequest) {
        when (request.commandType) {
            CommandRequest.CommandType.Tap.code -> {
                // Passes the inverse of the current counting flag, so repeated taps alternate.
                runCountDown(viewModel, activeState, countState, !isCounting(countState))
            }

            CommandRequest.CommandType.Move.code -> {
                // A Move request with no offset is dropped.
                val offset = request.offset ?: return
                // Shift the current position against the vertical drag
                pad.q(pad.p() - offset.y.toInt())
                // Stamps the time of this move in milliseconds.
                setLongState(timeState, System.currentTimeMillis())
            }

            CommandRequest.CommandType.LEFT.code -> viewModel.step(-1)
            CommandRequest.CommandType.RIGHT.code -> viewModel.step(1)
        }
    }
}
