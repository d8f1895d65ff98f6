/*
 * Implements the ADParam hook that ExpressRenderListener installs as the native data close
 * listener, so calling o0oo0Oo destroys that listener's express ad if it has one.
 */
package app.headline.ad;

import android.util.Log;

import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

public class DestroyCallback implements ADParam.o00ooO0O{
    public final ExpressRenderListener renderListener;

    public DestroyCallback(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void o0oo0Oo() {
        // Does nothing when the render listener was built without an ad.
        if (renderListener.expressAd != null) {
            renderListener.expressAd.destroy();
            Log.i(HeadlineAdapter.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
