/*
 * SettingActivity remembers one instance per composition and passes it to SettingBody as the
 * contact callback; each invoke() makes exactly one openContact call with the held activity.
 */
package com.prileza.prompter.wout.page;

import app.prompter.page.WebViewPageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that passes the activity to WebViewPageKt.openContact; invoke() returns Unit.INSTANCE.
 */
public final class SettingContactAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        WebViewPageKt.openContact(activity);
    }

    public SettingContactAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
