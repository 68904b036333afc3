// Stand-in for the ByteDance (Pangle/CSJ) ad SDK, which is not served here. It loads no ad:
// every load fails, so the app goes down its no-ad path. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

/**
 * Failure fires before loadSplashAd returns, unlike the SDK's asynchronous network load.
 */
public final class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(-1, "stand-in ad SDK: no ad"));
    }
}
