package com.prileza.prompter.wout.page;

import h8.t_2;

import t8.a_2;

import u8.o;

/**
 * Zero-argument callback that finishes the activity it was built with; invoke() returns t_2.a.
 */
public final class ImportGuidanceFinishAction extends o implements a_2 {
    public final ImportGuidanceActivity activity;

    @Override
    public Object invoke() {
        invoke2();
        return t_2.a;
    }

    public final void invoke2() {
        activity.finish();
    }

    public ImportGuidanceFinishAction(ImportGuidanceActivity activity) {
        super(0);
        this.activity = activity;
    }
}
