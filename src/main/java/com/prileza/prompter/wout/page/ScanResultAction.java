/*
 * Result callback given to ScanBody: invoke(Object) casts its argument to QRConnectContentModel,
 * opens the control page through ScanActivity's static bridge, then finishes the held activity,
 * whether or not the page was started.
 */
package com.prileza.prompter.wout.page;

import com.prileza.prompter.wout.domain.model.QRConnectContentModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScanResultAction extends Lambda implements Function1 {
    public final ScanActivity activity;

    public final void invoke(QRConnectContentModel it) {
        ScanActivity.access$openControlPage(activity, it);
        activity.finish();
    }

    public ScanResultAction(ScanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        invoke((QRConnectContentModel) it);
        return Unit.INSTANCE;
    }
}
