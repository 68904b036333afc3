package com.prileza.prompter.wout.page;

import h8.t_2;

import t8.a_2;

import u8.o;

/**
 * Back callback for SettingActivity; finishes it and returns t_2.a.
 */
public final class SettingFinishAction extends o implements a_2 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return t_2.a;
    }

    public final void invoke2() {
        activity.finish();
    }

    public SettingFinishAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
