/*
 * Shows an ad card in the video card list, taking the place of AdPlaceholder entries. The card
 * layout is sized from a width cached across all instances and from the card height. Binding
 * creates a native ad from adLoader and puts its view into the card's frame. When an activity is
 * available, an AdRemovalListener is attached so that a failing ad can take its card out of the
 * list.
 */
package app.video.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ad.nativead.AdManager;
import app.ad.nativead.AdParams;
import app.sdk.content.feed.core.ad.AdViewUtils;
import app.ad.nativead.NativeAdApi;
import app.sdk.content.feed.core.adapter.ListItem;
import app.sdk.content.feed.core.adapter.ViewHolder;
import app.feed.model.AdPlaceholder;
import app.sdk.content.feed.core.utils.AdLoaderUtils;
import app.sdk.content.feed.core.utils.ContextHolder;

public class AdCardItem extends ListItem {

    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams cardParams;
    public AdParams adLoader;
    public VideoCardAdapter.ItemListener itemListener;

    /**
     * Static, so every instance shares the last non-zero width passed in. It stays 0 until some
     * caller supplies a width.
     */
    public static int cachedWidth;

    public static int computeWidth(int width, int height) {
        // A width of 0 keeps the previously cached value instead of overwriting it.
        if (cachedWidth != width && width != 0) {
            cachedWidth = width;
        }
        int ww = cachedWidth;
        int cardWidth = FragmentShareWeatherBinding.computeWidth(ww, height);
        // The width from FragmentShareWeatherBinding.computeWidth is then passed through
        // AdLoaderUtils.scaleToScreen.
        return AdLoaderUtils.scaleToScreen(cardWidth);
    }

    public static int computeHeight(int width, int height) {
        if (cachedWidth != width && width != 0) {
            cachedWidth = width;
        }

        int cardWidth = computeWidth(cachedWidth, height);
        // The height is 0.56 of the card width, truncated. For example, a width of 300 gives 168.
        return (int) (cardWidth * 0.56d);
    }

    @Override
    public Object getLayoutId() {
        View adView = LayoutInflater.from(ContextHolder.context)
                .inflate(R.layout.ttdp_item_video_card_ad, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        if (layoutParams != null) {
            // Both dimensions are converted with AdLoaderUtils.dp. They use the cached width and
            // the card height from cardParams.
            layoutParams.height = AdLoaderUtils.dp(computeHeight(cachedWidth, cardParams.mCardHeight));
            final int ww = cachedWidth;
            final int hh = cardParams.mCardHeight;
            layoutParams.width = AdLoaderUtils.dp(computeWidth(ww, hh));
            adView.setLayoutParams(layoutParams);
        }
        return adView;
    }

    @Override
    public void bindView(ViewHolder holder, Object data, final int position) {
        FrameLayout adFrame = (FrameLayout) holder.findViewById(R.id.ttdp_video_card_item_ad_frame);
        adFrame.setClipToOutline(true);
        AdManager mgr = AdManager.getInstance();
        NativeAdApi adObject = mgr.createNativeAd(adLoader);
        // With no ad object, the frame keeps whatever it already shows.
        if (adObject == null) {
            return;
        }
        if (cardParams.mActivity != null) {
            // Without an activity, no removal listener is attached, so a failure will not remove
            // this card.
            adObject.attach(cardParams.mActivity, new AdRemovalListener(this, data));
        }
        View nativeView = adObject.getView();
        if (nativeView != null) {
            // The holder may be recycled and still hold an earlier ad view, so the frame is
            // cleared before the new view is added.
            adFrame.removeAllViews();
            adFrame.addView(nativeView);
            AdViewUtils.expose(adFrame);
        }
    }

    @Override
    public boolean matchesItem(Object data, int position) {
        return data instanceof AdPlaceholder;
    }
}
