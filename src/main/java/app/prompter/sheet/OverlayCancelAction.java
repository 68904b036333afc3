/*
 * Zero-argument function that runs onCancel and returns Unit. OverlayPermissionDialogContent
 * remembers one instance per onDismissRequest, so the cancel button's onClick stays the same
 * instance between passes.
 */
package app.prompter.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel handler for the overlay-permission dialog. It only forwards to onCancel.
 */
public final class OverlayCancelAction extends Lambda implements Function0 {
    public final Function0 onCancel;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.onCancel.invoke();
    }

    public OverlayCancelAction(Function0 onCancel) {
        // Arity 0 matches Function0.
        super(0);
        this.onCancel = onCancel;
    }
}
