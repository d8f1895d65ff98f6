/*
 * Builds signed JSON event reports and queues them for posting, and turns launch progress into a
 * one-way series of timed launch events. reportEvent filters events by a reportFlag value,
 * resolves and caches the post URL, then encodes the body, while buildSign produces the signature
 * over the same fields. advanceLaunchStage keeps static state across calls: the first call's time
 * and the highest stage seen.
 */
package app.sdk.core.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.MmChnlManager;

import java.util.Map;

import app.feed.callback.ActivityUtils;
import app.sdk.common.net.core.NetworkHub;
import app.sdk.common.util.PrefsStore;
import app.sdk.common.util.SignUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
  /**
   * Set on the first advanceLaunchStage call and never reset; all launch durations are measured
   * from it.
   */
  public static long startTimeMillis = 0;
  /**
   * Highest stage seen so far; the start value -1 lets stage 0 pass the first check.
   */
  public static int launchStage = -1;

  public static void reportEvent(String eventId, Map<String, String> eventParams) {
    String reportFlag = MmChnlManager.getValueForKey("reportFlag");
    boolean reportEnable;
    // Flag "0" or empty sends only ids starting with app_, sdk_ or ad_; "1" sends every event; any
    // other value sends none. E.g. with "0", "sdk_b_ch" is sent and "level_up" is dropped.
    switch (reportFlag) {
      case "0":
      case "":
        reportEnable =
            eventId.startsWith("app_")
                || eventId.startsWith("sdk_")
                || eventId.startsWith("ad_");
        break;
      case "1":
        reportEnable = true;
        break;
      default:
        reportEnable = false;
        break;
    }
    if (!reportEnable) {
      Log.d("DNReport", "reportEvent  eventId : " + eventId + " ,reportFlag " + reportFlag + "   , reportEnable is false return;");
      return;
    }
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("pid", Utils.get_prjid());
      jsonObject.put("lsn", Utils.get_uuid_lsn() + "");
      jsonObject.put("appid", Utils.get_appid());
      // The fixed "000" must match the same literal in buildSign.
      jsonObject.put("imei", "000");
      jsonObject.put("eventId", eventId);
      jsonObject.put("sign", buildSign(eventId));
      JSONObject paramsJsonObject = new JSONObject();
      for (Map.Entry<String, String> param : eventParams.entrySet()) {
        paramsJsonObject.put(param.getKey(), param.getValue());
      }
      jsonObject.put("params", paramsJsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    Log.d("DNReport", "reportEvent  " + jsonObject.toString());
    // The URL comes from the cached pref first, then from the apiGet value (cached once found),
    // then a fixed default endpoint.
    String eventPostUrl = PrefsStore.getString("sdk_event_report_url", "");
    if (TextUtils.isEmpty(eventPostUrl)) {
      eventPostUrl = MmChnlManager.getValueForKey("apiGet");
      if (!TextUtils.isEmpty(eventPostUrl)) {
        PrefsStore.putString("sdk_event_report_url", eventPostUrl);
      }
    }
    if (TextUtils.isEmpty(eventPostUrl)) {
      eventPostUrl = "https://report.example/v4/eventpostpoint";
    }
    // The whole JSON body is encoded before being queued with the URL as a DebugLog request.
    String encoded = ActivityUtils.encode(jsonObject.toString());
    ((NetworkHub) null).queue.send(new DebugLog(eventPostUrl, encoded));
  }

  /**
   * Concatenates lsn, appid, pid, "000" and eventId in that order, appends a salt and signs the
   * result; the order matches the values placed in the report.
   */
  public static String buildSign(String eventId) {
    String prjid = Utils.get_prjid();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(Utils.get_uuid_lsn()).append(Utils.get_appid()).append(prjid)
        .append("000").append(eventId);
    stringBuilder.append("<sign-salt>");
    return SignUtils.sign(stringBuilder.toString());
  }

  public static void advanceLaunchStage(int stage) {
    // Stages only move forward: a repeated or lower stage is ignored, so each launch event is sent
    // at most once.
    if (stage <= launchStage) {
      return;
    }
    launchStage = stage;
    if (startTimeMillis == 0) {
      startTimeMillis = System.currentTimeMillis();
    }
    String eventId = "";
    switch (launchStage) {
      case 0:
        eventId = "app_start";
        break;
      case 1:
        eventId = "sdk_application_create";
        break;
      case 2:
        eventId = "sdk_start_activity_create";
        break;
      case 3:
        eventId = "sdk_launch_activity";
        break;
      default:
        break;
    }
    if (eventId.length() > 0) {
      ArrayMap<String, String> eventParams = new ArrayMap<>(1);
      eventParams.put("cpu", Build.CPU_ABI);
      long times = System.currentTimeMillis() - startTimeMillis;
      // Capped at ten minutes, negative as -1, otherwise rounded down to 100 ms
      times = (times > 10 * 60 * 1000) ? (10 * 60 * 1000) : (times < 0 ? -1 : times / 100 * 100);
      eventParams.put("times", times + "");
      // Stage 2 also sends app_start_show with the same parameters, just before its own event.
      if (eventId.equals("sdk_start_activity_create")) {
        reportEvent("app_start_show", eventParams);
      }
      reportEvent(eventId, eventParams);
    }
  }
}
