/*
 * Fetches the launch configuration on a background thread and hands it to the TrackManager. The
 * request carries app id, project id and sub-channel as an encoded JSON query value. A non-empty
 * "data" array is stored under "reyun_launch_cfg" and passed to loadCfg; every other outcome (no
 * network, payload failure, missing or empty data, bad JSON, three non-200 replies) ends in
 * reportLaunch instead.
 */
package track.manager.event;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import app.sdk.common.util.PrefsStore;
import sdk.core.base.common.net.HttpClient;
import sdk.core.base.common.net.HttpResponse2;
import app.util.text.TextHelper;
import app.feed.callback.ActivityUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchConfigThread extends Thread {
    public final TrackManager tracker;

    public LaunchConfigThread(TrackManager trackManager) {
        this.tracker = trackManager;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        StringBuilder newBuilderOf = TextHelper.newBuilderOf(" getLaunchCfg  run  ");
        newBuilderOf.append(Utils.get_net_state());
        Log.i("track-manager", newBuilderOf.toString());
        // A net state of 0 is treated as offline and skips straight to the final reportLaunch.
        if (Utils.get_net_state() != 0) {
            String str = "";
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("appid", Utils.get_appid());
                jSONObject.put("pid", Utils.get_prjid());
                jSONObject.put("cha", Utils.getSubChannel());
                str = "https://cfg.example/v1/reyunLaunch?value=" + ActivityUtils.encode(jSONObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The URL stays empty only when building the JSON payload threw, so nothing is
            // requested.
            if (TextUtils.isEmpty(str)) {
                this.tracker.reportLaunch();
                return;
            }
            // Up to three attempts; only a 200 response is parsed
            for (int i = 3; i > 0; i--) {
                Log.i("track-manager", " getLaunchCfg  times  " + i);
                // Each attempt is a fresh synchronous GET; a non-200 code moves on to the next
                // attempt without delay.
                HttpResponse2 response = new HttpClient().get(str);
                if (response.code == 200) {
                    try {
                        Log.i("track-manager", " body  = " + response.body);
                        JSONObject jSONObject4 = new JSONObject(response.body);
                        if (!jSONObject4.has("data")) {
                            this.tracker.reportLaunch();
                            return;
                        }
                        JSONArray jSONArray = jSONObject4.getJSONArray("data");
                        if (jSONArray.length() <= 0) {
                            this.tracker.reportLaunch();
                            return;
                        } else {
                            PrefsStore.putString("reyun_launch_cfg", jSONArray.toString());
                            // The array text is saved first, then the same string is handed to
                            // loadCfg.
                            this.tracker.loadCfg(jSONArray.toString());
                            return;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        // A malformed 200 body ends the retries instead of trying again and falls
                        // through to reportLaunch.
                        break;
                    }
                }
            }
            this.tracker.reportLaunch();
            return;
        }
        this.tracker.reportLaunch();
    }
}
