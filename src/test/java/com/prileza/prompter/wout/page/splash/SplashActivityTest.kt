/*
 * Checks that the package's launch intent names SplashActivity, and that a splash built from that
 * intent starts MainActivity and finishes once the main looper has run its queued work.
 */
package com.prileza.prompter.wout.page.splash

import android.os.Looper
import com.prileza.prompter.wout.page.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun g5_splash_isTheLauncherAndGoesOnToTheMainListWhenTheAdFails() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and !! then fails the test at once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs everything posted to the main looper, so work the splash queued after setup is done
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in SDK loads no ad, so the load fails and the splash moves on at once.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
