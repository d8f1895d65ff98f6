// Stands in for the ByteDance DP content SDK (com.bytedance.sdk.dp; not served by any registry): only the
// members the news tab calls. 
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        return this;
    }
}
