package com.prileza.prompter.wout.page.folder.text;

import android.os.Bundle;

import j7.TextFolderInitializer;

import k8.LambdaHelper;

import n7.TextFolderContent;

import com.prileza.prompter.wout.base.BaseActivity;

import z7.Lazy;
import z7.LazyMode;

/**
 * Screen for a text folder. The activity passes itself to both the lazy initializer and the
 * content.
 */
public final class TextFolderActivity extends BaseActivity {
    public final Lazy lazyValue$delegate = w.LazyFactory.lazy(LazyMode.NONE, new TextFolderInitializer(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run before content is set.
        super.onCreate(savedInstanceState);
        showContent(false, false, LambdaHelper.composableLambda(new TextFolderContent( this, 1), 1176280682, true));
    }
}
