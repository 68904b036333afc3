package app.overlay.body

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The prompter and bubble windows: transparent, content in the theme's text colour. */
@Composable
fun OverlaySurface(content: @Composable () -> Unit) =
    Surface(color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onBackground, content = content)

/** The menu window: transparent around the menu's own rounded surface. */
@Composable
fun MenuContainer(content: @Composable () -> Unit) =
    Surface(color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onSurface, content = content)
