/*
 * Holds the floating prompter's settings as one OverlayConfig plus one MutableState per field.
 * Composables read the states, and each setter writes the state, the config and the store
 * together. Choosing a text and stepping through the list go to PrompterUseCase, use counting and
 * the prompt check go to UserUseCase, and remote commands arrive through ControlServer's
 * commandFlow.
 */
package app.overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.control.ConfigUseCase
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserUseCase
import com.prileza.prompter.wout.domain.model.TextModel
import com.prileza.prompter.wout.service.overlay.OverlayConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class OverlayViewModel(
    val userUseCase: UserUseCase,
    private val configUseCase: ConfigUseCase,
    val prompterUseCase: PrompterUseCase,
    val controlServerUseCase: ControlServer
) : ViewModel() {

    val controlEvents = controlServerUseCase.commandFlow

    /**
     * runBlocking blocks the constructing thread until the first stored config arrives; later
     * changes in the store do not reach this copy.
     */
    var overlayConfig: OverlayConfig = runBlocking { configUseCase.overlayConfigFlow().first() }
    val currentText = prompterUseCase.pageState()
    val textList: List<TextModel> = prompterUseCase.promptContent()

    /**
     * The setters and reset keep these states in step with overlayConfig; writing a state directly
     * changes neither the config nor the store.
     */
    val fontSize: MutableState<Float> = mutableStateOf(overlayConfig.fontSize)
    val textColor: MutableState<TextColor> = mutableStateOf(overlayConfig.textColor)
    val scrollSpeed: MutableState<Float> = mutableStateOf(overlayConfig.scrollSpeed)
    val backgroundAlpha: MutableState<Float> = mutableStateOf(overlayConfig.backgroundAlpha)
    val readingAreaSize: MutableState<Float> = mutableStateOf(overlayConfig.readArea)
    val readingAreaAlpha: MutableState<Float> = mutableStateOf(overlayConfig.readAreaAlpha)
    val countdown: MutableState<Int> = mutableStateOf(overlayConfig.counting)
    val simpleMode: MutableState<Boolean> = mutableStateOf(overlayConfig.simpleMode)

    /** Each setter updates its state, changes overlayConfig in place and saves the whole object. */
    private suspend fun <T> save(state: MutableState<T>, value: T, apply: OverlayConfig.() -> Unit) {
        state.value = value
        // overlayConfig is changed in place, and the same instance is passed to saveConfig on
        // every call.
        overlayConfig.apply()
        configUseCase.saveConfig(overlayConfig)
    }

    suspend fun setFontSize(v: Float) = save(fontSize, v) { fontSize = v }
    suspend fun setTextColor(v: TextColor) = save(textColor, v) { textColor = v }
    suspend fun setScrollSpeed(v: Float) = save(scrollSpeed, v) { scrollSpeed = v }
    suspend fun setBackgroundAlpha(v: Float) = save(backgroundAlpha, v) { backgroundAlpha = v }
    suspend fun setReadingAreaSize(v: Float) = save(readingAreaSize, v) { readArea = v }
    suspend fun setReadingAreaAlpha(v: Float) = save(readingAreaAlpha, v) { readAreaAlpha = v }
    suspend fun setCountdown(v: Int) = save(countdown, v) { counting = v }
    suspend fun setSimpleMode(v: Boolean) = save(simpleMode, v) { simpleMode = v }

    suspend fun reset() {
        // Replaces the config with defaults and saves it before pushing each default into its
        // state, so the UI updates only after the write has returned.
        overlayConfig = OverlayConfig()
        configUseCase.saveConfig(overlayConfig)
        fontSize.value = overlayConfig.fontSize
        textColor.value = overlayConfig.textColor
        scrollSpeed.value = overlayConfig.scrollSpeed
        backgroundAlpha.value = overlayConfig.backgroundAlpha
        readingAreaSize.value = overlayConfig.readArea
        readingAreaAlpha.value = overlayConfig.readAreaAlpha
        countdown.value = overlayConfig.counting
        simpleMode.value = overlayConfig.simpleMode
    }

    fun selectText(textModel: TextModel) = prompterUseCase.updateTextModel(textModel)

    /** Moves to the previous (-1) or next (+1) text of the list; stays put at either end. */
    fun step(delta: Int) = prompterUseCase.setPrompterIndex(prompterUseCase.prompterIndex() + delta)

    /** Counts one prompter use, as PadActivity does when it opens. */
    suspend fun prepare() = userUseCase.bumpPrompterUseCount()

    /** Checks whether the rate-the-app request is due, as PadActivity does when it closes. */
    suspend fun awaitRelease() = userUseCase.checkRequestMarket()
}
