/*
 * Tests RotationActivity through the Compose rule. One test clicks the only clickable node four
 * times and records where it sits after each click; the other swipes the "Drag me!" node and
 * checks that it moved. stopKoin after each test clears any global context left behind.
 */
package com.prileza.prompter.wout.page

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// PrompterApplication is not in the build yet; RotationActivity needs no Koin.
@RunWith(RobolectricTestRunner::class)
class RotationActivityTest {

    /**
     * Clears any global Koin context after each test.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @get:Rule
    val rule = createAndroidComposeRule<RotationActivity>()

    @Test
    fun g2_rotateButton_turnsTheContentByQuarters_270BackTo0() {
        // onNode requires exactly one clickable node on screen, or the fetch fails.
        val button = rule.onNode(hasClickAction())
        // The centre is rounded to whole pixels so tiny float differences do not count as separate
        // places.
        fun place() = button.fetchSemanticsNode().boundsInRoot.center.let { it.x.toInt() to it.y.toInt() }
        val places = mutableListOf(place())
        repeat(4) {
            button.performClick()
            rule.waitForIdle()
            places += place()
        }
        // 0, 90, 180 and 270 degrees put the button at four places; the fourth turn is back at 0
        assertEquals(4, places.take(4).distinct().size)
        // places[4], taken after the fourth click, must equal the starting place.
        assertEquals(places[0], places[4])
    }

    @Test
    fun g2_dragSquare_followsTheFinger() {
        val square = rule.onNodeWithText("Drag me!")
        val before = square.fetchSemanticsNode().boundsInRoot.topLeft
        // Swipes by 120 px right and 80 px down. The assertion below requires only more than 50
        // and 30, leaving room for touch slop.
        square.performTouchInput { swipe(center, center + Offset(120f, 80f)) }
        rule.waitForIdle()
        val after = square.fetchSemanticsNode().boundsInRoot.topLeft
        // The message shows both corners when the square did not move far enough.
        assertTrue("$before -> $after", after.x > before.x + 50 && after.y > before.y + 30)
    }
}
