/*
 * Runs when NativeData calls o0oo0Oo with a container. It installs a ModelDislikeCallback on the
 * express ad, using the current activity from AdConfig, and records the container in the
 * ModelAdManager's adViews map under the ADParam id.
 */
package app.headline.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;
import java.util.Objects;

import app.sdk.ad.config.AdConfig;

public class ViewRegisterListener implements NativeData.oooOO0Oo{
    public final ExpressRenderListener renderListener;

    public ViewRegisterListener(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void o0oo0Oo(ViewGroup mContainer, List<View> list, FrameLayout.LayoutParams params) {
        // A null container does nothing: no dislike callback is set and no view is stored.
        if(mContainer != null){
            // Throws a NullPointerException if the manager is missing, before the dislike callback
            // is set.
            Objects.requireNonNull(this.renderListener.modelListener.modelAdManager);
            this.renderListener.expressAd.setDislikeCallback(AdConfig.getInstance().getActivity(),
                    new ModelDislikeCallback(this.renderListener.modelListener.adParam));
            renderListener.modelListener.modelAdManager.adViews.put(this.renderListener.modelListener.adParam.getId(), mContainer);
        }
    }
}
