/*
 * Adds the status-bar height as top padding. composed is needed because the insets are read from a
 * composition local and remembered.
 */
package app.prompter.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// 菜单顶部让出状态栏的高度
internal fun Modifier.menuStatusBarPadding() = composed {
    padding(
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.statusBars,
            applyTop = true,
        )
    )
}
