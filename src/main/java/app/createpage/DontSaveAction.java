/*
 * Click handler for the first button of ClearDialogBody, as a zero-argument function: invoking it
 * calls the stored onDontSave callback once and returns Unit.
 */
package app.createpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DontSaveAction extends Lambda implements Function0 {
    public final Function0 onDontSave;

    public DontSaveAction(Function0 onDontSave) {
        super(0);
        this.onDontSave = onDontSave;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onDontSave.invoke();
    }
}
