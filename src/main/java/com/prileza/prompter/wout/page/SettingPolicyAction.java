/*
 * SettingActivity remembers one instance per composition and passes it to SettingBody as the
 * policy callback; each invoke() makes exactly one openPolicy call with the held activity.
 */
package com.prileza.prompter.wout.page;

import app.prompter.page.WebViewPageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that passes the activity to WebViewPageKt.openPolicy; invoke() returns Unit.INSTANCE.
 */
public final class SettingPolicyAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        WebViewPageKt.openPolicy(activity);
    }

    public SettingPolicyAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
