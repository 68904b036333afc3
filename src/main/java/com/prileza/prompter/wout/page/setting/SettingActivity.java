/*
 * Shows the settings screen by passing six callbacks to a composable body. Each callback opens the
 * store listing, opens one of four web pages, or closes this activity.
 */
package com.prileza.prompter.wout.page.setting;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.prompter.page.SettingPage;
import app.prompter.page.WebViewPageKt;
import app.prompter.util.LinkUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prileza.prompter.wout.base.BaseActivity;

public final class SettingActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity setup runs before any content is shown.
        super.onCreate(savedInstanceState);
        // The settings body of page.SettingActivity; its six callbacks act on this activity.
        Function0<Unit> rate = () -> { LinkUtil.INSTANCE.openMarket(this, getPackageName()); return Unit.INSTANCE; };
        // Each web-page callback passes this activity as its context, so the page opens from this
        // screen.
        Function0<Unit> feedback = () -> { WebViewPageKt.openFeedback(this); return Unit.INSTANCE; };
        Function0<Unit> contact = () -> { WebViewPageKt.openContact(this); return Unit.INSTANCE; };
        Function0<Unit> policy = () -> { WebViewPageKt.openPolicy(this); return Unit.INSTANCE; };
        Function0<Unit> contract = () -> { WebViewPageKt.openContract(this); return Unit.INSTANCE; };
        // Closing this activity returns to the screen below it on the back stack.
        Function0<Unit> back = () -> { finish(); return Unit.INSTANCE; };
        // The callbacks are built once in onCreate, so each recomposition of the content lambda
        // reuses the same instances.
        showContent(true, true, (Function2) ComposableLambdaKt.composableLambdaInstance(2035548417, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            SettingPage.SettingBody(rate, feedback, contact, policy, contract, back, composer, 0);
            return Unit.INSTANCE;
        }));
    }
}
