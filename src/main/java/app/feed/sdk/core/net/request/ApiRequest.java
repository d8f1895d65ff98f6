package app.feed.sdk.core.net.request;

/** A request sent to the API; handed back to its callback. */
public class ApiRequest {
}
