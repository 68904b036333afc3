/*
 * Runs the splash ad flow: initSdk starts the ad SDK, loadSplashAd requests one splash ad into a
 * given container, and two Compose states publish the outcome. adState receives the rendered ad.
 * adClosed turns true when the ad closes, fails to load or render, or renders as null, so
 * observers can leave the splash in every case. The listener field is attached to each rendered ad
 * so its close event reaches markAdClosed.
 */
package app.splash;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.util.AppContext;

import com.prileza.prompter.wout.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
    /**
     * Created in loadSplashAd, after initSdk has run.
     */
    public TTAdNative adNative;
    public final String TAG = SplashViewModel.class.getName();
    /**
     * Starts null and is set only in onSplashRenderSuccess; structural equality means an equal
     * value does not notify readers.
     */
    public MutableState adState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Only ever moves from false to true here; nothing in this class resets it.
     */
    public MutableState adClosed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final CSJSplashAd.SplashAdListener adListener = new CSJSplashAd.SplashAdListener() {
        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {}

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            markAdClosed();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {}
    };

    public final MutableState getAdState() {
        return adState;
    }

    public final MutableState getAdClosed() {
        return adClosed;
    }

    public final void markAdClosed() {
        adClosed.setValue(Boolean.TRUE);
    }

    public final void loadSplashAd(int widthPx, int heightPx, float expressWidth, float expressHeight, final FrameLayout splashContainer) {
        Intrinsics.checkNotNullParameter(splashContainer, "splashContainer");

        // Uses the application context from AppContext rather than the container's, and replaces
        // any earlier adNative on each call.
        adNative = TTAdSdk.getAdManager().createAdNative(AppContext.INSTANCE.getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(widthPx, heightPx)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.i(TAG, "onSplashLoadFail: " + csjAdError + " 广告加载失败！");
                SplashViewModel.this.markAdClosed();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.i(TAG, "onSplashRenderFail: " + csjAdError + " 广告渲染失败！");
                SplashViewModel.this.markAdClosed();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad is handled like a failure, so the splash still ends.
                if (ad == null) {
                    SplashViewModel.this.markAdClosed();
                    return;
                }
                SplashViewModel.this.getAdState().setValue(ad);
                // Clears the container first, so a repeated render leaves just one ad view.
                splashContainer.removeAllViews();
                splashContainer.addView(ad.getSplashView());
                // The listener is attached only to a rendered ad; its close callback sets
                // adClosed.
                ad.setSplashAdListener(adListener);
            }

            @Override
            public void onSplashLoadSuccess() {
                Log.i(TAG, "onSplashLoadSuccess: 广告加载成功！");
            }
        }, 2000);
    }

    public final void initSdk(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Initialization is asynchronous, so loadSplashAd may run before SplashInitCallback
        // reports success.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(true)
                .appName(context.getResources().getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build(), new SplashInitCallback());
    }
}
