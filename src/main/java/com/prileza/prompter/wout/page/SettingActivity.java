/*
 * Shows the settings screen and wires six actions into SettingBody: rate, feedback, contact,
 * policy, contract and back. onCreate installs a Compose body that, on each run it does not skip,
 * reuses or creates one remembered callback per action, each holding this activity. Feedback,
 * contact, policy and contract callbacks call WebViewPageKt functions, back finishes the activity,
 * and openStorePage opens the market page for this app's package.
 */
package com.prileza.prompter.wout.page;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.prompter.page.SettingPage;
import com.prileza.prompter.wout.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.prompter.util.LinkUtil;

public final class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is the composable body; invoke(Object, Object) unboxes the changed mask,
        // delegates to the typed invoke and returns Unit.INSTANCE.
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
                        // The trace key equals the one given to composableLambdaInstance below;
                        // the string labels this body in traces.
                        ComposerKt.traceEventStart(546607456, changed, -1, "com.prileza.prompter.wout.page.SettingActivity.onCreate.<anonymous> (SettingActivity.kt:58)");
                    }
                    // Remembered callbacks, recreated only when the activity changes
                    SettingActivity activity = SettingActivity.this;
                    // Each of the six callbacks below is rebuilt only when composer.changed(activity) is
                    // true or rememberedValue() returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    composer.startReplaceableGroup(1157296644);
                    // Each block opens its own group with key 1157296644, reads one remembered
                    // slot and closes the group before the next block starts.
                    boolean changedRate = composer.changed(activity);
                    Object onRate = composer.rememberedValue();
                    // When the activity changed, the stored SettingRateAction is replaced even
                    // though one exists, so no callback keeps a reference to an older activity.
                    if (changedRate || onRate == Composer.Companion.getEmpty()) {
                        onRate = new SettingRateAction(activity);
                        composer.updateRememberedValue(onRate);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean changedFeedback = composer.changed(activity);
                    Object onFeedback = composer.rememberedValue();
                    if (changedFeedback || onFeedback == Composer.Companion.getEmpty()) {
                        // Feedback, contact, policy and contract callbacks each forward this
                        // activity to a matching WebViewPageKt open function, and none of them
                        // finishes the screen.
                        onFeedback = new SettingFeedbackAction(activity);
                        composer.updateRememberedValue(onFeedback);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean changedContact = composer.changed(activity);
                    Object onContact = composer.rememberedValue();
                    if (changedContact || onContact == Composer.Companion.getEmpty()) {
                        onContact = new SettingContactAction(activity);
                        composer.updateRememberedValue(onContact);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean changedPolicy = composer.changed(activity);
                    Object onPolicy = composer.rememberedValue();
                    if (changedPolicy || onPolicy == Composer.Companion.getEmpty()) {
                        onPolicy = new SettingPolicyAction(activity);
                        composer.updateRememberedValue(onPolicy);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean changedContract = composer.changed(activity);
                    Object onContract = composer.rememberedValue();
                    if (changedContract || onContract == Composer.Companion.getEmpty()) {
                        onContract = new SettingContractAction(activity);
                        composer.updateRememberedValue(onContract);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1157296644);
                    boolean changedBack = composer.changed(activity);
                    Object onBack = composer.rememberedValue();
                    if (changedBack || onBack == Composer.Companion.getEmpty()) {
                        // Back ends this screen by calling finish().
                        onBack = new SettingFinishAction(activity);
                        composer.updateRememberedValue(onBack);
                    }
                    composer.endReplaceableGroup();
                    // Arguments go in this order: rate, feedback, contact, policy,
                    // contract, back. All six are Function0, so swapping two of them still compiles.
                    SettingPage.SettingBody((Function0) onRate, (Function0) onFeedback, (Function0) onContact, (Function0) onPolicy, (Function0) onContract, (Function0) onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previous composition, with its six remembered callbacks,
                    // in place.
                    composer.skipToGroupEnd();
                }
            }
        }
        // The key 546607456 must stay equal to the one passed to ComposerKt.traceEventStart above.
        showContent(true, true, (Function2) ComposableLambdaKt.composableLambdaInstance(546607456, true, new Content()));
    }

    /**
     * Static bridge that lets SettingRateAction call openStorePage.
     */
    public static final void access$openStorePage(SettingActivity activity) {
        activity.openStorePage();
    }

    /**
     * Opens the store page of this app's own package.
     */
    public final void openStorePage() {
        LinkUtil.INSTANCE.openMarket(this, getPackageName());
    }
}
