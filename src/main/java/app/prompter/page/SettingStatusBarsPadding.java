/*
 * Pads a modifier by the status bar top inset, with the same call and group key as
 * GuidanceStatusBarsPadding. The typed invoke does the work during composition, and the generic
 * invoke unboxes its arguments into it.
 */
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

// Pads the modifier by the window insets.

public final class SettingStatusBarsPadding extends Lambda implements Function3 {
   /**
    * The class holds no state, so the single INSTANCE is shared. Arity 3 matches T(modifier,
    * composer, changed).
    */
   public static final SettingStatusBarsPadding INSTANCE = new SettingStatusBarsPadding();

   /**
    * Must be called during composition, since it consumes a composition local and remembers
    * padding values inside the group it opens and closes.
    */
   public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
      // A null receiver throws before the group starts.
      Intrinsics.checkNotNullParameter(modifier, "$this$composed");
      composer.startReplaceableGroup(-1926572178);
      Modifier paddedModifier = PaddingKt.padding(modifier,
            SheetJavaBridge.rememberInsetsPaddingValues(((WindowInsets) composer.consume(WindowInsetsKt.getLocalWindowInsets())).getStatusBars(), false, true, false, false, 0.0F, 0.0F, 0.0F, 0.0F, composer, 384, 506));
      composer.endReplaceableGroup();
      return paddedModifier;
   }

   public SettingStatusBarsPadding() {
      super(3);
   }

   @Override
   public Object invoke(Object modifier, Object composer, Object changed) {
      // After the casts, overload resolution picks the typed invoke; a changed value that is not a
      // Number throws.
      return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
   }
}
