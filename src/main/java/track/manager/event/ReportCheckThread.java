/*
 * Asks a remote service whether reporting of one event is enabled for a tracker and passes the
 * answer to a Marker callback. The request encodes app and project ids, device identifiers, the
 * tracker type name and the event name into the query value. checkCompleted receives 1 only when a
 * 200 reply carries a JSON "code" of 200, and 0 for every other outcome, including no network.
 * When a callback is set it is invoked exactly once per run.
 */
package track.manager.event;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import sdk.core.base.common.net.HttpClient;
import sdk.core.base.common.net.HttpResponse2;
import app.util.text.TextHelper;
import app.feed.callback.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCheckThread extends Thread {
    /**
     * May be null; the check still runs but its result is discarded.
     */
    public final TrackManager.Marker callback;
    public final String event;
    public final TrackManager tracker;

    public ReportCheckThread(TrackManager trackManager, String str, TrackManager.Marker marker) {
        this.tracker = trackManager;
        this.event = str;
        this.callback = marker;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        StringBuilder newBuilderOf = TextHelper.newBuilderOf(" checkReportEnable  get_net_state = ");
        newBuilderOf.append(Utils.get_net_state());
        Log.i("track-manager", newBuilderOf.toString());
        if (Utils.get_net_state() != 0) {
            JSONObject jSONObject = new JSONObject();
            String str = "";
            try {
                jSONObject.put("appid", Utils.get_appid());
                jSONObject.put("prjid", Utils.get_prjid());
                jSONObject.put("android_id", Utils.get_androidid());
                jSONObject.put("imei", Utils.get_imei());
                jSONObject.put("oaid", Utils.get_oaid());
                // Types 0, 1 and 2 map to "reyun", "headline" and "gdt"; any other type sends no
                // "type" field.
                if (this.tracker.type == 0) {
                    jSONObject.put("type", "reyun");
                } else if (this.tracker.type == 1) {
                    jSONObject.put("type", "headline");
                } else if (this.tracker.type == 2) {
                    jSONObject.put("type", "gdt");
                }
                jSONObject.put("event", this.event);
                Log.i("track-manager", " jobj  toString  : " + jSONObject.toString());
                str = "https://cfg.example/v1/checkReyunEvent?value=" + ActivityUtils.encode(jSONObject.toString());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            if (!TextUtils.isEmpty(str)) {
                // Up to three attempts; only a 200 response is parsed
                for (int i3 = 3; i3 > 0; i3--) {
                    // Non-200 replies retry immediately, up to three GETs in total.
                    HttpResponse2 response = new HttpClient().get(str);
                    if (response.code == 200) {
                        try {
                            Log.i("track-manager", " body  = " + response.body);
                            JSONObject jSONObject3 = new JSONObject(response.body);
                            int i2 = 0;
                            // A missing or non-200 "code" in the body yields 0, still reported as
                            // a completed check.
                            if (jSONObject3.has("code") && jSONObject3.getInt("code") == 200) {
                                i2 = 1;
                            }
                            TrackManager.Marker marker2 = this.callback;
                            if (marker2 != null) {
                                marker2.checkCompleted(i2);
                                return;
                            }
                            // Reached only with no callback; the fallback call after the loop is
                            // skipped since it is null too.
                            break;
                        } catch (JSONException e3) {
                            // An unparsable body stops retrying and falls through to report 0.
                            e3.printStackTrace();
                            break;
                        }
                    }
                }
            }
        }
        // No network, no request or no usable answer: reporting stays disabled
        TrackManager.Marker marker3 = this.callback;
        if (marker3 != null) {
            marker3.checkCompleted(0);
        }
    }
}
