/*
 * Shows the scan screen and turns a scanned connection result into a move to ControlActivity.
 * onCreate installs a Compose body that remembers two callbacks, ScanResultAction for a result and
 * ScanFinishAction for back, and passes them to ScanBody. A result goes through
 * access$openControlPage to openControlPage, which checks the request URL and starts
 * ControlActivity with it as the "url" extra; ScanResultAction then finishes this activity.
 */
package com.prileza.prompter.wout.page;

import android.content.Intent;
import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;
import com.prileza.prompter.wout.domain.model.QRConnectContentModel;
import com.prileza.prompter.wout.page.control.ControlActivity;

import kotlin.Unit;

import app.prompter.page.ScanPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.prileza.prompter.wout.util.ToastHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScanActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // The body runs unless (changed & 11) == 2 and the composer is skipping; in that
                // one case only skipToGroupEnd() runs.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-398068282, changed, -1, "com.prileza.prompter.wout.page.ScanActivity.onCreate.<anonymous> (ScanActivity.kt:87)");
                    }
                    // Remembered callbacks, recreated only when the activity changes
                    ScanActivity activity = ScanActivity.this;
                    // Each callback block opens its own group with key 1157296644, reads one
                    // remembered slot and closes the group before the next block starts.
                    composer.startReplaceableGroup(1157296644);
                    boolean activityChanged = composer.changed(activity);
                    Object onScanned = composer.rememberedValue();
                    // The scan callback is rebuilt only when composer.changed(activity) is true or rememberedValue()
                    // returns Composer.Companion.getEmpty(); the back callback below follows the same rule.
                    if (activityChanged || onScanned == Composer.Companion.getEmpty()) {
                        onScanned = new ScanResultAction(activity);
                        composer.updateRememberedValue(onScanned);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean backChanged = composer.changed(activity);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == Composer.Companion.getEmpty()) {
                        onBack = new ScanFinishAction(activity);
                        composer.updateRememberedValue(onBack);
                    }
                    composer.endReplaceableGroup();
                    // The scan callback goes first and the back callback second; the trailing 0 is
                    // the changed mask handed to ScanBody.
                    ScanPageKt.ScanBody((Function1) onScanned, (Function0) onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // The key -398068282 must stay equal to the one passed to ComposerKt.traceEventStart above.
        showContent(false, false, (Function2) ComposableLambdaKt.composableLambdaInstance(-398068282, true, new Content()));
    }

    /**
     * Reads the URL from the model; when it is null or empty, shows a toast and finishes this
     * screen without starting anything, otherwise starts ControlActivity with the URL under the
     * "url" extra. A null model throws NullPointerException on getRequestUrl().
     */
    public final void openControlPage(QRConnectContentModel qrConnectContentModel) {
        Intent intent = new Intent(this, ControlActivity.class);
        String requestUrl = qrConnectContentModel.getRequestUrl();
        // Example: a URL of "" has length 0, so the toast shows and finish() runs here, and
        // ScanResultAction then calls finish() a second time.
        if (requestUrl == null || requestUrl.length() == 0) {
            ToastHelper.INSTANCE.showToast(this, "\ud83d\ude25 \u8fde\u63a5\u5730\u5740\u4e3a\u7a7a\uff01");
            finish();
            return;
        }
        intent.putExtra("url", requestUrl);
        // This activity is not finished here on success; ScanResultAction calls finish() after
        // this returns.
        startActivity(intent);
    }

    /**
     * Static entry point that ScanResultAction uses to reach openControlPage.
     */
    public static final void access$openControlPage(ScanActivity activity, QRConnectContentModel model) {
        activity.openControlPage(model);
    }
}
