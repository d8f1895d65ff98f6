// Stand-in for the VIMedia TJ analytics SDK (not served): events are kept in order in memory and
// written to the Android log, where the SDK would send them to its server.
package com.vimedia.tj;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    /** Each event sent: its name and its parameters. */
    public final List<Map.Entry<String, Map<String, String>>> events = Collections.synchronizedList(new ArrayList<>());

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String name, Map<String, String> params) {
        events.add(new AbstractMap.SimpleEntry<>(name, new HashMap<>(params)));
        Log.i("TJManager", "event " + name + " " + params);
    }
}
