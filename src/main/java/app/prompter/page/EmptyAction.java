/*
 * Supplies one shared Kotlin Function0 that does nothing and returns Unit. SettingItemRow
 * substitutes it for onClick when defaults has bit 4 set.
 */
package app.prompter.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void invokeVoid() {
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   public EmptyAction() {
      super(0);
   }
}
