/*
 * Holds the ScanActivity it was built with; ScanActivity remembers one instance in composition and
 * passes it to ScanBody as the back callback.
 */
package com.prileza.prompter.wout.page;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Back callback for ScanActivity; finishes it and returns Unit.INSTANCE.
 */
public final class ScanFinishAction extends Lambda implements Function0 {
    public final ScanActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        activity.finish();
    }

    public ScanFinishAction(ScanActivity activity) {
        super(0);
        this.activity = activity;
    }
}
