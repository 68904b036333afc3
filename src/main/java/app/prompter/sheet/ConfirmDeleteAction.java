/*
 * Click action for the delete button: invokeAction calls onDelete and then onDismissRequest, so
 * confirming a delete also closes the dialog. invoke returns Unit.
 */
package app.prompter.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final Function0 onDelete;
    public final Function0 onDismissRequest;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // If onDelete throws, onDismissRequest is not reached.
        this.onDelete.invoke();
        this.onDismissRequest.invoke();
    }

    public ConfirmDeleteAction(Function0 onDelete, Function0 onDismissRequest) {
        super(0);
        this.onDelete = onDelete;
        this.onDismissRequest = onDismissRequest;
    }
}
