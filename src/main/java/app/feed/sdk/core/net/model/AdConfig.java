package app.feed.sdk.core.net.model;

/** A parsed config response (ReportHelper.parseConfig); TaggedCallback tags it with its request's tag. */
public class AdConfig extends ParsedApiResult {
    public String tag;
}
