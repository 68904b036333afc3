// Stand-in for the ByteDance (Pangle/CSJ) ad SDK, which is not served here. It loads no ad:
// every load fails, so the app goes down its no-ad path. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
