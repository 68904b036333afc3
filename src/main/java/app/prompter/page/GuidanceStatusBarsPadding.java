/*
 * Pads a modifier by the status bar height at the top, reading LocalWindowInsets during
 * composition and remembering the padding through SheetJavaBridge. The generic invoke casts its
 * arguments and calls wrapModifier, which wraps the work in a replaceable group.
 */
package app.prompter.page;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.accompanist.insets.WindowInsets;
import com.google.accompanist.insets.WindowInsetsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Composed modifier that pads by the status bar insets (top only). */
public final class GuidanceStatusBarsPadding extends Lambda implements Function3 {
    /**
     * It holds no state, so a single shared instance serves every use.
     */
    public static final GuidanceStatusBarsPadding INSTANCE = new GuidanceStatusBarsPadding();

    public GuidanceStatusBarsPadding() {
        // Arity 3: modifier, composer and change flags, as the generic invoke receives them.
        super(3);
    }

    public final Modifier wrapModifier(Modifier modifier, Composer composer, int changed) {
        // Throws on a null receiver before the group opens.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        // Of the side flags, only the second is true, so only the status bar height becomes
        // padding. The group is closed before returning.
        Modifier padded = PaddingKt.padding(modifier, SheetJavaBridge.rememberInsetsPaddingValues(((WindowInsets) composer.consume(WindowInsetsKt.getLocalWindowInsets())).getStatusBars(), false, true, false, false, 0.0f, 0.0f, 0.0f, 0.0f, composer, 384, 506));
        composer.endReplaceableGroup();
        return padded;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // A changed value that is not a Number makes the cast throw.
        return wrapModifier((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
