/*
 * Checks that Robolectric builds the manifest's PrompterApplication and that Koin resolves every
 * listed view model. It also checks that app start raises launchCount exactly once.
 */
package com.prileza.prompter.wout

import android.os.Looper
import app.prefs.AppPreferences
import com.prileza.prompter.wout.control.ControlViewModel
import app.createpage.CreateViewModel
import app.overlay.OverlayViewModel
import app.prompter.pad.PadViewModel
import app.splash.SplashViewModel
import main.EditViewModel
import main.MainViewModel
import splash.HelpViewModel
import ui.connect.ConnectViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrompterApplicationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun a1_start_applicationFromManifestBuildsKoinAndBumpsLaunchCountOnce() = runBlocking {
        assertTrue(RuntimeEnvironment.getApplication() is PrompterApplication)
        val koin = GlobalContext.get()
        // Every view model the module names resolves with its dependencies.
        listOf(
            MainViewModel::class, CreateViewModel::class, EditViewModel::class, OverlayViewModel::class,
            PadViewModel::class, ConnectViewModel::class, ControlViewModel::class, HelpViewModel::class,
            SplashViewModel::class,
        ).forEach { koin.get<Any>(it) }
        // The looper is idled twice before reading, and the count must still be 1. Creating the
        // view models and running the queued work must not add a second bump.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, koin.get<AppPreferences>().launchCount.first())
    }
}
