/*
 * A mutable holder of request settings with public fields, such as url, headers, caching flags,
 * retry and priority counts, timestamps, ratios and an optional ResponseResult. Instances come
 * from the copy constructor, either from scratch via createDefault or cloned from an existing
 * config. The copy is shallow.
 */
package app.feed.callback;

public class RequestConfig {
    public String url;
    public String message;
    public String requestId;
    public String channel;
    public String referer;
    public String userAgent;
    public String token;
    public long createdAt;
    public long expireAt;
    public int maxAge;
    public int retryCount;
    public int priority;
    public String origin;
    public String accept;
    public String contentType;
    public String charset;
    public int level;
    public float ratioX;
    public float ratioY;
    public ResponseResult result;

    public String version;
    public boolean useCache;
    public boolean useDisk;
    public boolean forceRefresh;

    /**
     * A plain holder of code, message, subCode and detail. Configs copied from one another share
     * the same instance.
     */
    public static class ResponseResult {
        public int code;
        public String message;
        public int subCode;
        public String detail;

        public ResponseResult(int code, String message, int subCode, String detail) {
            this.code = code;
            this.message = message;
            this.subCode = subCode;
            this.detail = detail;
        }
    }

    /**
     * Passing null makes the constructor apply only its defaults: version "0", retryCount 1,
     * priority 1, maxAge -1, all three flags false, and every other field zero or null.
     */
    public static RequestConfig createDefault() {
        return new RequestConfig(null);
    }

    /**
     * Defaults are assigned first and then replaced when other is non-null. Because all 24 fields
     * are copied from other, the defaults only survive in the null case.
     */
    public RequestConfig(RequestConfig other) {
        this.version = "0";
        this.retryCount = 1;
        this.priority = 1;
        // -1 is the starting maxAge for a fresh config, distinct from an explicit 0. A copied
        // config takes other's value instead.
        this.maxAge = -1;
        this.useCache = false;
        this.useDisk = false;
        this.forceRefresh = false;

        if (other != null) {
            this.url = other.url;
            this.message = other.message;
            this.requestId = other.requestId;
            this.useCache = other.useCache;
            this.channel = other.channel;
            this.referer = other.referer;
            this.userAgent = other.userAgent;
            this.token = other.token;
            this.origin = other.origin;
            this.accept = other.accept;
            this.contentType = other.contentType;
            this.useDisk = other.useDisk;
            this.forceRefresh = other.forceRefresh;
            this.charset = other.charset;
            this.createdAt = other.createdAt;
            // Only the reference is copied, so changes to the ResponseResult's fields show up in
            // both configs.
            this.result = other.result;
            this.version = other.version;
            this.ratioX = other.ratioX;
            this.ratioY = other.ratioY;
            this.retryCount = other.retryCount;
            this.priority = other.priority;
            this.expireAt = other.expireAt;
            this.level = other.level;
            this.maxAge = other.maxAge;
        }
    }
}
