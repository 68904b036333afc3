// Stand-in for the ByteDance (Pangle/CSJ) ad SDK, which is not served here. It loads no ad:
// every load fails, so the app goes down its no-ad path. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

/**
 * Setters ignore their arguments, unlike the SDK, so built slots hold nothing.
 */
public final class AdSlot {
    public static final class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
