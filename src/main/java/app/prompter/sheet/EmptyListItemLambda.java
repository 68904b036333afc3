package app.prompter.sheet;

import j1.g_2;
import t8.q_2;
import u8.n_2;
import u8.o;
import w1.k_2;
import w1.m_2;

/**
 * A list item whose only content is MainListUi.MainListEmptyView.
 */
public final class EmptyListItemLambda extends o implements q_2 {
    public static final EmptyListItemLambda INSTANCE = new EmptyListItemLambda();

    public final void invoke(g_2 itemScope, k_2 composer, int changed) {
        n_2.f(itemScope, "$this$item");
        // When the flags read 16 under mask 81 and composer.c() is true, the empty view is not
        // emitted again.
        if ((changed & 81) == 16 && composer.c()) {
            composer.i();
            return;
        }
        if (m_2.O()) {
            m_2.Z(-291637729, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListModelListUIKt.lambda-1.<anonymous> (MainListModelListUI.kt:92)");
        }
        // Passes 0 as the changed flags.
        MainListUi.MainListEmptyView(composer, 0);
        if (m_2.O()) {
            m_2.Y();
        }
    }

    public EmptyListItemLambda() {
        super(3);
    }

    @Override
    public Object T(Object itemScope, Object composer, Object changed) {
        invoke((g_2) itemScope, (k_2) composer, ((Number) changed).intValue());
        return h8.t_2.a;
    }
}
