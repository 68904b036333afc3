/*
 * Boolean callback that ignores every value it receives and does nothing.
 */
package app.prompter.sheet

internal object IgnoreBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
