/*
 * Builds SettingActivity through the Robolectric lifecycle and checks, through PageScreen, that it
 * shows exactly these six entries in order and that tapping 隐私政策 starts WebViewActivity.
 */
package com.prileza.prompter.wout.page.setting

import com.prileza.prompter.wout.page.PageScreen
import com.prileza.prompter.wout.page.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun g3_secondSettingActivity_showsTheSettingsBodyAndOpensItsPages() {
        val screen = PageScreen(Robolectric.buildActivity(SettingActivity::class.java).setup().get())
        // The whole list is compared, so any added, missing or reordered text fails the test.
        assertEquals(listOf("提词器", "给我们评分", "意见反馈", "联系方式", "隐私政策", "用户协议"), screen.texts())
        screen.click("隐私政策")
        assertEquals(WebViewActivity::class.java.name, shadowOf(screen.activity).nextStartedActivity.component!!.className)
    }
}
