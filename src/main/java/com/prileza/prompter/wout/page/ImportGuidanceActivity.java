package com.prileza.prompter.wout.page;

import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;

import h8.t_2;

import app.prompter.page.ImportGuidanceKt;

import t8.p_2;

import u8.o;

import w1.k_2;
import w1.m_2;

/**
 * Import guidance screen; its only callback finishes this activity.
 */
public final class ImportGuidanceActivity extends BaseActivity {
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
                // The body is skipped, with composer.i() called, only when (changed & 11) == 2 and
                // composer.c() is true. Example: changed 2 gives 2 & 11 = 2; changed 3 gives 3, so
                // the body runs.
                if ((changed & 11) != 2 || !composer.c()) {
                    if (m_2.O()) {
                        m_2.Z(1111105222, changed, -1, "com.prileza.prompter.wout.page.ImportGuidanceActivity.onCreate.<anonymous> (ImportGuidanceActivity.kt:50)");
                    }
                    // Remembered callback, recreated only when the activity changes
                    ImportGuidanceActivity activity = ImportGuidanceActivity.this;
                    composer.F(1157296644);
                    boolean activityChanged = composer.n(activity);
                    Object onBack = composer.G();
                    // A new finish action is created only when composer.n(activity) is true or G()
                    // returns k_2.a.a(); otherwise the stored one is reused.
                    if (activityChanged || onBack == k_2.a.a()) {
                        onBack = new ImportGuidanceFinishAction(activity);
                        composer.z(onBack);
                    }
                    composer.Q();
                    ImportGuidanceKt.ImportGuidanceBody((t8.a_2) onBack, composer, 0);
                    if (m_2.O()) {
                        m_2.Y();
                    }
                } else {
                    composer.i();
                }
            }
        }
        // The key 1111105222 must stay equal to the one passed to m_2.Z above.
        showContent(true, true, d2.c_2.c(1111105222, true, new Content()));
    }
}
