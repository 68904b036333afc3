package app.prompter.sheet

import t3.k_2
import t3.l_2
import t3.o

class ToDpConverter : Function1<o, k_2> {
    // Horizontal offset equal to the full width of the size
    fun toOffset(size: Long): Long {
        return l_2.a(o.g(size), 0)
    }

    override fun invoke(size: o): k_2 {
        // Only o.g of the size affects the result, because the second argument stays zero.
        return k_2.b(toOffset(size.j()))
    }
}
