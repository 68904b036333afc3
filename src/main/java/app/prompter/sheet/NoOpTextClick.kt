/*
 * A single shared (TextModel) -> Unit that ignores its argument, used for slots where a tap should
 * do nothing.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

internal object NoOpTextClick : (TextModel) -> Unit {
    override operator fun invoke(model: TextModel) {}
}
