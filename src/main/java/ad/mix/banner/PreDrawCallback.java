package ad.mix.banner;

import android.view.ViewTreeObserver;

/**
 * Written from its caller (MixNativeBannerView.bindData, on the media container): told once before
 * the bound banner is first drawn; it removes itself and lets the draw go on.
 */
public class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final MixNativeBannerView adView;

    public PreDrawCallback(MixNativeBannerView adView) {
        this.adView = adView;
    }

    @Override
    public boolean onPreDraw() {
        adView.mediaContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
