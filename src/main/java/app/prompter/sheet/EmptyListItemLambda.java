/*
 * Provides item content for a lazy list that shows the empty-list view. Compose calls the untyped
 * Function3 invoke, which casts the arguments and unboxes the flags. The typed invoke checks the
 * scope and may skip. Otherwise it calls the empty view between optional trace events. One
 * stateless INSTANCE is shared by every use.
 */
package app.prompter.sheet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A list item whose only content is MainListUiKt.MainListEmptyView.
 */
public final class EmptyListItemLambda extends Lambda implements Function3 {
    public static final EmptyListItemLambda INSTANCE = new EmptyListItemLambda();

    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the flags read 16 under mask 81 and composer.getSkipping() is true, the empty view is
        // not emitted again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed = 16 gives 16 & 81 = 16 and is skipped when the composer allows it.
            // changed = 17 gives 17, so the empty view is drawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-291637729, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListModelListUIKt.lambda-1.<anonymous> (MainListModelListUI.kt:92)");
        }
        // Passes 0 as the changed flags.
        MainListUiKt.MainListEmptyView(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public EmptyListItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
