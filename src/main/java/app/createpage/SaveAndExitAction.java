/*
 * Click handler for the second button of ExitDialogBody: invoke runs the stored onSaveAndExit
 * callback and returns Unit, and the body keeps it remembered until that callback changes.
 */
package app.createpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveAndExitAction extends Lambda implements Function0 {
    public final Function0 onSaveAndExit;

    public SaveAndExitAction(Function0 onSaveAndExit) {
        super(0);
        this.onSaveAndExit = onSaveAndExit;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onSaveAndExit.invoke();
    }
}
