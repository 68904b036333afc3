/*
 * Starts LayoutActivity through the Compose rule and reads its sample texts back from the
 * semantics tree. It checks the number of rows and the colour of the first coloured row.
 */
package com.prileza.prompter.wout.page

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.Theme

// PrompterApplication is not in the build yet; LayoutActivity needs no Koin.
@RunWith(RobolectricTestRunner::class)
class LayoutActivityTest {

    /**
     * Runs after every test so that any global Koin context is cleared before the next test's
     * application starts.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @get:Rule
    val rule = createAndroidComposeRule<LayoutActivity>()

    @Test
    fun g1_layoutPage_showsPaddingAndColourSamples() {
        // 7 padding sample rows, then the text in 7 theme colours
        val samples = rule.onAllNodesWithText("好家伙").fetchSemanticsNodes()
        // Seven padding rows plus seven colour rows gives 14.
        assertEquals(14, samples.size)
        val layouts = mutableListOf<TextLayoutResult>()
        // Invoking GetTextLayoutResult fills the list with the node's layout; index 7 is the first
        // coloured row, and its style colour must be the theme's primary colour.
        samples[7].config.getOrNull(SemanticsActions.GetTextLayoutResult)!!.action!!.invoke(layouts)
        assertEquals(Theme.primaryColor(), layouts[0].layoutInput.style.color)
    }
}
