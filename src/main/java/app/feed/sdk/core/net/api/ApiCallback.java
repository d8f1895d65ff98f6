package app.feed.sdk.core.net.api;

import app.feed.sdk.core.net.model.ParsedApiResult;

/** Gets a parsed API result: a success, or a failure with its code, message and result (null when none). */
public interface ApiCallback {
    void onSuccess(ParsedApiResult result);

    void onFailure(int code, String message, ParsedApiResult result);
}
