// Stands in for the ByteDance DP content SDK (com.bytedance.sdk.dp; not served by any registry): only the
// members the news tab calls.  Its fragment is an empty page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    public final DPWidgetNewsParams params;
    private final Fragment fragment = new Fragment();

    IDPWidget(DPWidgetNewsParams params) {
        this.params = params;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
