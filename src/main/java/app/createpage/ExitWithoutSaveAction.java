/*
 * Click handler for the first button of ExitDialogBody: invoking it runs the stored onExit
 * callback and returns Unit. A new instance is remembered only when onExit changes.
 */
package app.createpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitWithoutSaveAction extends Lambda implements Function0 {
    public final Function0 onExit;

    public ExitWithoutSaveAction(Function0 onExit) {
        super(0);
        this.onExit = onExit;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onExit.invoke();
    }
}
