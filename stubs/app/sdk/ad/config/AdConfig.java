// Stand-in for the VIMedia ad SDK's config holder (not served): the slot id the adapters read (none
// set) and the current activity, from the core SDK's CoreManager.
package app.sdk.ad.config;

import android.app.Activity;

import app.sdk.core.manager.CoreManager;

public class AdConfig {
    private static final AdConfig instance = new AdConfig();
    public String slotId = "";

    public static AdConfig getInstance() { return instance; }

    public Activity getActivity() { return CoreManager.shared().getActivity(); }
}
