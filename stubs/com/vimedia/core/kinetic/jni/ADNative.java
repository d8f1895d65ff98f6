// Stand-in for the VIMedia ad SDK's native bridge (not served): no ad config server here, so it only logs.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

public class ADNative {
    public static void setDebug(int debug) { Log.i("ADNative", "setDebug " + debug); }

    public static void forceUpdateADCfg() { Log.i("ADNative", "forceUpdateADCfg"); }

    /** The strategy that serves a position; here each position is its own strategy. */
    public static String getStrategyName(String positionName) { return positionName == null ? "" : positionName; }
}
