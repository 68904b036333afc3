package com.prileza.prompter.wout.page;

import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;

import h8.t_2;

import app.prompter.page.SettingPage;

import t8.p_2;

import u8.o;

import util.AppSettingsUtils;

import w1.k_2;
import w1.m_2;

/**
 * Settings screen; all six callbacks act on this activity, and back only finishes it.
 */
public final class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class Content extends o implements p_2 {
            public Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((k_2) composer, ((Number) changed).intValue());
                return t_2.a;
            }

            public final void invoke(k_2 composer, int changed) {
                if ((changed & 11) != 2 || !composer.c()) {
                    if (m_2.O()) {
                        m_2.Z(546607456, changed, -1, "com.prileza.prompter.wout.page.SettingActivity.onCreate.<anonymous> (SettingActivity.kt:58)");
                    }
                    // Remembered callbacks, recreated only when the activity changes
                    SettingActivity activity = SettingActivity.this;
                    // Each of the six callbacks below is rebuilt only when composer.n(activity) is
                    // true or G() returns k_2.a.a(); otherwise the stored one is reused.
                    composer.F(1157296644);
                    boolean changedAppSettings = composer.n(activity);
                    Object onAppSettings = composer.G();
                    if (changedAppSettings || onAppSettings == k_2.a.a()) {
                        onAppSettings = new SettingAppSettingsAction(activity);
                        composer.z(onAppSettings);
                    }
                    composer.Q();
                    t8.a_2 appSettingsCallback = (t8.a_2) onAppSettings;
                    composer.F(1157296644);
                    boolean changedFeedback = composer.n(activity);
                    Object onFeedback = composer.G();
                    if (changedFeedback || onFeedback == k_2.a.a()) {
                        onFeedback = new SettingFeedbackAction(activity);
                        composer.z(onFeedback);
                    }
                    composer.Q();
                    t8.a_2 feedbackCallback = (t8.a_2) onFeedback;
                    composer.F(1157296644);
                    boolean changedContact = composer.n(activity);
                    Object onContact = composer.G();
                    if (changedContact || onContact == k_2.a.a()) {
                        onContact = new SettingContactAction(activity);
                        composer.z(onContact);
                    }
                    composer.Q();
                    t8.a_2 contactCallback = (t8.a_2) onContact;
                    composer.F(1157296644);
                    boolean changedPolicy = composer.n(activity);
                    Object onPolicy = composer.G();
                    if (changedPolicy || onPolicy == k_2.a.a()) {
                        onPolicy = new SettingPolicyAction(activity);
                        composer.z(onPolicy);
                    }
                    composer.Q();
                    t8.a_2 policyCallback = (t8.a_2) onPolicy;
                    composer.F(1157296644);
                    boolean changedContract = composer.n(activity);
                    Object onContract = composer.G();
                    if (changedContract || onContract == k_2.a.a()) {
                        onContract = new SettingContractAction(activity);
                        composer.z(onContract);
                    }
                    composer.Q();
                    t8.a_2 contractCallback = (t8.a_2) onContract;
                    composer.F(1157296644);
                    boolean changedBack = composer.n(activity);
                    Object onBack = composer.G();
                    if (changedBack || onBack == k_2.a.a()) {
                        onBack = new SettingFinishAction(activity);
                        composer.z(onBack);
                    }
                    composer.Q();
                    // Arguments go in this order: app settings, feedback, contact, policy,
                    // contract, back. All six are t8.a_2, so swapping two of them still compiles.
                    SettingPage.SettingBody(appSettingsCallback, feedbackCallback, contactCallback, policyCallback, contractCallback, (t8.a_2) onBack, composer, 0);
                    if (m_2.O()) {
                        m_2.Y();
                    }
                } else {
                    composer.i();
                }
            }
        }
        // The key 546607456 must stay equal to the one passed to m_2.Z above.
        showContent(true, true, d2.c_2.c(546607456, true, new Content()));
    }

    /**
     * Static bridge that lets SettingAppSettingsAction call openAppSettings.
     */
    public static final void access$openAppSettings(SettingActivity activity) {
        activity.openAppSettings();
    }

    /**
     * Passes this app's own package name, with null as the third argument, to openAppDetails.
     */
    public final void openAppSettings() {
        AppSettingsUtils appSettingsUtils = AppSettingsUtils.INSTANCE;
        String packageName = getPackageName();
        appSettingsUtils.openAppDetails(this, packageName, null);
    }
}
