/*
 * Screen whose onCreate sets its Compose content from LayoutComposables, passing true for both
 * showContent flags.
 */
package com.prileza.prompter.wout.page;

import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;

import page.LayoutComposables;

public final class LayoutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(true, true, LayoutComposables.INSTANCE.content());
    }
}
