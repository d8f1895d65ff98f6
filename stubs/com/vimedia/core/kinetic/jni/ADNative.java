// Stand-in for the VIMedia ad SDK's native bridge (not served): no ad config server here, so it only logs.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

public class ADNative {
    public static void forceUpdateADCfg() { Log.i("ADNative", "forceUpdateADCfg"); }
}
