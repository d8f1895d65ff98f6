/*
 * Holds one event rule parsed from a JSON object: its event name, thresholds such as times,
 * timeType and ecpm values, and the loop and rate settings used when the event is tracked.
 */
package track.manager.event;

import android.text.TextUtils;

import app.feed.callback.ActivityUtils;

import org.json.JSONObject;

public class TimeEventConfig {
    public String action;
    public int adType;
    public int checkTimes;
    public int ecpmType;
    public int ecpmValue;
    public int eventType;
    public String level;
    public int levelType;
    public int timeType;

    public String event;
    public int times;
    public int loop;
    public int rate;

    /**
     * Every field falls back to 0 or an empty string when absent, and all fields are assigned even
     * when parse returns false.
     */
    public boolean parse(JSONObject jSONObject) {
        this.event = ActivityUtils.optString(jSONObject, "event", "");
        this.eventType = ActivityUtils.optInt(jSONObject, "eventType", 0);
        this.times = ActivityUtils.optInt(jSONObject, "times", 0);
        this.loop = ActivityUtils.optInt(jSONObject, "loop", 0);
        this.rate = ActivityUtils.optInt(jSONObject, "rate", 0);
        this.adType = ActivityUtils.optInt(jSONObject, "adType", 0);
        this.ecpmValue = ActivityUtils.optInt(jSONObject, "ecpmValue", 0);
        this.ecpmType = ActivityUtils.optInt(jSONObject, "ecpmType", 0);
        this.action = ActivityUtils.optString(jSONObject, "action", "");
        this.timeType = ActivityUtils.optInt(jSONObject, "timeType", 0);
        this.checkTimes = ActivityUtils.optInt(jSONObject, "checkTimes", 0);
        this.levelType = ActivityUtils.optInt(jSONObject, "levelType", 0);
        this.level = ActivityUtils.optString(jSONObject, "level", "");
        // Returns true only for a non-empty event name; both operands make the same check.
        return (TextUtils.isEmpty(this.event) ^ true) && (TextUtils.isEmpty(this.event) ^ true);
    }
}
