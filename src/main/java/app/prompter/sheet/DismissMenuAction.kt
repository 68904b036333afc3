/*
 * Click handler that closes the folder menu by clearing its expanded flag.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState

internal class DismissMenuAction(
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        menuExpanded.value = false

    }

}
