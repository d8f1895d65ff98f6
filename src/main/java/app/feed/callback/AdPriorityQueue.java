package app.feed.callback;

import org.json.JSONObject;

import app.feed.sdk.core.net.api.ReportHelper;
import app.feed.sdk.core.net.model.ParsedApiResult;

/** Parses a response's status for RawStringCallback (as ReportHelper.parseResult does). */
final class AdPriorityQueue {
    private AdPriorityQueue() {
    }

    static ParsedApiResult parse(JSONObject json) {
        return ReportHelper.parseResult(json);
    }
}
