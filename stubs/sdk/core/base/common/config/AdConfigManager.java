// Stand-in for the VIMedia core SDK's config manager (not served): the device's IMEIs, of which
// this stand-in knows none.
package sdk.core.base.common.config;

import android.content.Context;

import java.util.ArrayList;

public class AdConfigManager {
    public static ArrayList<String> getImeiList(Context context) {
        return new ArrayList<>();
    }
}
