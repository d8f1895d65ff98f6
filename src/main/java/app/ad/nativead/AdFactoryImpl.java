/*
 * Creates each feed ad as a FeedAdImpl built only from the given params.
 */
package app.ad.nativead;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdFactoryImpl implements AdFactory {

    @Override
    public FeedAd createAd(boolean isMulti809Ad, int ad, AdParams params, IDPAdListener listener) {
        return new FeedAdImpl(params);
    }
}
