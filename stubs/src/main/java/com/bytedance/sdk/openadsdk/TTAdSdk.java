// Stand-in for the ByteDance (Pangle/CSJ) ad SDK, which is not served here. It loads no ad:
// every load fails, so the app goes down its no-ad path. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * init always calls fail immediately, while the SDK can report success.
 */
public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.fail(-1, "stand-in ad SDK");
    }
}
