/*
 * A Function3 for Modifier.composed that pads a modifier by the status bar inset from accompanist.
 * Java hands INSTANCE to composed, and the composition calls invoke with its composer.
 */
package app.prompter.sheet;

import androidx.compose.ui.Modifier;

import com.google.accompanist.insets.PaddingKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

/**
 * Composed-modifier factory with one shared INSTANCE. composed always receives the same
 * object, and the padding is worked out again in each composition that uses it.
 */
public final class StatusBarsPadding extends Lambda implements Function3 {
    public static final StatusBarsPadding INSTANCE = new StatusBarsPadding();

    /**
     * Reads a composition local, so it needs the composer that composed supplies. A plain modifier
     * chain could not make this read.
     */
    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        // Throws when the receiver modifier is null.
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The group key must stay fixed, and this start must be matched by endReplaceableGroup
        // before returning.
        composer.startReplaceableGroup(-1926572178);
        // Pads only the top by the inset read from the local insets holder.
        Modifier padded = PaddingKt.statusBarsPadding(modifier);
        composer.endReplaceableGroup();
        return padded;
    }

    public StatusBarsPadding() {
        // Arity 3 covers the receiver modifier, the composer and the changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // This is the generic entry point: it unboxes the arguments and forwards them, and changed
        // arrives boxed as a Number.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
