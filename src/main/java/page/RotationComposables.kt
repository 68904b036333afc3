/*
 * Each content() call returns a new lambda that composes RotationBody with no arguments.
 */
package page

import androidx.compose.runtime.Composable
import app.prompter.page.RotationBody

/** The content RotationActivity shows: the rotation page. */
object RotationComposables {
    fun content(): @Composable () -> Unit = { RotationBody() }
}
