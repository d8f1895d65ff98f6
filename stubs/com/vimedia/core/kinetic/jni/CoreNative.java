// Stand-in for the VIMedia core SDK's native bridge (not served): there is no native config server
// here, so the calls only log.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

public class CoreNative {
    public static void forceUpdateMMData() { Log.i("CoreNative", "forceUpdateMMData"); }
    public static void nativeSetActive(int active) { Log.i("CoreNative", "nativeSetActive " + active); }
    public static void nativeInitNetMMC() { Log.i("CoreNative", "nativeInitNetMMC"); }
    public static void nativeUpdateADCfg() { Log.i("CoreNative", "nativeUpdateADCfg"); }
    public static void nativeUpdateMMChl() { Log.i("CoreNative", "nativeUpdateMMChl"); }
}
