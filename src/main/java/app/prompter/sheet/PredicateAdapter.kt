/*
 * Exposes a Kotlin function as a java.util.function.Predicate by forwarding test to it.
 */
package app.prompter.sheet

import java.util.function.Predicate

class PredicateAdapter(
    private val function: Function1<Any?, Boolean>
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value)
    }
}
