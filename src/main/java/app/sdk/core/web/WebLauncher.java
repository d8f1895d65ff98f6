/*
 * Hands a URL to whichever app the system picks to view it, through one shared launcher instance.
 */
package app.sdk.core.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a URL from the SDK in a browser. */
public class WebLauncher {
    private static final WebLauncher instance = new WebLauncher();

    public static WebLauncher instance() {
        return instance;
    }

    /**
     * If no installed app can view the URI, startActivity throws ActivityNotFoundException to the
     * caller.
     */
    public void open(Activity activity, String downloadType, String url, String title) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
