package app.prompter.sheet;

import i1.k0_2;
import t8.q_2;
import u1.j0_2;
import u8.n_2;
import u8.o;
import w1.k_2;
import w1.m_2;

/**
 * Button content with a fixed literal label. The color comes from u1.r_2.a.a(composer, 8).v() and
 * the weight from m3.p_2.b.a().
 */
public final class CancelButtonLambda extends o implements q_2 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public final void invoke(k0_2 buttonScope, k_2 composer, int changed) {
        n_2.f(buttonScope, "$this$MainButton");
        // When the flags read 16 under mask 81 and composer.c() is true, the label is not emitted
        // again.
        if ((changed & 81) == 16 && composer.c()) {
            composer.i();
            return;
        }
        if (m_2.O()) {
            m_2.Z(-1419260604, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListContentUIKt.lambda-2.<anonymous> (MainListContentUI.kt:569)");
        }
        m3.p_2 fontWeight = m3.p_2.b.a();
        j0_2.c("取消", null, u1.r_2.a.a(composer, 8).v(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65498);
        if (m_2.O()) {
            m_2.Y();
        }
    }

    public CancelButtonLambda() {
        super(3);
    }

    /**
     * Adapts the untyped three-argument call to the typed invoke; a changed value that is not a
     * Number throws ClassCastException.
     */
    @Override
    public Object T(Object buttonScope, Object composer, Object changed) {
        invoke((k0_2) buttonScope, (k_2) composer, ((Number) changed).intValue());
        return h8.t_2.a;
    }
}
