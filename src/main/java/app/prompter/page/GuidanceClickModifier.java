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
public final class GuidanceClickModifier extends Lambda implements Function3 {
    public final boolean enabled;
    public final boolean bounded;
    public final boolean focusable;

    public GuidanceClickModifier(boolean enabled, boolean bounded, boolean focusable) {
        super(3);
        this.enabled = enabled;
        this.bounded = bounded;
        this.focusable = focusable;
    }

    public final Modifier wrapModifier(Modifier $this$composed, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
        $composer.startReplaceableGroup(102551908);
        // enabled, bounded and focusable fill the first, third and fourth side flags. The second,
        // which GuidanceRippleModifier sets for its top padding, is always false here.
        Modifier padded = PaddingKt.padding($this$composed, SheetJavaBridge.rememberInsetsPaddingValues(((WindowInsets) $composer.consume(WindowInsetsKt.getLocalWindowInsets())).getNavigationBars(), enabled, false, bounded, focusable, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0, 484));
        // The group opened with key 102551908 must be closed before the modifier is returned.
        $composer.endReplaceableGroup();
        return padded;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object num) {
        return wrapModifier((Modifier) modifier, (Composer) composer, ((Number) num).intValue());
    }
}
