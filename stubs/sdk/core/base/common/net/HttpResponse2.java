// Stand-in for the VIMedia core SDK's HTTP response (not served): status code and body text.
package sdk.core.base.common.net;

public class HttpResponse2 {
    public final int code;
    public final String body;

    public HttpResponse2(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
