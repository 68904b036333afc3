/*
 * Reads and writes the overlay and pad configurations in PreferenceStore under one key each. The
 * observe methods turn a missing stored value into a default-constructed config, so collectors get
 * a non-null object. Each save method writes to the same key its observe method reads.
 */
package app.prefs

import app.store.PreferenceStore
import com.prileza.prompter.wout.page.pad.PadConfig
import com.prileza.prompter.wout.service.overlay.OverlayConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OverlayPadSettings {
    fun observeOverlayConfig(): Flow<OverlayConfig> {
        return PreferenceStore.observe<OverlayConfig>(
                "KEY_OVERLAY_CONFIG",
                OverlayConfig::class.java
            )
            .map {
                it ?: OverlayConfig()
            }
    }

    fun observePadConfig(): Flow<PadConfig> {
        return PreferenceStore.observe<PadConfig>(
                "KEY_PAD_CONFIG",
                PadConfig::class.java
            )
            .map {
                it ?: PadConfig()
            }
    }

    suspend fun saveOverlayConfig(config: OverlayConfig) {
        PreferenceStore.put<OverlayConfig>("KEY_OVERLAY_CONFIG", config)
    }

    suspend fun savePadConfig(config: PadConfig) {
        PreferenceStore.put<PadConfig>("KEY_PAD_CONFIG", config)
    }
}
