package com.prileza.prompter.wout.page;

import h8.t_2;

import app.prompter.page.WebViewPageKt;

import t8.a_2;

import u8.o;

/**
 * Callback that passes the activity to WebViewPageKt.openContract; invoke() returns t_2.a.
 */
public final class SettingContractAction extends o implements a_2 {
    public final SettingActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return t_2.a;
    }

    public final void invoke2() {
        WebViewPageKt.openContract(activity);
    }

    public SettingContractAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
