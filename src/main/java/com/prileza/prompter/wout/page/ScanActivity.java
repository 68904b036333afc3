package com.prileza.prompter.wout.page;

import android.content.Intent;
import android.os.Bundle;

import com.prileza.prompter.wout.base.BaseActivity;
import com.prileza.prompter.wout.domain.model.QRConnectContentModel;
import com.prileza.prompter.wout.page.control.ControlActivity;

import h8.t_2;

import app.prompter.page.ScanPageKt;

import t8.l_2;
import t8.p_2;

import u8.o;

import util.ToastUtils;

import w1.k_2;
import w1.m_2;

/**
 * Scan screen: a scan result opens ControlActivity and then finishes this activity, and the back
 * callback only finishes it.
 */
public final class ScanActivity extends BaseActivity {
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
                        m_2.Z(-398068282, changed, -1, "com.prileza.prompter.wout.page.ScanActivity.onCreate.<anonymous> (ScanActivity.kt:87)");
                    }
                    // Remembered callbacks, recreated only when the activity changes
                    ScanActivity activity = ScanActivity.this;
                    composer.F(1157296644);
                    boolean activityChanged = composer.n(activity);
                    Object onScanned = composer.G();
                    // The scan callback is rebuilt only when composer.n(activity) is true or G()
                    // returns k_2.a.a(); the back callback below follows the same rule.
                    if (activityChanged || onScanned == k_2.a.a()) {
                        onScanned = new ScanResultAction(activity);
                        composer.z(onScanned);
                    }
                    composer.Q();
                    l_2 onScannedCallback = (l_2) onScanned;
                    ScanActivity backActivity = ScanActivity.this;
                    composer.F(1157296644);
                    boolean backActivityChanged = composer.n(backActivity);
                    Object onBack = composer.G();
                    if (backActivityChanged || onBack == k_2.a.a()) {
                        onBack = new ScanFinishAction(backActivity);
                        composer.z(onBack);
                    }
                    composer.Q();
                    // The scan callback comes first and the back callback second.
                    ScanPageKt.ScanBody(onScannedCallback, (t8.a_2) onBack, composer, 0);
                    if (m_2.O()) {
                        m_2.Y();
                    }
                } else {
                    composer.i();
                }
            }
        }
        // The key -398068282 must stay equal to the one passed to m_2.Z above.
        showContent(false, false, d2.c_2.c(-398068282, true, new Content()));
    }

    /**
     * A null or empty URL shows a toast and finishes without starting ControlActivity; otherwise
     * the URL goes in the "url" extra, and this method does not finish on that path.
     */
    public final void openControlPage(QRConnectContentModel qrConnectContentModel) {
        Intent intent = new Intent(this, ControlActivity.class);
        String requestUrl = qrConnectContentModel.getRequestUrl();
        if (requestUrl == null || requestUrl.length() == 0) {
            ToastUtils.INSTANCE.show(this, "\ud83d\ude25 \u8fde\u63a5\u5730\u5740\u4e3a\u7a7a\uff01");
            finish();
            return;
        }
        intent.putExtra("url", requestUrl);
        startActivity(intent);
    }

    /**
     * Static bridge that lets ScanResultAction call openControlPage.
     */
    public static final void access$openControlPage(ScanActivity activity, QRConnectContentModel model) {
        activity.openControlPage(model);
    }
}
