// Stand-in for the ByteDance Pangle SDK's TTAdNative (not served): only the load-listener type the
// headline adapter's callbacks implement.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
