package com.prileza.prompter.wout.page.setting;

import android.os.Bundle;

import e1.SettingContent;

import k8.LambdaHelper;

import com.prileza.prompter.wout.base.BaseActivity;

public final class SettingActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before content is set.
        super.onCreate(savedInstanceState);
        // Passes true as the first flag, unlike the text folder screen.
        showContent(true, true, LambdaHelper.composableLambda(new SettingContent(18, this), 2035548417, true));
    }
}
