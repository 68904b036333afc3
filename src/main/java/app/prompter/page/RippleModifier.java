package app.prompter.page;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.accompanist.insets.WindowInsets;
import com.google.accompanist.insets.WindowInsetsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used through composed: pads the element it modifies by the status-bar height.
 */
public final class RippleModifier extends Lambda implements Function3 {
    public static final RippleModifier INSTANCE = new RippleModifier();

    public final Modifier invoke(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        Modifier indication = PaddingKt.padding(modifier, PageBridge.rememberInsetsPaddingValues(((WindowInsets) composer.consume(WindowInsetsKt.getLocalWindowInsets())).getStatusBars(), false, true, false, false, 0.0f, 0.0f, 0.0f, 0.0f, composer, 384, 506));
        composer.endReplaceableGroup();
        return indication;
    }

    public RippleModifier() {
        super(3);
    }

    /**
     * Generic entry point. obj3 must be a Number holding the change flags, or the cast throws.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
