/*
 * A no-argument click handler that calls onTypeClick with the textType fixed at construction.
 */
package app.prompter.sheet

class TextTypeItemClick(
    val onTypeClick: (TextType) -> Unit,
    val textType: TextType
) : kotlin.jvm.internal.Lambda<Unit>(0),
    () -> Unit {

    override fun invoke(): Unit = onTypeClick(textType)
}
