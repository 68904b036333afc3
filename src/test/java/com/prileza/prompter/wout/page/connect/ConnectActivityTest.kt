/*
 * Tests ConnectActivity against the ControlServer held in the global Koin context. Opening the
 * screen must start the server on a loopback address, draw a QR code holding that address, and
 * list a device once it sends a pulse. The server is fetched when the test class is built and
 * stopped after each test, before Koin. The window is drawn into a bitmap with native graphics at
 * xhdpi density so the QR can be decoded from it.
 */
package com.prileza.prompter.wout.page.connect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.control.ControlServer
import app.prefs.ControlRepository
import com.prileza.prompter.wout.domain.http.model.request.PulseRequest
import data.buildQrContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import qrcode.QRCodeDecoder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
class ConnectActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Resolved when the test instance is built, so Koin must already be started by the
     * application.
     */
    private val server = GlobalContext.get().get<ControlServer>()

    @After
    fun tearDown() {
        // Stops the server first, while Koin still exists, so the next test starts from a stopped
        // server.
        server.stopServer()
        stopKoin()
    }

    @Test
    fun e1_startsTheServer_showsItsQr_listsAPulsingController() {
        val activity = Robolectric.buildActivity(ConnectActivity::class.java).setup().get()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        val url = server.serverUrl.value
        // The URL is the failure message, showing which address was given instead.
        assertTrue(url, url.startsWith("http://127.0.0.1:"))

        // The QR code on screen holds the server's address.
        val decor = activity.window.decorView
        // A bitmap as large as the whole window; drawing the decor view renders the QR code into
        // it.
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        // The decoded QR must equal buildQrContent of the server URL.
        assertEquals(buildQrContent(url), QRCodeDecoder.decode(shot))

        runBlocking {
            // A separate ControlRepository aimed at the server sends one pulse as a device would;
            // runBlocking waits for the call to complete.
            ControlRepository().apply { setBaseUrl(url) }.sendPulse(PulseRequest("device-1", "Pixel 7", "127.0.0.1"))
        }
        // The pulse's device name appears in the connected message.
        compose.onNodeWithText("\uD83D\uDCF1 Pixel 7 已连接！").assertExists()
    }

    @Test
    fun e1_openingTheScreenAgain_keepsTheRunningServer() {
        Robolectric.buildActivity(ConnectActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val url = server.serverUrl.value
        Robolectric.buildActivity(ConnectActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the screen a second time must leave the server on the same URL rather than
        // restarting it.
        assertEquals(url, server.serverUrl.value)
    }
}
