package app.prompter.sheet;

import t8.p_2;
import u8.o;
import w1.k_2;
import w1.m_2;

/**
 * Draws nothing. Apart from the skip check, it only opens and closes a trace section when m_2.O()
 * is true.
 */
public final class EmptyContentLambda extends o implements p_2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number; a value of any other type throws ClassCastException.
        invoke((k_2) composer, ((Number) changed).intValue());
        return h8.t_2.a;
    }

    public final void invoke(k_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.c()) {
            composer.i();
            return;
        }
        if (m_2.O()) {
            m_2.Z(-819469167, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListContentUIKt.lambda-1.<anonymous> (MainListContentUI.kt:536)");
        }
        if (m_2.O()) {
            m_2.Y();
        }
    }

    public EmptyContentLambda() {
        super(2);
    }
}
