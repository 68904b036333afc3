/*
 * Screen whose onCreate sets its Compose content from RotationComposables, passing true for both
 * showContent flags.
 */
package com.prileza.prompter.wout.page;

import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;

import page.RotationComposables;

public final class RotationActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(true, true, RotationComposables.INSTANCE.content());
    }
}
