// Stand-in for the ByteDance (Pangle/CSJ) ad SDK, which is not served here. It loads no ad:
// every load fails, so the app goes down its no-ad path. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
