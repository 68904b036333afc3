package app.prompter.page;

import i1.a0_2;

import t8.q_2;

import u8.n_2;
import u8.o;

import w1.k_2;

import x5.p_2;

/** Composed modifier that pads by the navigation bar insets on the chosen sides. */
public final class GuidanceClickModifier extends o implements q_2 {
    public final boolean enabled;
    public final boolean bounded;
    public final boolean focusable;

    public GuidanceClickModifier(boolean enabled, boolean bounded, boolean focusable) {
        super(3);
        this.enabled = enabled;
        this.bounded = bounded;
        this.focusable = focusable;
    }

    public final h2.g_2 wrapModifier(h2.g_2 $this$composed, k_2 $composer, int $changed) {
        n_2.f($this$composed, "$this$composed");
        $composer.F(102551908);
        // enabled, bounded and focusable fill the first, third and fourth side flags. The second,
        // which GuidanceRippleModifier sets for its top padding, is always false here.
        h2.g_2 padded = a0_2.h($this$composed, x5.k_2.a(((x5.o) $composer.k(p_2.b())).a(), enabled, false, bounded, focusable, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0, 484));
        // The group opened with key 102551908 must be closed before the modifier is returned.
        $composer.Q();
        return padded;
    }

    @Override
    public Object T(Object modifier, Object composer, Object num) {
        return wrapModifier((h2.g_2) modifier, (k_2) composer, ((Number) num).intValue());
    }
}
