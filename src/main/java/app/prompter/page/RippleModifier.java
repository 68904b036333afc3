package app.prompter.page;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.insets.PaddingKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used through composed: pads the element below the status bar (top inset only).
 */
public final class RippleModifier extends Lambda implements Function3 {
    public static final RippleModifier INSTANCE = new RippleModifier();

    public final Modifier invoke(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        Modifier padded = PaddingKt.statusBarsPadding(modifier);
        composer.endReplaceableGroup();
        return padded;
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
