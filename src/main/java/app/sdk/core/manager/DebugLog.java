package app.sdk.core.manager;

import sdk.core.base.common.net.HttpClient;

/** A report request: posts the encoded event to the report address. */
public class DebugLog implements Runnable {
    public final String url;
    public final String body;

    public DebugLog(String url, String body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        new HttpClient().post(url, body);
    }
}
