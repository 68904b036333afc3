/*
 * Routes a remote command to the overlay by its numeric commandType: a tap flips playback through
 * runCountDown, a move scrolls the text and stamps the time, and left or right steps the view
 * model. A code that matches none of the four branches is ignored.
 */
package app.overlay.body

import androidx.compose.runtime.MutableState
import app.overlay.OverlayViewModel
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import androidx.compose.foundation.ScrollState

class CommandCoroutine(
    private val scrollState: ScrollState,
    private val viewModel: OverlayViewModel,
    private val playingState: MutableState<Boolean>,
    private val moveTimeState: MutableState<Long>,
    private val runCountDown: (Boolean) -> Unit,
) {
    suspend fun runWith(request: CommandRequest) {
        when (request.commandType) {
            CommandRequest.CommandType.Tap.code -> {
                // Passes the opposite of the current playing flag, so a tap while playing calls
                // runCountDown(false).
                runCountDown(!playingState.value)
            }

            CommandRequest.CommandType.Move.code -> {
                // A Move with no offset returns here, so neither the scroll nor the timestamp
                // changes.
                val offset = request.offset ?: return
                // Shift the current position against the vertical drag
                scrollState.scrollTo(scrollState.value - offset.y.toInt())
                // Stores the time of the latest move in milliseconds.
                moveTimeState.value = System.currentTimeMillis()
            }

            CommandRequest.CommandType.LEFT.code -> viewModel.step(-1)
            CommandRequest.CommandType.RIGHT.code -> viewModel.step(1)
        }
    }
}
