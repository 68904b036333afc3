/*
 * Screens extend this and call showContent. Content then runs inside ProvideWindowInsets, AppTheme
 * and BasePopupPage, while coroutines launched on this activity run on MainScope until onDestroy
 * cancels them.
 */
package com.prileza.prompter.wout.base

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import app.systembars.SystemBarsKt
import com.google.accompanist.insets.ProvideWindowInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import theme.AppTheme

/** The screens' base: a coroutine scope for the screen's life and one way to set its content. */
open class BaseActivity : ComponentActivity(), CoroutineScope by MainScope() {

    /**
     * Shows [content] edge to edge in the app theme and a popup host, with the window insets
     * provided; the bars are transparent with dark icons when [statusBarDark] /
     * [navigationBarDark] is true, light icons otherwise.
     */
    fun showContent(
        statusBarDark: Boolean = true,
        navigationBarDark: Boolean = statusBarDark,
        content: @Composable () -> Unit,
    ) {
        // Lets the content draw behind the system bars, which is why the insets are provided below
        // for padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val systemBars = SystemBarsKt.rememberSystemBarsController(currentComposer, 0)
            // SideEffect runs after every composition of this scope, so the bar colours are
            // applied again whenever it recomposes.
            SideEffect {
                val transparent = Color.Transparent.value.toLong()
                systemBars.applyStatusBarColor(transparent, statusBarDark, SystemBarsKt.getDefaultTransformColor())
                systemBars.applyNavigationBarColor(transparent, navigationBarDark, true, SystemBarsKt.getDefaultTransformColor())
            }
            // The insets are provided outside AppTheme and the popup host, so both of them and the
            // content can read them.
            ProvideWindowInsets {
                AppTheme {
                    BasePopupPage(content = content)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels MainScope's job, stopping every coroutine launched from this activity.
        cancel()
    }
}
