package app.feed.sdk.core.net.model;

/** A parsed API result (JsonCallback fills its status). */
public class AppPrefs extends ParsedApiResult {
}
