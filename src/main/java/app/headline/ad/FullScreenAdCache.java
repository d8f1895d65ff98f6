/*
 * Holds full-screen video ads in a SparseArray keyed by int, next to count and limit fields that
 * start at zero.
 */
package app.headline.ad;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAdCache {
    public int count;
    public int limit;
    public SparseArray<TTFullScreenVideoAd> adCache;

   public FullScreenAdCache(){
        this.adCache = new SparseArray<>();
    }
 }
