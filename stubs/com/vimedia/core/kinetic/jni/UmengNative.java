// Stand-in for the analytics part of the VIMedia core SDK (not served): events are kept in order in
// memory and written to the Android log, where the SDK would send them to its analytics server.
package com.vimedia.core.kinetic.jni;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmengNative {
    /** Each event sent: its name and its parameters. */
    public static final List<Map.Entry<String, Map<String, String>>> events =
            Collections.synchronizedList(new ArrayList<>());

    public static void event(String name) {
        event(name, null);
    }

    public static void event(String name, Map params) {
        Map<String, String> copy = new HashMap<>();
        if (params != null) {
            for (Object key : params.keySet()) copy.put(String.valueOf(key), String.valueOf(params.get(key)));
        }
        events.add(new java.util.AbstractMap.SimpleEntry<>(name, copy));
        Log.i("UmengNative", "event " + name + " " + copy);
    }
}
