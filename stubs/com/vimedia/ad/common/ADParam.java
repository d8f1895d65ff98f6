// Stand-in for the VIMedia ad SDK's ad item (not served): one ad of a position, with its status.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private static int nextId = 1;

    public String positionName;
    public String type = "";
    public String strategyName = "";
    public String platformName = "placeholder";
    public int id = nextId++;
    public int ecpm = 0;
    public int lockStatus = 0;
    public boolean isDiscarded = false;
    public AdLoadError loadError = null;
    public int status = ADItemStaus_Loading;
    public final HashMap<String, String> extraInfo = new HashMap<>();

    public ADParam(String positionName) { this.positionName = positionName; }

    public int getEcpm() { return ecpm; }

    public void setLockStatus(int value) { lockStatus = value; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }

    public void setStatusOpened() { status = ADItemStaus_Opened; }

    public void setStatusClosed() { status = ADItemStaus_Closed; }

    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }
}
