package app.prompter.page;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.PaddingKt;

import ripple.LocalRippleThemeKt;
import ripple.RippleKt;
import ripple.RippleTheme;

import runtime.Composer;

import ui.Modifier;

/**
 * Factory used through composed, so each element it modifies remembers its own ripple, colored
 * with the current ripple theme's default color.
 */
public final class RippleModifier extends Lambda implements Function3 {
    public static final RippleModifier INSTANCE = new RippleModifier();

    public final Modifier invoke(Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-1926572178);
        Modifier indication = PaddingKt.indication(modifier, RippleKt.rememberRipple(((RippleTheme) composer.consume(LocalRippleThemeKt.getLocalRippleTheme())).defaultColor(), false, true, false, false, 0.0f, 0.0f, 0.0f, 0.0f, composer, 384, 506));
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
