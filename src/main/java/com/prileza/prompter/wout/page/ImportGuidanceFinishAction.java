package com.prileza.prompter.wout.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that finishes the activity it was built with; invoke() returns Unit.INSTANCE.
 */
public final class ImportGuidanceFinishAction extends Lambda implements Function0 {
    public final ImportGuidanceActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        activity.finish();
    }

    public ImportGuidanceFinishAction(ImportGuidanceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
