// Stands in for the ByteDance DP content SDK (com.bytedance.sdk.dp; not served by any registry): only the
// members the news tab calls. 
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final InitListener initListener;

    DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}
