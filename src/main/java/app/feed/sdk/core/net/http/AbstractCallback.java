package app.feed.sdk.core.net.http;

import app.feed.sdk.core.net.request.ApiRequest;
import app.feed.sdk.core.net.request.ApiResponse;

/** A request's callback (the app/feed/callback classes): the response, or the transport failure. */
public abstract class AbstractCallback<T> {
    public abstract void onResponse(ApiRequest request, ApiResponse<T> response);

    public abstract void onFailure(ApiRequest request, int code, String message, Throwable throwable);
}
