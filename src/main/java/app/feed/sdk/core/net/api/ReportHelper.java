package app.feed.sdk.core.net.api;

import org.json.JSONObject;

import app.common.util.json.EventParams;
import app.feed.sdk.core.net.model.AdConfig;
import app.feed.sdk.core.net.model.ParsedApiResult;

/** Parses API responses' status and gives the text for a failure code (-2: unreadable response, -4: timeout). */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static String getMessage(int code) {
        return "error " + code;
    }

    public static ParsedApiResult parseResult(JSONObject json) {
        return fill(new ParsedApiResult(), json);
    }

    public static AdConfig parseConfig(JSONObject json) {
        return fill(new AdConfig(), json);
    }

    /** Reads "ret", "msg" and "req_id" into [result], as JsonCallback does. */
    static <T extends ParsedApiResult> T fill(T result, JSONObject json) {
        result.setCode(EventParams.getInt(json, "ret"));
        result.message = EventParams.getString(json, "msg");
        result.requestId = EventParams.getString(json, "req_id");
        return result;
    }
}
