/*
 * Delegates the top inset padding to accompanist's statusBarsPadding inside a replaceable group,
 * and exposes it through both a typed and a generic invoke.
 */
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
public final class StatusBarsPadding extends Lambda implements Function3 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final StatusBarsPadding INSTANCE = new StatusBarsPadding();

    /**
     * Uses the same group key as the other status bar paddings here, and closes the group before
     * returning.
     */
    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        // A null receiver throws first.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        Modifier padded = PaddingKt.statusBarsPadding(modifier);
        composer.endReplaceableGroup();
        return padded;
    }

    public StatusBarsPadding() {
        super(3);
    }

    /**
     * Generic entry point. changed must be a Number holding the change flags, or the cast throws.
     */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
