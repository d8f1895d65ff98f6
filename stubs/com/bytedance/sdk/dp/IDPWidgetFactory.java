// Stands in for the ByteDance DP content SDK (com.bytedance.sdk.dp; not served by any registry): only the
// members the news tab calls. 
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new IDPWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new IDPWidget();
    }
}
