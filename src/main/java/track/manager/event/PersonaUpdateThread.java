/*
 * Sends a one-shot device identity update on a background thread when the network is available. It
 * builds JSON with app and project ids, OS name, two IMEI values, OAID, an empty idfa, lsn and
 * Android ID, encodes it into the query string and issues a single GET whose response is ignored.
 */
package track.manager.event;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.sdk.core.manager.CoreManager;
import sdk.core.base.common.config.AdConfigManager;
import sdk.core.base.common.net.HttpClient;
import app.feed.callback.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonaUpdateThread extends Thread {
    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        String url = "";
        super.run();
        if (Utils.get_net_state() != 0) {
            JSONObject jSONObject2 = new JSONObject();
            try {
                ArrayList<String> imeiList = AdConfigManager.getImeiList(CoreManager.shared().getContext());
                String str = Utils.get_imei();
                String str2 = Utils.get_imei();
                // With two or more IMEIs listed, the first two are used; otherwise both fields get
                // the single value from Utils.get_imei().
                if (imeiList.size() > 1) {
                    str = imeiList.get(0);
                    str2 = imeiList.get(1);
                }
                jSONObject2.put("appid", Utils.get_appid());
                jSONObject2.put("pid", Utils.get_prjid());
                // OS is "HarmonyOS" only when getIsHarmonyOs() returns 1.
                jSONObject2.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                jSONObject2.put("imei", str);
                jSONObject2.put("imei2", str2);
                jSONObject2.put("oaid", Utils.get_oaid());
                jSONObject2.put("idfa", "");
                jSONObject2.put("lsn", Utils.get_c_lsn());
                jSONObject2.put("androidid", Utils.get_androidid());
                url = "https://track.example/activetime/update/v1?value=" + ActivityUtils.encode(jSONObject2.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty URL means JSON building failed, so no request is sent.
            if (!TextUtils.isEmpty(url)) {
                Log.i("track-manager", " updatePersona  ");
                new HttpClient().get(url);
            }
        }
    }
}
