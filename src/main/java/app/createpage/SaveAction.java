package app.createpage;

import h8.t_2;

import u8.o;

/**
 * Click handler for the save button; it forwards to the stored callback and ignores its result.
 */
public final class SaveAction extends o implements t8.a_2 {
    public final t8.a_2 $onSave;

    public SaveAction(t8.a_2 $onSave) {
        super(0);
        this.$onSave = $onSave;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return t_2.a;
    }

    public final void invokeAction() {
        this.$onSave.invoke();
    }
}
