/*
 * Shows a comment web page as a slide-in panel over a draw feed and removes it again. initViews
 * binds the layout, plays the entry animation on the inherited consumer view, sizes the header for
 * compact or full mode, and routes swipe-back, drag and close clicks to their handlers.
 * loadContent then loads url, or shows the error view when offline. webListener switches between
 * the web view and the error view as loads report back. The listener field hears onShown after a
 * load starts and onDismissed after removeFragment. Views must be bound by initViews before
 * loadContent or the close listener run, and releaseViews drops them again.
 */
package app.draw.comment;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;
import app.feed.model.FeedItem;
import app.util.AdLoaderUtils;
import app.util.AdType;
import app.util.ToastUtils;
import app.web.BaseWebChromeClient;
import app.web.BaseWebViewClient;
import app.web.WebViewListener;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import common.log.LG;

import core.web.WebSettingsConfigurator;
import core.web.WebViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentFragment2 extends BaseFragment {

    /**
     * Used both when adding the panel in showIn and when looking it up in removeFragment, so the
     * two must agree; the platform path in showIn uses replace, which swaps out whatever fragment
     * already sits in that container.
     */
    private static final String TAG_FRAGMENT = "dp_draw_comment2_tag";
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public View dividerView;
    public ImageView closeButton;
    public TextView titleView;
    public DPErrorView errorView;
    public String url;
    /**
     * Formatted as a decimal string into ttdp_str_comment_count2 in initViews, so 12 is placed
     * into that text as "12".
     */
    public int commentCount;
    public DrawCommentFragment.CommentStateListener listener;
    /**
     * Chooses the header style in initViews: true gives a 43 dp header, 13 sp title, hidden
     * divider and out-area weight 230; false gives 54 dp, 17 sp, a visible divider and weight 0.
     */
    public boolean compact = false;
    /**
     * Read only once, when initViews configures the swipe-back layout, so it must be set before
     * the views are created.
     */
    public boolean gestureEnabled = false;
    /**
     * Set by the first close click so that repeated taps do not restart the exit animation;
     * nothing in this class clears it.
     */
    public AtomicBoolean closing = new AtomicBoolean(false);

    /**
     * Only url and cmtCnt are stored on the new instance; compat decides whether getFragment or
     * getFragment2 is called on it.
     */
    public static DrawCommentFragment2 newInstance(boolean compat, FeedItem feedItem, String enterFrom, String url, int cmtCnt) {
        DrawCommentFragment2 fragment = new DrawCommentFragment2();
        fragment.url = url;
        fragment.commentCount = cmtCnt;
        if (compat) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    /**
     * Takes the same path as a tap on the close button, including the closing guard; does nothing
     * before initViews or after releaseViews, when the button is null.
     */
    public void performCloseClick() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void releaseViews() {
        // The web view is cleared while the reference is still set and then destroyed; afterwards
        // the fields are nulled, so loadContent and the close listener must not run again on this
        // instance.
        WebViewUtils.clearWebView(getContext(), webView);
        WebViewUtils.destroyWebView(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        consumer = null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    /**
     * The support manager fm is used when present, and fm1 only when fm is null; with both null
     * nothing is shown. The platform path commits while allowing state loss, so it does not throw
     * after the activity has saved its state.
     */
    public void showIn(androidx.fragment.app.FragmentManager fm, FragmentManager fm1, int id) {
        if (fm != null) {
            FragmentTransaction transaction = new BackStackRecord(fm);
            transaction.o000o0O(id, getFragment(), TAG_FRAGMENT);
            transaction.o0Oo00oO();
        } else if (fm1 != null) {
            fm1.beginTransaction().replace(id, getFragment2(), TAG_FRAGMENT).commitAllowingStateLoss();
        }
    }

    @Override
    public void loadContent() {
        // Offline, the web view is hidden, true goes to the error view, and the listener is not
        // told the panel was shown; the retry button can load the page later.
        if (!AdType.isNetworkAvailable(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.o00ooO0O(true);
            return;
        }
        webView.loadUrl(url);
        // The listener hears onShown as soon as the load starts, not when the page finishes.
        if (listener != null) {
            listener.onShown(this);
        }
    }

    @Override
    public void initViews(View view) {
        // Clearing first stops any animation still running on the consumer view, and fill-after
        // keeps it at the entry animation's last frame.
        if (consumer != null) {
            consumer.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            consumer.startAnimation(animation);
        }
        dragView = (DPDrawDragView) findView(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findView(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findView(R.id.ttdp_draw_comment_close);
        dividerView = findView(R.id.ttdp_draw_comment_line);

        String commentTitle = getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount));

        titleView.setText(commentTitle);

        // Its no-argument a() callback removes the panel at once, without the exit animation the
        // close button plays; the other callbacks are left empty.
        swipeBackLayout.setEnableGesture(gestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.o00ooO0O(new DPSwipeBackLayout.oo0oo00() {
            @Override
            public void a() {
                removeFragment(DrawCommentFragment2.this);
            }

            @Override
            public void a(int position, float rate) {

            }

            @Override
            public void a(int position) {

            }

            @Override
            public void b() {

            }
        });

        // The drag view's a() callback removes the panel directly in the same way.
        dragView.setListener(new DPDrawDragView.o0oo0Oo() {
            @Override
            public void a() {
                removeFragment(DrawCommentFragment2.this);
            }
        });

        // The close button and the out area share closeClickListener, so both go through the
        // closing guard.
        closeButton.setOnClickListener(closeClickListener);

        if (compact) {
            dividerView.setVisibility(View.GONE);
            titleView.setTextSize(13);
            // The title's parent is cast to FrameLayout, and its height is set in pixels converted
            // from dp.
            FrameLayout layout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params1 = layout.getLayoutParams();
            params1.height = (AdLoaderUtils.dpToPx(43.0f));
            layout.setLayoutParams(params1);
        } else {
            dividerView.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout layout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams params1 = layout.getLayoutParams();
            params1.height = (AdLoaderUtils.dpToPx(54.0f));
            layout.setLayoutParams(params1);
        }

        View out = findView(R.id.ttdp_draw_comment_out);
        out.setOnClickListener(closeClickListener);
        // The cast to LinearLayout.LayoutParams is caught, so a different parent layout leaves the
        // out area as it is instead of failing initViews; weight 0 gives it no share of spare
        // space.
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) out.getLayoutParams();
            if (compact) {
                layoutParams.weight = 230;
            } else {
                layoutParams.weight = 0;
            }
            out.setLayoutParams(layoutParams);
        } catch (Throwable ignored) {

        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Online, a retry reloads url and onSuccess later restores the web view; offline it only
        // shows a toast and leaves both views as they are.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdType.isNetworkAvailable(getContext())) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils.show(
                            getContext(),
                            getResources().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE
                    );
                }
            }
        });

        Activity activity = getActivity();
        // Zoom and cache are switched off on the helper before apply is called with this web view.
        WebSettingsConfigurator helper = new WebSettingsConfigurator(activity);
        helper.zoomEnabled = false;
        helper.cacheEnabled = false;
        helper.apply(webView);
        // Both clients report to the same webListener, which toggles the error view.
        webView.setWebViewClient(new BaseWebViewClient(webListener));
        webView.setWebChromeClient(new BaseWebChromeClient(webListener));
    }

    public WebViewListener webListener = new WebViewListener() {
        @Override
        public void onSuccess(String url) {
            // A successful load passes false to the error view's o00ooO0O and makes the web view
            // visible again, undoing the offline state set in loadContent.
            errorView.o00ooO0O(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            LG.logErrorWithValue(description, LG.newBuilderIntBetween("comment2 load error: ", errorCode, ", "), "DrawComment2Fragment", null);
            // Only a failure for the panel's own url raises the error view, and only when
            // errorView is set; errors for any other URL are just logged.
            if (url != null && url.equals(DrawCommentFragment2.this.url)) {
                if (errorView != null) {
                    errorView.o00ooO0O(true);
                }
            }
        }
    };

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The first tap sets the flag and plays the exit animation, and any later tap returns
            // here.
            if (closing.get()) {
                return;
            }
            closing.set(true);
            consumer.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            // A stateListener built from this fragment is attached to the exit animation; unlike
            // swipe and drag, this path does not call removeFragment itself.
            Animation.AnimationListener listener = new stateListener(DrawCommentFragment2.this);
            animation.setAnimationListener(listener);
            consumer.startAnimation(animation);
        }
    };

    // Removes the comment page from whichever host fragment holds it, then notifies the listener.
    public static void removeFragment(DrawCommentFragment2 fragment) {
        // screenListener takes precedence over appFragment. Both its parent and child managers are
        // searched for TAG_FRAGMENT, because the panel may have been added to either one. With
        // neither host set, nothing is removed, but the listener is still notified.
        if (fragment.screenListener != null) {
            if (fragment.screenListener.getFragmentManager() != null) {
                Fragment old = fragment.screenListener.getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
                if (old != null) {
                    BackStackRecord transaction = new BackStackRecord(fragment.screenListener.getFragmentManager());
                    transaction.oOOo00O(old);
                    transaction.o0Oo00oO();
                }
            }
            if (fragment.screenListener.getChildFragmentManager() != null) {
                Fragment old = fragment.screenListener.getChildFragmentManager().findFragmentByTag(TAG_FRAGMENT);
                if (old != null) {
                    BackStackRecord transaction = new BackStackRecord(fragment.screenListener.getChildFragmentManager());
                    transaction.oOOo00O(old);
                    transaction.o0Oo00oO();
                }
            }
        } else if (fragment.appFragment != null) {
            if (fragment.appFragment.getFragmentManager() != null) {
                android.app.Fragment old = fragment.appFragment.getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
                if (old != null) {
                    fragment.appFragment.getFragmentManager().beginTransaction()
                            .remove(old).commitAllowingStateLoss();
                }
            }
            if (fragment.appFragment.getChildFragmentManager() != null) {
                android.app.Fragment old = fragment.appFragment.getChildFragmentManager().findFragmentByTag(TAG_FRAGMENT);
                if (old != null) {
                    fragment.appFragment.getChildFragmentManager().beginTransaction()
                            .remove(old).commitAllowingStateLoss();
                }
            }
        }
        // Runs even when no fragment was found, so calling this twice reports two dismissals.
        if (fragment.listener != null) {
            fragment.listener.onDismissed(fragment);
        }
    }
}
