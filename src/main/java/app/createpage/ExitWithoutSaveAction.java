package app.createpage;

import h8.t_2;

import u8.o;

/**
 * Click handler for the exit-without-saving button. It forwards to the stored callback and drops
 * its result.
 */
public final class ExitWithoutSaveAction extends o implements t8.a_2 {
    public final t8.a_2 $onExit;

    public ExitWithoutSaveAction(t8.a_2 $onExit) {
        super(0);
        this.$onExit = $onExit;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return t_2.a;
    }

    public final void invokeAction() {
        this.$onExit.invoke();
    }
}
