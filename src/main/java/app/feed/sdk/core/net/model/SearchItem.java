package app.feed.sdk.core.net.model;

/** A parsed API result (JsonStatusCallback fills its status). */
public class SearchItem extends ParsedApiResult {
}
