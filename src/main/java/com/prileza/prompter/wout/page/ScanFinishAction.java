package com.prileza.prompter.wout.page;

import h8.t_2;

import t8.a_2;

import u8.o;

/**
 * Back callback for ScanActivity; finishes it and returns t_2.a.
 */
public final class ScanFinishAction extends o implements a_2 {
    public final ScanActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return t_2.a;
    }

    public final void invoke2() {
        activity.finish();
    }

    public ScanFinishAction(ScanActivity activity) {
        super(0);
        this.activity = activity;
    }
}
