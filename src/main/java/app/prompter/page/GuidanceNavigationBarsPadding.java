/*
 * Pads a modifier by the navigation bar insets, read from LocalWindowInsets during composition and
 * turned into remembered padding values through SheetJavaBridge. Each instance fixes which sides
 * get padding. The generic invoke unboxes its three arguments and delegates to wrapModifier, which
 * opens and closes its own replaceable group around the work.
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

/** Composed modifier that pads by the navigation bar insets on the chosen sides. */
public final class GuidanceNavigationBarsPadding extends Lambda implements Function3 {
    public final boolean applyStart;
    public final boolean applyEnd;
    public final boolean applyBottom;

    public GuidanceNavigationBarsPadding(boolean applyStart, boolean applyEnd, boolean applyBottom) {
        // Arity 3 matches the modifier, composer and change-flag arguments of the generic invoke.
        super(3);
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.applyBottom = applyBottom;
    }

    public final Modifier wrapModifier(Modifier modifier, Composer composer, int changed) {
        // A null receiver throws here, before any group is opened, so no group is left unclosed.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(102551908);
        // applyStart, applyEnd and applyBottom fill the first, third and fourth side flags. The second,
        // which GuidanceStatusBarsPadding sets for its top padding, is always false here.
        Modifier padded = PaddingKt.padding(modifier, SheetJavaBridge.rememberInsetsPaddingValues(((WindowInsets) composer.consume(WindowInsetsKt.getLocalWindowInsets())).getNavigationBars(), applyStart, false, applyEnd, applyBottom, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 484));
        // The group opened with key 102551908 must be closed before the modifier is returned.
        composer.endReplaceableGroup();
        return padded;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // changed must be a Number, or the cast throws.
        return wrapModifier((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
