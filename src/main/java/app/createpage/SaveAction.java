/*
 * Click handler for the second button of ClearDialogBody: invoke runs the stored onSave callback
 * once and returns Unit.
 */
package app.createpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveAction extends Lambda implements Function0 {
    public final Function0 onSave;

    public SaveAction(Function0 onSave) {
        super(0);
        this.onSave = onSave;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onSave.invoke();
    }
}
