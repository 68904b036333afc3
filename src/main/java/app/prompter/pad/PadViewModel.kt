/*
 * Keeps the prompter pad's display settings as Compose state and saves them through the config use
 * case. The stored config is read once, blocking, when the view model is built, and each setting
 * is copied into its own MutableState for the UI to observe. Every setter writes the new value to
 * its state, changes the same PadConfig instance, then saves that whole instance, so the setters
 * must be called from a coroutine. Page state, prompt content, user calls and the control-server
 * command flow are passed straight through from the use cases.
 */
package app.prompter.pad

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.control.ConfigUseCase
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserUseCase
import app.overlay.TextColor
import com.prileza.prompter.wout.domain.model.TextModel
import com.prileza.prompter.wout.page.pad.PadConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PadViewModel(
    val userUseCase: UserUseCase,
    private val configUseCase: ConfigUseCase,
    val prompterUseCase: PrompterUseCase,
    val controlServerUseCase: ControlServer
) : ViewModel() {

    /**
     * Read once at construction, so collectors get the control server's commands without this
     * class handling them.
     */
    val controlServerFlow = controlServerUseCase.commandFlow

    /**
     * Only resetToDefaults replaces it. The setters change its fields in place, so each save
     * writes the latest value of every setting.
     */
    var padConfig: PadConfig
    val pageState = prompterUseCase.pageState()
    val promptContent = prompterUseCase.promptContent()

    val fontSizeState: MutableState<Float>
    val textColorState: MutableState<TextColor>
    val scrollSpeedState: MutableState<Float>
    val readAreaState: MutableState<Float>
    val showReadAreaState: MutableState<Boolean>
    val mirrorModeState: MutableState<Boolean>
    val countingState: MutableState<Int>

    init {
        // first() suspends until the config flow emits, so the constructing thread waits until
        // then. A flow that completes without emitting makes first() throw, and construction
        // fails.
        padConfig = runBlocking { configUseCase.configFlow().first() }
        // A stored font size outside 0.4..2 falls back to 1.
        fontSizeState = mutableStateOf(
            if (padConfig.fontSize > 2f || padConfig.fontSize < 0.4f)
                1f else padConfig.fontSize
        )
        textColorState = mutableStateOf(padConfig.textColor)
        scrollSpeedState = mutableStateOf(padConfig.scrollSpeed)
        readAreaState = mutableStateOf(padConfig.readArea)
        showReadAreaState = mutableStateOf(padConfig.showReadArea)
        mirrorModeState = mutableStateOf(padConfig.mirrorMode)
        countingState = mutableStateOf(padConfig.counting)
    }

    suspend fun resetToDefaults() {
        padConfig = PadConfig()
        configUseCase.saveConfig(padConfig)
        // Unlike init, the default font size goes to state without the 0.4..2 check.
        fontSizeState.value = padConfig.fontSize
        textColorState.value = padConfig.textColor
        scrollSpeedState.value = padConfig.scrollSpeed
        readAreaState.value = padConfig.readArea
        showReadAreaState.value = padConfig.showReadArea
        mirrorModeState.value = padConfig.mirrorMode
        countingState.value = padConfig.counting
    }

    /**
     * The state changes before the save suspends, so the UI shows the new value while the write is
     * still pending.
     */
    suspend fun setCounting(counting: Int) {
        countingState.value = counting
        padConfig.counting = counting
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setFontSize(fontSize: Float) {
        fontSizeState.value = fontSize
        padConfig.fontSize = fontSize
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setMirrorMode(mirrorMode: Boolean) {
        mirrorModeState.value = mirrorMode
        padConfig.mirrorMode = mirrorMode
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setReadArea(readArea: Float) {
        readAreaState.value = readArea
        padConfig.readArea = readArea
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setScrollSpeed(scrollSpeed: Float) {
        scrollSpeedState.value = scrollSpeed
        padConfig.scrollSpeed = scrollSpeed
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setShowReadArea(showReadArea: Boolean) {
        showReadAreaState.value = showReadArea
        padConfig.showReadArea = showReadArea
        configUseCase.saveConfig(padConfig)
    }

    suspend fun setTextColor(textColor: TextColor) {
        textColorState.value = textColor
        // The config stores the color by its enum name, while the state holds the TextColor
        // itself.
        padConfig.textColorName = textColor.name
        configUseCase.saveConfig(padConfig)
    }

    fun updateTextModel(textModel: TextModel) =
        prompterUseCase.updateTextModel(textModel)

    suspend fun loadUser() {
        userUseCase.checkRequestMarket()
    }

    suspend fun clearUser() {
        userUseCase.bumpPrompterUseCount()
    }

    fun setPrompterIndex(index: Int) =
        prompterUseCase.setPrompterIndex(index)

}
