package com.prileza.prompter.wout.page;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.prompter.page.ImportGuidanceKt;
import com.prileza.prompter.wout.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Import guidance screen; its only callback finishes this activity.
 */
public final class ImportGuidanceActivity extends BaseActivity {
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
                // The body is skipped, with composer.skipToGroupEnd() called, only when (changed & 11) == 2 and
                // composer.getSkipping() is true. Example: changed 2 gives 2 & 11 = 2; changed 3 gives 3, so
                // the body runs.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1111105222, changed, -1, "com.prileza.prompter.wout.page.ImportGuidanceActivity.onCreate.<anonymous> (ImportGuidanceActivity.kt:50)");
                    }
                    // Remembered callback, recreated only when the activity changes
                    ImportGuidanceActivity activity = ImportGuidanceActivity.this;
                    composer.startReplaceableGroup(1157296644);
                    boolean activityChanged = composer.changed(activity);
                    Object onBack = composer.rememberedValue();
                    // A new finish action is created only when composer.changed(activity) is true or rememberedValue()
                    // returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                        onBack = new ImportGuidanceFinishAction(activity);
                        composer.updateRememberedValue(onBack);
                    }
                    composer.endReplaceableGroup();
                    ImportGuidanceKt.ImportGuidanceBody((Function0) onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // The key 1111105222 must stay equal to the one passed to ComposerKt.traceEventStart above.
        showContent(true, true, (Function2) ComposableLambdaKt.composableLambdaInstance(1111105222, true, new Content()));
    }
}
