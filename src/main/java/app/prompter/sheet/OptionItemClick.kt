/*
 * A no-argument click handler that calls onOptionClick with the option fixed at construction.
 */
package app.prompter.sheet

class OptionItemClick(
    val onOptionClick: (SheetOption) -> Unit,
    val option: SheetOption
) : kotlin.jvm.internal.Lambda<Unit>(0),
    () -> Unit {

    override fun invoke(): Unit = onOptionClick(option)
}
