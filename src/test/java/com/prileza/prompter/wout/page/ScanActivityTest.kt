/*
 * Tests how ScanActivity reacts to a decoded frame and to a missing camera permission.
 * scanWithFrame grants the permission, starts the activity and finds the PreviewView in its
 * window. It hands one still frame straight to the analyser the CameraController holds, then
 * drains Compose and the main looper so any toast, started activity or finish has already
 * happened. Results are read from the application's shadow and from ShadowToast.
 */
package com.prileza.prompter.wout.page

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import camera.stub.StillFrame
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.prileza.prompter.wout.page.control.ControlActivity
import data.buildQrContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qr.QrCode

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The Robolectric application, whose shadow records started activities and granted
     * permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun e3_frameWithTheAppsQrOpensControlWithItsUrl() {
        val url = "http://127.0.0.1:49200"
        // A 300×300 QR image of the app's content for this URL.
        val scan = scanWithFrame(QrCode.encode(buildQrContent(url), 300, 300))
        // Pops the next intent the application started, which must target ControlActivity and
        // carry the URL as the "url" extra.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ControlActivity::class.java.name, next.component!!.className)
        assertEquals(url, next.getStringExtra("url"))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun e3_emptyUrlShowsToastAndCloses() {
        val scan = scanWithFrame(QrCode.encode(buildQrContent(""), 300, 300))
        // An empty URL shows this toast, starts nothing and finishes the scan screen.
        assertEquals("\uD83D\uDE25 连接地址为空！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun e3_withoutCameraPermissionTheGateAsksForIt() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // Without the permission no camera preview is in the window, only the permission gate.
        assertNull(findPreview(scan.window.decorView))
        compose.onNodeWithText("授予权限").performClick()
        // Clicking the gate's button must request exactly the CAMERA permission.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scan).lastRequestedPermission.requestedPermissions.toList())
    }

    /** Opens the scan screen with the camera allowed and hands its own frame analyser one frame. */
    private fun scanWithFrame(frame: Bitmap): ScanActivity {
        // Granted before setup so the activity sees the permission as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        compose.waitForIdle()
        val controller = findPreview(scan.window.decorView)!!.controller!!
        // Reads CameraController's private field mAnalysisAnalyzer by reflection; getDeclaredField
        // throws NoSuchFieldException if that field does not exist.
        val field = CameraController::class.java.getDeclaredField("mAnalysisAnalyzer").apply { isAccessible = true }
        (field.get(controller) as ImageAnalysis.Analyzer).analyze(StillFrame(frame))
        compose.waitForIdle()
        // Runs main-looper work posted by the analyser result, such as starting the next activity
        // or finishing.
        shadowOf(Looper.getMainLooper()).idle()
        return scan
    }

    /**
     * Depth-first search for the first PreviewView in the view tree, or null.
     */
    private fun findPreview(view: View): PreviewView? = when (view) {
        is PreviewView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPreview(view.getChildAt(it)) }
        else -> null
    }
}
