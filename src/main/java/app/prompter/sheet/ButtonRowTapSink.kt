/*
 * Provides one stateless shared tap callback with an empty body, for any caller that needs an
 * onTap.
 */
package app.prompter.sheet

import androidx.compose.ui.geometry.Offset

/**
 * Ignores the tap offset; it only gives detectTapGestures an onTap to call.
 */
internal object ButtonRowTapSink : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
