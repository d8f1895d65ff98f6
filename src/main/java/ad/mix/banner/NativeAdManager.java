/*
 * Keeps a lazily created shared instance with a map from each ADParam to the NativeAdView showing
 * it. Close listeners remove entries, and destroyByPosition tears down a view by its position
 * name.
 */
package ad.mix.banner;

import com.vimedia.ad.common.ADParam;

import java.util.HashMap;
import java.util.Set;

public class NativeAdManager {

    public static NativeAdManager instance;
    /**
     * 以AdParam为Key, NativeAdView为value
     */
    public HashMap<ADParam, NativeAdView> adViewMap;

    public NativeAdManager() {
        adViewMap = new HashMap<>();
        new HashMap<>();
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * 销毁某个位置中显示的广告
     */
    public void destroyByPosition(String name) {
        Set<ADParam> keys = adViewMap.keySet();
        // Only the first matching entry is destroyed; when the view's close listener removes its
        // key from adViewMap, the break ends the loop before the key set is iterated again.
        for (ADParam key : keys) {
            if (key.getPositionName().equals(name)) {
                NativeAdView view = adViewMap.get(key);
                view.destroy();
                break;
            }
        }
    }

}
