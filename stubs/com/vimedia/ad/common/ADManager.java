// Stand-in for the VIMedia ad SDK's ad manager (not served). There is no ad server: loading a
// position makes a placeholder ad ready at once and reports it to the status callback.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADManager {
    /** The SDK's ad status callback: open result, loaded, shown, and status changes. */
    public interface o0oo0Oo {
        void oo0oo00(ADParam adParam, ADDefine.ADResult adResult, AdLoadError adLoadError);

        void o0oo0Oo(ADParam adParam);

        void oooOO0Oo(ADParam adParam);

        void o00ooO0O(ADParam adParam, int statusCode);
    }

    private static final ADManager instance = new ADManager();
    private final HashMap<String, ADParam> ready = new HashMap<>();
    private o0oo0Oo paramCallback;

    public static ADManager getInstance() { return instance; }

    public void setADParamCallback(o0oo0Oo callback) { this.paramCallback = callback; }

    public o0oo0Oo getADParamCallback() { return paramCallback; }

    /** Returns a session id (>= 0), or -1 for an empty position name. */
    public int loadAD(String positionName) { return loadAD(positionName, 0, 0); }

    public int loadAD(String positionName, int priority, int retry) {
        if (positionName == null || positionName.isEmpty()) return -1;
        ADParam param = new ADParam(positionName);
        param.setStatusLoadSuccess();
        ready.put(positionName, param);
        if (paramCallback != null) paramCallback.o00ooO0O(param, ADParam.ADItemStaus_LoadSuccess);
        return param.id;
    }

    public boolean isADReady(String positionName) { return ready.containsKey(positionName); }

    public ADParam getReadyParam(String positionName) { return ready.remove(positionName); }
}
