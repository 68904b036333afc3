package app.prompter.page;

import h8.t_2;

import u8.o;

/**
 * No-op action that SettingItemRow swaps in when onClick's defaults bit is set.
 */
public final class EmptyAction extends o implements t8.a_2 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void invokeVoid() {
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return t_2.a;
   }

   public EmptyAction() {
      super(0);
   }
}
