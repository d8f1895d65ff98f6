/*
 * Holds one ad page of the vertical draw feed. bindView caches the ad frame and the shared comm
 * layout. onBindAd registers visibilityListener on the RequestQueue bus, sets up the comm layout,
 * and then either asks AdManager for a draw ad or, if an ad already exists, puts its view back
 * through refreshAdView. releaseAd reverses all of this. The position stored at bind time is how
 * visibility events find their holder. detachAdView and onDetachAd work as a pair: the first
 * records and removes an inner "EmptyView", and the second re-adds it.
 */
package app.draw.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import app.ad.nativead.AdManager;
import app.ad.nativead.AdParams;
import app.ad.nativead.BaseAdLoader;
import app.ad.nativead.NativeAdApi;
import app.bus.BusEvent;
import app.bus.RequestQueue;
import app.bus.ResponseListener;
import app.event.DrawAdVisibilityEvent;
import app.feed.model.FeedItem;

import java.util.Map;

public class DrawAdItemHolder extends BaseDrawHolder {
    public int ownerType;
    public AdParams adLoader;
    public ConnectionState.CleanupPointAdapter drawListener;
    public DPDrawAdCommLayout commLayout;
    public NativeAdApi adManager;
    public ViewGroup parentView;
    public View adView;
    public View adContentView;
    public FeedItem itemData;
    public boolean isRendered;

    public DPWidgetDrawParams drawParams;

    /**
     * Overwritten on every bind. visibilityListener compares it with each event's position, so
     * only the holder now showing that page reacts.
     */
    public int position;
    /**
     * Reset to false on every bind and set to true in releaseAd.
     */
    public boolean isPaused = false;
    public FrameLayout adFrame;

    public DrawAdItemHolder(final int ownerType, final AdParams adLoader, ConnectionState.CleanupPointAdapter drawListener, DPWidgetDrawParams drawParams) {
        this.ownerType = ownerType;
        this.adLoader = adLoader;
        this.drawListener = drawListener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindView(Object data, int position, View rootView) {
        FeedItem feedItem = (FeedItem) data;
        this.position = position;
        this.itemData = feedItem;
        isPaused = false;
        adFrame = (FrameLayout) rootView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) rootView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void onBindAd(boolean dataChanged, Object data, int position, View rootView) {
        FeedItem feedItem = (FeedItem) data;
        this.position = position;
        this.itemData = feedItem;
        isPaused = false;
        // Paired with the removal in releaseAd. The listener stays registered until the holder is
        // released.
        RequestQueue.getInstance().register(visibilityListener);

        commLayout.setClickDrawListener(drawListener);
        commLayout.o00ooO0O(SearchViewModel.calcBottomMargin(ownerType, drawParams.mBottomOffset));
        commLayout.o0oo0Oo();
        adFrame.setVisibility(View.VISIBLE);

        // While no adManager is held, each bind sends a new load request. The load uses a loader
        // whose adCodeId is the item's nickname, with a LoadingDialogFragment wrapping this holder
        // as the callback.
        if (adManager == null) {
            BaseAdLoader loader = new BaseAdLoader();
            loader.adCodeId = itemData.nickname;
            AdManager.getInstance().loadDrawAd(adLoader, loader, new LoadingDialogFragment(this));
        } else {
            refreshAdView();
        }
    }

    @Override
    public void releaseAd() {
        isPaused = true;
        RequestQueue requestQueue = RequestQueue.getInstance();
        try {
            // The listener is removed straight from the queue's listeners collection, and any
            // failure is ignored so the rest of the release still runs.
            requestQueue.listeners.remove(visibilityListener);
        } catch (Throwable throwable) {
            //ignore
        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adManager != null) {
            adManager.destroy();
            // Clearing the field makes the next onBindAd request a fresh ad instead of refreshing
            // a destroyed one.
            adManager = null;
        }
        if (commLayout != null) {
            commLayout.oooOO0Oo();
        }
    }

    @Override
    public void onActivityEvent(Activity activity, NativeAdApi.AdInteractionListener listener) {
        if (adManager != null) {
            adManager.bindActivity(activity, listener);
        }
    }

    @Override
    public void detachAdView() {
        if (adManager != null) {
            try {
                adView = findEmptyView(adContentView);
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        // If the found view's parent is not a ViewGroup, parentView keeps whatever
                        // value an earlier call left in it.
                        parentView = (ViewGroup) parent;
                    }
                    if (parentView != null && adView != null) {
                        parentView.removeView(adView);
                    }
                }
            } catch (Throwable throwable) {
                // ignore
            }
        }
    }

    @Override
    public void onDetachAd() {
        try {
            // Re-adds the view recorded by detachAdView as the last child of its parent. The
            // removeView before it stops addView from throwing if the view is still attached.
            if (parentView != null && adView != null) {
                parentView.removeView(adView);
                parentView.addView(adView);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    /**
     * Searches depth-first in pre-order. Each child's simple class name is tested before its
     * subtree is searched, and the first match is returned; a non-ViewGroup or a miss gives null.
     * For children [A, EmptyView], where A holds an EmptyView, the one inside A is returned.
     */
    public final View findEmptyView(View view) {
        View target = null;

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    target = child;
                    break;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    target = found;
                    break;
                }
            }
        }

        return target;
    }

    public final void refreshAdView() {
        adFrame.removeAllViews();
        // The frame is emptied and isRendered cleared before the ad view is attached again.
        // onBindAd calls this only when adManager is non-null.
        isRendered = false;

        if (adManager != null) {
            Map<String, Object> map = adManager.getMediaExtraInfo();
            // Each refresh installs a new listener, capturing the current position, ad manager and
            // media extra map.
            adManager.setAdListener(new FragmentLandingBinding(this, position, adManager, map));
        }

        adContentView = adManager.getAdView();
        if (adContentView != null) {
            adFrame.addView(adContentView);
        }
    }

    public ResponseListener visibilityListener = new ResponseListener() {

        @Override
        public void onEvent(BusEvent event) {
            try {
                if (event instanceof DrawAdVisibilityEvent) {
                    DrawAdVisibilityEvent visibilityEvent = (DrawAdVisibilityEvent) event;
                    if (position == visibilityEvent.position) {
                        // INVISIBLE hides the ad but keeps its layout space, so the page does not
                        // resize when it is shown again.
                        adFrame.setVisibility(visibilityEvent.hidden ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable throwable) {
                //ignore
            }
        }
    };
}
