/*
 * Renders a button's content as one Text tinted with the primary color of the current Material
 * colors. Compose calls it through the untyped Function3 invoke, which casts the arguments and
 * forwards them to the typed invoke. The typed invoke checks the scope and may skip. Otherwise it
 * brackets the Text call with trace events while tracing is on. The class holds no state, so the
 * single INSTANCE serves every use.
 */
package app.prompter.sheet;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same layout as the other button contents, with its own fixed literal label; the color and weight
 * come from the same calls.
 */
public final class DeselectAllButtonLambda extends Lambda implements Function3 {
    /**
     * There are no fields, so one shared object can serve every composition.
     */
    public static final DeselectAllButtonLambda INSTANCE = new DeselectAllButtonLambda();

    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        // A null scope throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$MainButton");
        // When the flags read 16 under mask 81 and composer.getSkipping() is true, the label is not
        // emitted again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Example: changed = 16 gives 16 & 81 = 16, so a skipping composer jumps to the group
            // end. changed = 17 gives 17 and the label is drawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1573005833, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListContentUIKt.lambda-3.<anonymous> (MainListContentUI.kt:582)");
        }
        FontWeight fontWeight = FontWeight.Companion.a();
        SheetJavaBridge.Text("取消全选", null, SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(composer, 8)), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public DeselectAllButtonLambda() {
        // 3 is the arity passed to the Lambda base and matches the three parameters of invoke.
        super(3);
    }

    /**
     * Adapts the untyped call to the typed invoke; a changed value that is not a Number throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        invoke((RowScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
