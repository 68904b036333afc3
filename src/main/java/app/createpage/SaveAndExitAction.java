package app.createpage;

import h8.t_2;

import u8.o;

/**
 * Click handler for the save-and-exit button. It calls the stored callback and discards any value
 * it returns.
 */
public final class SaveAndExitAction extends o implements t8.a_2 {
    public final t8.a_2 $onSaveAndExit;

    public SaveAndExitAction(t8.a_2 $onSaveAndExit) {
        super(0);
        this.$onSaveAndExit = $onSaveAndExit;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return t_2.a;
    }

    public final void invokeAction() {
        this.$onSaveAndExit.invoke();
    }
}
