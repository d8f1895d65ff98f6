// Stand-in for the VIMedia mix SDK's config utility (not served): the screen width.
package sdk.ad.core.util.config;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdConfigManager {
    public static class ScreenInfo {
        public final int width;

        ScreenInfo(int width) {
            this.width = width;
        }
    }

    public static ScreenInfo getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo(metrics.widthPixels);
    }
}
