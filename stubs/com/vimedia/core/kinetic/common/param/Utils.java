// Stand-in for the VIMedia core SDK's device/app parameter helper (not served). App facts come from
// the context's package; ids that the SDK's servers hand out (lsn, oaid, buy channel...) are empty here.
package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Answers device and app queries from the context kept by setContext, which must run first: before
 * it, the package, app name and version give "" and the network state 0, while every other id
 * gives "" and each flag 0 or false.
 */
public class Utils {
    private static Context context;

    public static void setContext(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static String get_package_name() { return context != null ? context.getPackageName() : ""; }

    public static String get_app_ver() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String get_appname() {
        return context != null ? String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())) : "";
    }

    public static int db = 0;

    /** The SDK's debug-log switch (1 on, 0 off). */
    public static void setDB(int value) { db = value; }

    public static String get_prjid() { return ""; }
    public static String get_appid() { return ""; }
    public static String get_appkey() { return ""; }
    public static String getChannel() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_oaid() { return ""; }
    /** 1 while the device has a connected network, else 0. */
    public static int get_net_state() {
        android.net.ConnectivityManager manager = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
    public static String getNormalBuyID() { return ""; }
    public static String getBuyID() { return ""; }
    public static String getBuyAct() { return ""; }
    public static String getSubChannel() { return ""; }
    public static boolean isSubPack() { return false; }
    public static long getElapsedRealtime() { return android.os.SystemClock.elapsedRealtime(); }
    public static String get_androidid() { return ""; }
    public static String get_imei() { return ""; }
    public static int getIsHarmonyOs() { return 0; }
    public static String get_uuid_lsn() { return ""; }
}
