// Stand-in for the VIMedia core SDK's HTTP client (not served). Its callers ask the SDK's own config,
// tracking and report servers, which are not rebuilt: no server is reached here. Each request is kept
// in order ("GET url" or "POST url body") and answers code 0 with an empty body, as the client does
// when it gets no answer.
package sdk.core.base.common.net;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpClient {
    /** Each request made, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public HttpResponse2 get(String url) {
        return answer("GET " + url);
    }

    public HttpResponse2 post(String url, String body) {
        return answer("POST " + url + " " + body);
    }

    private HttpResponse2 answer(String request) {
        requests.add(request);
        Log.i("HttpClient", request + ": no server here");
        return new HttpResponse2(0, "");
    }
}
