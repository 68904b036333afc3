/*
 * Draws the content of a button slot as one fixed text label in the theme's primary color. The
 * body is skipped when the incoming change flags and the composer allow it, and trace start and
 * end calls wrap it while tracing is on. One shared instance is exposed through INSTANCE, and the
 * untyped three-argument invoke unboxes its arguments and forwards them to the typed invoke.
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
 * Button content with a fixed literal label. The color comes from
 * SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(composer, 8)) and the weight from
 * FontWeight.Companion.a().
 */
public final class CancelButtonLambda extends Lambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        // The receiver scope is not used for layout here; this check only rejects a null receiver,
        // naming it in the message.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$MainButton");
        // When the flags read 16 under mask 81 and composer.getSkipping() is true, the label is not
        // emitted again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end of the trace event are guarded by the same isTraceInProgress test, so
        // each started event is ended; an early skip returns before either.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419260604, changed, -1, "com.prileza.prompter.wout.page.main.body.ComposableSingletons$MainListContentUIKt.lambda-2.<anonymous> (MainListContentUI.kt:569)");
        }
        FontWeight fontWeight = FontWeight.Companion.a();
        SheetJavaBridge.Text("取消", null, SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(composer, 8)), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196614, 0, 65498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CancelButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        // The flags arrive boxed; intValue unboxes them, and an argument that is not a Number
        // fails at the cast.
        invoke((RowScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
