/*
 * Looks up IP, city and country from a config endpoint and caches them in PrefsStore. The request
 * runs on the thread that calls run. On HTTP 200 with a non-empty body the JSON is parsed and each
 * of the three keys that is present is stored; a missing key leaves the earlier stored value as it
 * was. Any other status hands the same IpConfig to a new IpRetryThread.
 */
package app.sdk.net.ip;

import android.text.TextUtils;

import app.sdk.common.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.base.common.net.HttpClient;
import sdk.core.base.common.net.HttpResponse2;

public class IpFetcher implements Runnable {

    public final IpConfig config;

    public IpFetcher(IpConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        HttpResponse2 response = new HttpClient().get("https://cfg.sdkhost.example/getIp");
        if (response.code == 200) {
            // A 200 with a null or empty body is neither stored nor retried.
            if (!TextUtils.isEmpty(response.body)) {
                try {
                    JSONObject testObj = new JSONObject(response.body);
                    if (testObj.has("ip")) {
                        PrefsStore.putString("sdk_net_ip", testObj.getString("ip"));
                    }
                    if (testObj.has("city")) {
                        PrefsStore.putString("sdk_net_city", testObj.getString("city"));
                    }
                    if (testObj.has("country")) {
                        PrefsStore.putString("sdk_net_country", testObj.getString("country"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged and does not start a retry.
                    e.printStackTrace();
                }
            }
        } else {
            new IpRetryThread(config).start();
        }
    }
}
