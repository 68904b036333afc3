package app.createpage;

import h8.t_2;

import u8.o;

/**
 * Click handler for the don't-save button. It calls the stored callback and discards any value it
 * returns.
 */
public final class DontSaveAction extends o implements t8.a_2 {
    public final t8.a_2 $onDontSave;

    public DontSaveAction(t8.a_2 $onDontSave) {
        super(0);
        this.$onDontSave = $onDontSave;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return t_2.a;
    }

    public final void invokeAction() {
        this.$onDontSave.invoke();
    }
}
