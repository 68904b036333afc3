package com.prileza.prompter.wout.page;

import com.prileza.prompter.wout.domain.model.QRConnectContentModel;

import h8.t_2;

import t8.l_2;

import u8.o;

public final class ScanResultAction extends o implements l_2 {
    public final ScanActivity activity;

    /**
     * finish() runs after openControlPage every time, including when the empty-URL path has
     * already called finish().
     */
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
        return t_2.a;
    }
}
