// Stand-in for the VIMedia core SDK's channel-parameter bridge (not served): the values the channel
// config would give; none is set here, so each key answers "".
package com.vimedia.core.kinetic.jni;

public class MmChnlManager {
    public static String getValueForKey(String key) {
        return "";
    }
}
