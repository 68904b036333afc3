package app.prompter.page;

import i1.a0_2;

import t8.q_2;

import u8.n_2;
import u8.o;

import w1.k_2;

import x5.p_2;

/** Composed modifier that pads by the status bar insets (top only). */
public final class GuidanceRippleModifier extends o implements q_2 {
    /**
     * It holds no state, so a single shared instance serves every use.
     */
    public static final GuidanceRippleModifier INSTANCE = new GuidanceRippleModifier();

    public GuidanceRippleModifier() {
        super(3);
    }

    public final h2.g_2 wrapModifier(h2.g_2 $this$composed, k_2 $composer, int $changed) {
        n_2.f($this$composed, "$this$composed");
        $composer.F(-1926572178);
        // Of the side flags, only the second is true, so only the status bar height becomes
        // padding. The group is closed before returning.
        h2.g_2 padded = a0_2.h($this$composed, x5.k_2.a(((x5.o) $composer.k(p_2.b())).c(), false, true, false, false, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 384, 506));
        $composer.Q();
        return padded;
    }

    @Override
    public Object T(Object modifier, Object composer, Object num) {
        return wrapModifier((h2.g_2) modifier, (k_2) composer, ((Number) num).intValue());
    }
}
