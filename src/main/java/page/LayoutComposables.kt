/*
 * Gives LayoutActivity its content: each content() call returns a new lambda that calls
 * LayoutPageKt.LayoutBody with the current composer and 0.
 */
package page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.prompter.page.LayoutPageKt

/** The content LayoutActivity shows: the layout samples page. */
object LayoutComposables {
    fun content(): @Composable () -> Unit = { LayoutPageKt.LayoutBody(currentComposer, 0) }
}
