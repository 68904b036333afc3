/*
 * Wraps a given Modifier in a plain border colored with the theme's surface color, passing on the
 * three state flags fixed at construction.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalPrompterColors
import theme.PrompterPlainBorder
import ui.plain

class ComposedStyleModifier(
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val isChecked: Boolean
) {
    @Composable
    fun composeModifier(composedModifier: Modifier): Modifier {
        // The color is read from the current composition on each call, so it follows the theme in
        // effect where this runs.
        return composedModifier.plain(
            PrompterPlainBorder(
                color = LocalPrompterColors.current.surface,
                isSelected = isSelected,
                isEnabled = isEnabled,
                isChecked = isChecked,
            )
        )
    }
}
