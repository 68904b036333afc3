/*
 * Provides a composable slot that emits nothing, kept as one stateless INSTANCE. The untyped
 * Function2 invoke casts the composer and forwards to the typed invoke, which may end early via
 * skipToGroupEnd.
 */
package app.prompter.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Draws nothing. Apart from the skip check, it only opens and closes a trace section when
 * ComposerKt.isTraceInProgress() is true.
 */
public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number; a value of any other type throws ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 with result 2 lets a skipping composer jump to the group end. Example: changed =
        // 2 skips, while changed = 3 gives 3 and does not.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-819469167, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListContentUIKt.lambda-1.<anonymous> (MainListContentUI.kt:536)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public EmptyContentLambda() {
        // Arity 2, matching the two parameters of invoke.
        super(2);
    }
}
