package com.prileza.prompter.wout.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that opens the app details through SettingActivity's static bridge; invoke() returns
 * Unit.INSTANCE.
 */
public final class SettingAppSettingsAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        SettingActivity.access$openAppSettings(activity);
    }

    public SettingAppSettingsAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
