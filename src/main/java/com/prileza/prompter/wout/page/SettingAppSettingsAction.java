package com.prileza.prompter.wout.page;

import h8.t_2;

import t8.a_2;

import u8.o;

/**
 * Callback that opens the app details through SettingActivity's static bridge; invoke() returns
 * t_2.a.
 */
public final class SettingAppSettingsAction extends o implements a_2 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return t_2.a;
    }

    public final void invoke2() {
        SettingActivity.access$openAppSettings(activity);
    }

    public SettingAppSettingsAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
