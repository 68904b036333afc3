package app.prompter.sheet

import t3.o
import w1.v0_2
import z2.q_2

class ClipboardCopyHandler(
    private val clipEntryState: v0_2<Int>
) : Function1<q_2, Unit> {
    // Stores the measured size component of the positioned layout
    override fun invoke(event: q_2) {
        // Each callback overwrites the stored value, so earlier values are lost.
        clipEntryState.value = o.f(event.a())
    }
}
