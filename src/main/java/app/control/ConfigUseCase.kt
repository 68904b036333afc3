/*
 * Passes the pad's and the overlay's configs through to OverlayPadSettings. Each flow method
 * returns that setting's observed stream, and the overloaded saveConfig picks the pad or overlay
 * store by the argument's type.
 */
package app.control

import app.prefs.OverlayPadSettings
import com.prileza.prompter.wout.page.pad.PadConfig
import com.prileza.prompter.wout.service.overlay.OverlayConfig
import kotlinx.coroutines.flow.Flow

/** The saved display settings of the full-screen (PadConfig) and floating (OverlayConfig) prompter. */
class ConfigUseCase(private val settings: OverlayPadSettings) {
    fun configFlow(): Flow<PadConfig> = settings.observePadConfig()

    suspend fun saveConfig(config: PadConfig) = settings.savePadConfig(config)

    fun overlayConfigFlow(): Flow<OverlayConfig> = settings.observeOverlayConfig()

    suspend fun saveConfig(config: OverlayConfig) = settings.saveOverlayConfig(config)
}
