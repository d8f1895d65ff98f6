package app.feed.sdk.core.net.model;

/** An API response's status: its "ret" code (0 is success), "msg" and "req_id". */
public class ParsedApiResult {
    public int code;
    public String message;
    public String requestId;

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
