package app.prompter.page;

import i1.a0_2;

import t8.q_2;

import u8.n_2;
import u8.o;

import w1.k_2;

import x5.p_2;

// Pads the modifier by the window insets.
public final class ClickableRippleModifier extends o implements q_2 {
   /**
    * The class holds no state, so the single INSTANCE is shared. Arity 3 matches T(modifier,
    * composer, changed).
    */
   public static final ClickableRippleModifier INSTANCE = new ClickableRippleModifier();

   public final h2.g_2 invoke(h2.g_2 $this$composed, k_2 composer, int changed) {
      n_2.f($this$composed, "$this$composed");
      composer.F(-1926572178);
      h2.g_2 paddedModifier = a0_2.h($this$composed,
            x5.k_2.a(((x5.o) composer.k(p_2.b())).c(), false, true, false, false, 0.0F, 0.0F, 0.0F, 0.0F, composer, 384, 506));
      composer.Q();
      return paddedModifier;
   }

   public ClickableRippleModifier() {
      super(3);
   }

   @Override
   public Object T(Object modifier, Object composer, Object changed) {
      return invoke((h2.g_2) modifier, (k_2) composer, ((Number) changed).intValue());
   }
}
