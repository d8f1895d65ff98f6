// Stands in for the ByteDance DP content SDK (com.bytedance.sdk.dp; not served by any registry): only the
// members the news tab calls. 
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPRefreshFinish() {
    }
}
