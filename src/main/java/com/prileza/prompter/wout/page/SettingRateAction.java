/*
 * Wraps a call to SettingActivity's static openStorePage bridge in a zero-argument Kotlin function
 * object, so it can be handed to code that expects a () -> Unit callback.
 */
package com.prileza.prompter.wout.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that opens the app's store page through SettingActivity's static bridge; invoke()
 * returns Unit.INSTANCE.
 */
public final class SettingRateAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        SettingActivity.access$openStorePage(activity);
    }

    public SettingRateAction(SettingActivity activity) {
        // The 0 is the arity passed to Lambda, matching Function0's zero arguments.
        super(0);
        this.activity = activity;
    }
}
