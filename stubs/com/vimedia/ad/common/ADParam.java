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

    public ADParam(String positionName) { this.positionName = positionName; }

    public int getEcpm() { return ecpm; }

    public void setLockStatus(int value) { lockStatus = value; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }

    public void setStatusOpened() { status = ADItemStaus_Opened; }

    public void setStatusClosed() { status = ADItemStaus_Closed; }

    public void setExtraInfo(String key, String value) { }

    // The ad adapters' callbacks (headline adapter, native views): id, shows, clicks, open results.
    /** Splash events tracked without an ADParam. */
    public enum EVENTStatus { CLICKED, SHOW, SELFSHOW, LOADSUCC, LOADFAIL, CLOSE }

    /** Close listener of a native ad's data. */
    public interface o00ooO0O { void o0oo0Oo(); }

    /** Splash events tracked without an ADParam: agent, event, extra. */
    public static final java.util.List<String> splashEvents = new java.util.ArrayList<>();
    public final HashMap<String, String> params = new HashMap<>();
    public boolean shown, clicked;
    public Boolean openResult;
    public Object nativeData;
    private o00ooO0O nativeDataCloseListener;

    public static void splashTrack(String agent, EVENTStatus event, String extra) { splashEvents.add(agent + " " + event + " " + extra); }

    /** The native banner's style (1-4; 0 the plain one). */
    public int substyle = 0;

    public int getSubstyle() { return substyle; }

    public int getId() { return id; }

    public String getPositionName() { return positionName; }

    public HashMap<String, String> getParams() { return params; }

    public void onDataLoaded() { }

    public void onADShow() { shown = true; }

    public void onClicked() { clicked = true; }

    public void openSuccess() { openResult = Boolean.TRUE; }

    public void openFail(String code, String msg) { openResult = Boolean.FALSE; }

    public void openFail(String code, String msg, String detail, String extra) { openFail(code, msg); }

    /** A value of the ad's config (agent name and the like): none set. */
    public String getValue(String key) { return params.get(key); }

    public String getCode() { return type; }

    public void setStatusLoadFail(String code, String msg) {
        status = ADItemStaus_LoadFail;
        loadError = new AdLoadError(code, msg, "", "");
    }

    public void setmNativeDataColseListener(o00ooO0O listener) { nativeDataCloseListener = listener; }

    /** The native data is loaded: kept for the position, status loaded. */
    public void setNativeDataLoadSuccess(Object data) {
        nativeData = data;
        setStatusLoadSuccess();
    }

    /** The native ad's view closed: its close listener runs, status closed. */
    public void setNativeDataClosedStatus() {
        if (nativeDataCloseListener != null) nativeDataCloseListener.o0oo0Oo();
        setStatusClosed();
    }
}
