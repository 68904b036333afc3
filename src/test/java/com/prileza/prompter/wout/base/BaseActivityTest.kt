/*
 * Checks LayoutActivity's showContent under Robolectric. The content is composed inside the app
 * theme, whose Material 3 primary must equal AppColorScheme.primary. A popup host reached through
 * getPopupMapLocal draws the dialogs that content puts into it by key. FlatActionSheet appears
 * when its visible flag is set. The system bar icon appearance follows the statusBarDark argument.
 */
package com.prileza.prompter.wout.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.WindowInsetsControllerCompat
import com.prileza.prompter.wout.page.LayoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppColorScheme

// PrompterApplication is not in the build yet; LayoutActivity needs no Koin.
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @get:Rule
    val rule = createAndroidComposeRule<LayoutActivity>()

    @Test
    fun content_inAppThemeAndPopupHost_showsPopupDialogAndSheetWhenAsked() {
        // primary is captured from inside the composition. If the content never composed, it would
        // stay Unspecified and the equality check would fail.
        var primary = Color.Unspecified
        rule.runOnUiThread {
            rule.activity.showContent {
                primary = MaterialTheme.colorScheme.primary
                val popups = getPopupMapLocal().current
                var sheet by remember { mutableStateOf(false) }
                Column {
                    Text("ask dialog", Modifier.clickable {
                        // Putting a composable under "dialog" makes the host draw it.
                        // onDismissRequest removes that same key, so the key is the dialog's only
                        // handle.
                        popups.popupMap["dialog"] = {
                            FlatDialog(visible = true, onDismissRequest = { popups.popupMap.remove("dialog") }) {
                                Text("in dialog")
                            }
                        }
                    })
                    Text("ask sheet", Modifier.clickable { sheet = true })
                }
                FlatActionSheet(visible = sheet, onDismissRequest = { sheet = false }) { Text("in sheet") }
            }
        }
        rule.waitForIdle()
        assertEquals(AppColorScheme.primary, primary)
        // Nothing is in the popup map yet, so the dialog must not be drawn before the click.
        rule.onNodeWithText("in dialog").assertDoesNotExist()

        rule.onNodeWithText("ask dialog").performClick()
        rule.onNodeWithText("in dialog").assertIsDisplayed()
        // The back press reaches the dialog's dismiss request, which removes the key, so the
        // dialog disappears.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("in dialog").assertDoesNotExist()

        rule.onNodeWithText("ask sheet").performClick()
        // The sheet is driven by plain composition state, not by the popup map.
        rule.onNodeWithText("in sheet").assertIsDisplayed()
    }

    @Test
    fun g6_systemBarColours_appliedFromTheContentFlag() {
        val window = rule.activity.window
        val bars = WindowInsetsControllerCompat(window, window.decorView)
        rule.waitForIdle()
        // LayoutActivity keeps the default: transparent bars with dark icons
        assertEquals(android.graphics.Color.TRANSPARENT, window.statusBarColor)
        assertEquals(android.graphics.Color.TRANSPARENT, window.navigationBarColor)
        // Light appearance means dark icons. That is the default, which holds both for the status
        // bar and the navigation bar.
        assertTrue(bars.isAppearanceLightStatusBars)
        assertTrue(bars.isAppearanceLightNavigationBars)

        rule.runOnUiThread { rule.activity.showContent(statusBarDark = false) { Text("dark page") } }
        rule.waitForIdle()
        // The single statusBarDark=false flag switches both bars away from light appearance.
        assertFalse(bars.isAppearanceLightStatusBars)
        assertFalse(bars.isAppearanceLightNavigationBars)
    }
}
