/*
 * Receives the ad SDK's dislike-dialog callbacks for an express ad. Cancel and show are only
 * logged, while a selection reports this callback's ADParam back to the SearchViewModel host
 * through onDislike and logs the chosen value.
 */
package app.headline.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import app.util.text.TextHelper;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback{
    public final SearchViewModel host;
    public final ADParam adParam;

    public DislikeCallback(SearchViewModel host,ADParam adParam) {
        this.host = host;
        this.adParam = adParam;
    }


    @Override
    public void onCancel() {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // position and enforce are ignored; only the ADParam stored at construction tells the host
        // which ad was disliked.
        this.host.onDislike(this.adParam);
        TextHelper.logConcat("HeadlineExpress      setDislikeCallback   onSelected ---  value = ", value, HeadlineAdapter.TAG);

    }

    /**
     * The dialog showing is only logged; the ad's own show has already been reported.
     */
    @Override
    public void onShow() {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onShow --- ");

    }
}
