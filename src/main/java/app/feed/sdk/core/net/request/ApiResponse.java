package app.feed.sdk.core.net.request;

/** A response of the API: its body. */
public class ApiResponse<T> {
    public T body;

    public ApiResponse(T body) {
        this.body = body;
    }
}
