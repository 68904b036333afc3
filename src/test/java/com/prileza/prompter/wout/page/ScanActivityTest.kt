package com.prileza.prompter.wout.page

import android.Manifest
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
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

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun e3_frameWithTheAppsQrOpensControlWithItsUrl() {
        val url = "http://127.0.0.1:49200"
        val scan = scanWithFrame(QrCode.encode(buildQrContent(url), 300, 300))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ControlActivity::class.java.name, next.component!!.className)
        assertEquals(url, next.getStringExtra("url"))
        assertTrue(scan.isFinishing)
    }

    @Test
    fun e3_emptyUrlShowsToastAndCloses() {
        val scan = scanWithFrame(QrCode.encode(buildQrContent(""), 300, 300))
        assertEquals("\uD83D\uDE25 连接地址为空！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun e3_withoutCameraPermissionTheGateAsksForIt() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        compose.onNodeWithText("授予权限").assertExists()
        assertNull(findPreview(scan.window.decorView))
    }

    /** Opens the scan screen with the camera allowed and hands its own frame analyser one frame. */
    private fun scanWithFrame(frame: Bitmap): ScanActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        compose.waitForIdle()
        val controller = findPreview(scan.window.decorView)!!.controller!!
        val field = CameraController::class.java.getDeclaredField("mAnalysisAnalyzer").apply { isAccessible = true }
        (field.get(controller) as ImageAnalysis.Analyzer).analyze(Frame(frame))
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        return scan
    }

    private fun findPreview(view: View): PreviewView? = when (view) {
        is PreviewView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPreview(view.getChildAt(it)) }
        else -> null
    }

    /** A camera frame (the stand-in for the camera device): the picture the lens would see. */
    private class Frame(private val picture: Bitmap) : ImageProxy {
        override fun close() {}
        override fun getCropRect() = Rect(0, 0, picture.width, picture.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = ImageFormat.FLEX_RGBA_8888
        override fun getHeight() = picture.height
        override fun getWidth() = picture.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
        override fun toBitmap() = picture
    }
}
