package app.pad.body

import e1.o1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollHandler(
    private val scope: CoroutineScope,
    private val controller: o1_2
) : (Float) -> Unit {
    override fun invoke(page: Float) {
        // toInt truncates toward zero, so 2.7 gives 2. Each call launches its own coroutine
        // without waiting for it.
        scope.launch { controller.q(page.toInt()) }
    }
}
