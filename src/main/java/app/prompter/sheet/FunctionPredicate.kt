/*
 * Adapts a Kotlin lambda to java.util.function.Predicate by delegating test to it.
 */
package app.prompter.sheet

import java.util.function.Predicate

class FunctionPredicate(
    private val function: (Any?) -> Boolean
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function.invoke(value)
    }
}
