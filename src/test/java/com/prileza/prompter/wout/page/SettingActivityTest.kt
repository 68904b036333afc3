/*
 * Tests the settings screen, the web page screen it opens and the import guidance screen, each
 * started with Robolectric and driven through PageScreen. Outgoing intents are read back from the
 * activity or application shadow. The WebView's loaded URL and chrome client come from its shadow.
 * The file chooser tests call the chrome client's onShowFileChooser by hand, then deliver an
 * activity result, and check that the callback they passed receives the chosen URIs or null.
 */
package com.prileza.prompter.wout.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingActivityTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** SettingActivity as MainActivity.openSettings starts it. */
    private fun settings() = PageScreen(Robolectric.buildActivity(SettingActivity::class.java).setup().get())

    /**
     * The intent must carry the "title" and "url" extras the web page reads.
     */
    private fun webPage(intent: Intent) =
        PageScreen(Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get())

    /**
     * Depth-first search for the first WebView in the activity's view tree.
     */
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Clears the global Koin context after each test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun f1_settingsRowsOpenTheStoreAndTheirWebPages() {
        val screen = settings()
        val rows = listOf("给我们评分", "意见反馈", "联系方式", "隐私政策", "用户协议")
        // Exact texts in tree order: the title, then the five rows; any extra text fails this.
        assertEquals(listOf("提词器") + rows, screen.texts())
        screen.click("给我们评分")
        val store = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The rating row opens the market details page for this app's package name.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        val host = "https://www.app-host.example"
        // drop(1) skips the rating row, and zip pairs each of the other four rows with the path
        // its page must load.
        for ((row, path) in rows.drop(1).zip(listOf("/feedback/5/24", "/contact", "/policy", "/contract"))) {
            screen.click(row)
            // nextStartedActivity consumes the intent, so each round sees only the intent from its
            // own click.
            val page = shadowOf(screen.activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(row, page.getStringExtra("title"))
            assertEquals(host + path, page.getStringExtra("url"))
        }
        // The topmost icon button is the back button, which must finish the screen.
        screen.clickBack()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun f2_webPageShowsItsTitleLoadsItsUrlAndGoesBack() {
        settings().apply { click("隐私政策") }
        // The intent the settings row started is reused to open the web page.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = webPage(intent)
        assertTrue(screen.texts().contains("隐私政策"))
        val web = webView(screen.activity.window.decorView)!!
        // The WebView's shadow records the last URL passed to it, which must be the policy page.
        assertEquals("https://www.app-host.example/policy", shadowOf(web).lastLoadedUrl)
        screen.clickBack()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun f2_fileChooserLaunchesAndHandsItsResultBack() {
        // The page is opened directly with a title and a loopback URL, with no settings screen in
        // between.
        val screen = webPage(Intent(app, WebViewActivity::class.java).putExtra("title", "意见反馈").putExtra("url", "http://127.0.0.1/"))
        val web = webView(screen.activity.window.decorView)!!
        var chosen: Array<Uri>? = null
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // Stub parameters whose createIntent returns the chooser intent the activity is expected
        // to launch.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = chooser
        }
        // onShowFileChooser must return true, meaning the activity keeps the callback and will
        // answer it.
        assertTrue(shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { chosen = it }, params))
        // The activity must start the exact intent from createIntent for a result.
        val started = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(chooser, started.intent)
        val file = Uri.parse("content://picked/1")
        // Delivers RESULT_OK with the picked URI as data; idle lets the result reach the callback.
        shadowOf(screen.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(file))
        screen.idle()
        // The callback gets an array holding just that URI.
        assertArrayEquals(arrayOf(file), chosen)
    }

    @Test
    fun b5_importGuidanceShowsTheStepsAndBackClosesIt() {
        // ImportGuidanceActivity as MainActivity.openImportGuidance starts it (the create sheet's "App").
        val screen = PageScreen(Robolectric.buildActivity(ImportGuidanceActivity::class.java).setup().get())
        // The guidance texts in exact order; anything else on screen with text fails this.
        assertEquals(
            listOf("从微信、QQ等第三方APP中导入文档：", "1.在聊天记录中找到需要导入的文档；", "2.选择“其他应用打开”；", "3.使用“提词器”app打开即可；"),
            screen.texts()
        )
        screen.clickBack()
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun cancelledFileChooserAnswersNull() {
        val screen = webPage(Intent(app, WebViewActivity::class.java).putExtra("title", "意见反馈").putExtra("url", "http://127.0.0.1/"))
        val web = webView(screen.activity.window.decorView)!!
        var answered = false
        // Starts non-null, so a null at the end proves the callback set it.
        var chosen: Array<Uri>? = arrayOf()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { answered = true; chosen = it }, params)
        val started = shadowOf(screen.activity).nextStartedActivityForResult
        // A cancelled result with no data intent.
        shadowOf(screen.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        screen.idle()
        // The callback must still be called once on cancel, with null.
        assertTrue(answered)
        assertEquals(null, chosen)
    }
}
