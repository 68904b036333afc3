/*
 * Checks that AppPreferences and OverlayPadSettings values persist across new instances, and that
 * defaults apply when nothing is stored. The first test writes through one instance and reads
 * through a fresh one, so it proves the values reached storage rather than a per-instance cache.
 * Pad and overlay settings go through ConfigUseCase, which saves PadConfig and OverlayConfig
 * separately.
 */
package app.prefs

import android.os.Looper
import app.control.ConfigUseCase
import app.overlay.TextColor
import com.prileza.prompter.wout.page.pad.PadConfig
import com.prileza.prompter.wout.service.overlay.OverlayConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun values_surviveANewStoreInstance() = runBlocking {
        // Idling lets the launch-count bump queued at app start finish before anything else is
        // written.
        shadowOf(Looper.getMainLooper()).idle() // the start's launch-count bump
        val first = AppPreferences()
        val deviceId = first.deviceId.first()
        first.setPrompterUseCount(4)
        first.setNeverShowRequestMarket(true)
        first.setUserAgreement(true)
        ConfigUseCase(OverlayPadSettings()).run {
            saveConfig(PadConfig(fontSize = 1.5f, mirrorMode = true))
            saveConfig(OverlayConfig(textColorName = TextColor.Yellow.name, simpleMode = true))
        }

        val second = AppPreferences()
        assertEquals(deviceId, second.deviceId.first())
        // The value is 1 because only the app start bumped the count, and this test never touches
        // it.
        assertEquals(1, second.launchCount.first())
        assertEquals(4, second.prompterUseCount.first())
        assertEquals(true, second.neverShowRequestMarket.first())
        assertEquals(true, second.userAgreement.first())
        val settings = ConfigUseCase(OverlayPadSettings())
        // The whole PadConfig is compared, so the fields not set here must come back at their
        // defaults.
        assertEquals(PadConfig(fontSize = 1.5f, mirrorMode = true), settings.configFlow().first())
        // The config was saved with the name string "Yellow", and it must read back as the
        // TextColor.Yellow enum.
        assertEquals(TextColor.Yellow, settings.overlayConfigFlow().first().textColor)
    }

    @Test
    fun defaults_whenNothingIsStored() = runBlocking {
        val settings = ConfigUseCase(OverlayPadSettings())
        // Defaults equal freshly constructed configs, and the counters and flags start at 0 and
        // false.
        assertEquals(PadConfig(), settings.configFlow().first())
        assertEquals(OverlayConfig(), settings.overlayConfigFlow().first())
        assertEquals(0, AppPreferences().prompterUseCount.first())
        assertEquals(false, AppPreferences().neverShowRequestMarket.first())
    }
}
