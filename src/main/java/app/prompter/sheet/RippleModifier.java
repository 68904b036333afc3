package app.prompter.sheet;

import h2.Modifier;

import i1.PaddingKt;

import t8.Function3;

import u8.Intrinsics;
import u8.Lambda;

import w1.Composer;

/**
 * Composed-modifier factory with one shared INSTANCE. composed$default always receives the same
 * object, and the padding is worked out again in each composition that uses it.
 */
public final class RippleModifier extends Lambda implements Function3 {
    public static final RippleModifier INSTANCE = new RippleModifier();

    /**
     * Reads a composition local, so it needs the composer that composed supplies. A plain modifier
     * chain could not make this read.
     */
    public final Modifier invoke(Modifier composed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        // Pads only the top by the inset read from the local insets holder.
        Modifier padded = PaddingKt.padding(composed,
                x5.k_2.a(((x5.o) composer.consume(x5.p_2.b())).c(), false, true, false, false, 0.0F, 0.0F, 0.0F, 0.0F, composer, 384, 506));
        composer.endReplaceableGroup();
        return padded;
    }

    public RippleModifier() {
        super(3);
    }

    @Override
    public Object invoke(Object composed, Object composer, Object changed) {
        return invoke((Modifier) composed, (Composer) composer, ((Number) changed).intValue());
    }
}
