/*
 * Receives the ad SDK's initialization result and only logs it, with the error code and message on
 * failure.
 */
package app.splash;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SplashInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        Log.i("TAG", "TTAdSdk success");
    }

    @Override
    public void fail(int code, String message) {
        Log.i("TAG", "TTAdSdk fail: " + code + ' ' + message);
    }
}
