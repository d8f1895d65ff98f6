package app.common.util.json;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the API callbacks. */
public final class EventParams {
    private EventParams() {
    }

    /** [body] as a JSON object; an unreadable body throws. */
    public static JSONObject toJson(String body) throws JSONException {
        return new JSONObject(body);
    }

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key, -1);
    }

    public static String getString(JSONObject json, String key) {
        return json.optString(key, null);
    }
}
