/*
 * Shows a comment panel as a fragment that hosts a web page loaded from the "key_url" argument,
 * with a title showing the comment count, a loading view, an error view with retry, and close,
 * drag and swipe-back controls. onCreate reads the arguments and records the start time,
 * onViewCreated binds the views and wires the web clients and JS bridge, and loadContent then
 * loads the page or shows the error view when offline. Script calls from the page arrive in
 * mJsCallback, which opens a nested reply fragment, records or returns digged comment ids in the
 * shared CommentDiggManager map, or forwards tracking events. The drag and swipe-back listeners
 * end in dismissComment, which optionally reports the session, removes the fragment tagged
 * "dp_draw_comment_tag" and notifies mCommentStateListener.
 */
package app.draw.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.text.TextHelper;
import dp.core.sdk.impl.common.web.WebPageReporter;
import dp.core.sdk.impl.common.web.WebSettingsBuilder;
import dp.core.sdk.impl.common.web.WebViewHelper;
import dp.core.sdk.impl.ui.base.BaseFragment;
import dp.core.sdk.impl.ui.bridge.JsBridge;
import dp.core.sdk.impl.ui.bridge.JsCallback;
import dp.core.sdk.impl.ui.bridge.JsMessage;
import dp.core.sdk.impl.ui.event.EventTracker;
import app.feed.model.FeedItem;
import app.settings.StatisticsManager;
import dp.core.sdk.impl.ui.util.AdType;
import dp.core.sdk.impl.ui.util.AppVersion;
import dp.core.sdk.impl.ui.util.EnvUtils;
import dp.core.sdk.impl.ui.util.ToastUtils;
import dp.core.sdk.impl.ui.web.SimpleWebChromeClient;
import dp.core.sdk.impl.ui.web.SimpleWebViewClient;
import dp.core.sdk.impl.ui.web.WebViewListener;
import dp.lib.util.json.EventParams;
import OooOoo.o0OOoO0O.oooOO0Oo.oO0oOOo0_2;
import OooOoo.o0OOoO0O.oooOO0Oo.o0oo0Oo;

/**
 * The consumer, screenListener and legacyFragment fields used below are not declared here, so they
 * are inherited, and getLayoutId, onViewCreated(View) and loadContent override hooks of the
 * superclass.
 */
public class DrawCommentFragment extends BaseFragment {
    private static final String TAG = "DrawCommentFragment";

    /**
     * These view references are null until onViewCreated fills them, and onDestroy sets the web,
     * title and close views back to null, so callbacks running after destroy see null there.
     */
    public DPDrawDragView mDragView;
    public DPSwipeBackLayout mSwipeBackLayout;
    public TextView mTitleView;
    public ImageView mCloseView;
    public DPErrorView mErrorView;
    public DPWebView mWebView;
    public DPDmtLoadingLayout mLoadingView;
    /**
     * Comes from the constructor and is passed on unchanged to the presenter, the dismissal report
     * and every EventTracker built from a trackEvent call.
     */
    public Map<String, Object> mParams;
    /**
     * Created in onViewCreated and destroyed in onDestroy; the digged-list handler copies it into
     * a local and replies only when it is non-null.
     */
    public JsBridge _jsBridge;
    public FeedItem mFeedItem;

    /**
     * Reply fragment opened from the page; it is set through that fragment's onShown callback and
     * cleared in its onDismissed, so it is null while no reply panel is shown.
     */
    public DrawCommentFragment2 mCommentFragment;

    public boolean mCommentVisible = false;

    public String mGroupId;
    public String mItemId;
    public int mCommentCount;
    /**
     * Both this and mCommentCount are read from the arguments in onCreate; url is also what retry
     * reloads and what onReceivedError compares failUrl against.
     */
    public String url;
    public int mPosition;
    public int mType;

    public CommentPresenter mPresenter = new CommentPresenter();
    /**
     * Becomes true on the first close click so further clicks do not restart the exit animation;
     * nothing in this class sets it back to false.
     */
    public AtomicBoolean mAnim = new AtomicBoolean(false);
    /**
     * Elapsed-realtime stamp taken in onCreate; dismissComment subtracts it for the report
     * duration, e.g. opened at 10000 ms and dismissed at 13500 ms gives 3500.
     */
    public long mStartTime;
    // 状态监听器
    public CommentStateListener mCommentStateListener;

    public DrawCommentFragment(Map<String, Object> params) {
        this.mParams = params;
    }


    /**
     * Static so the listeners can pass the panel in. The report is built only when the statistics
     * config has commentReport equal to 1, and it captures a snapshot of the web view before any
     * removal step runs. Removal uses the support host (screenListener) and falls back to the
     * framework host (legacyFragment) only when screenListener is null; in each host both the
     * fragment manager and the child manager are searched for the tag, so a panel added to either
     * one is found. The state listener is told last, even when no tagged fragment was found.
     */
    public static void dismissComment(DrawCommentFragment fragment) {
        boolean push = StatisticsManager.getInstance().config.commentReport == 1;
        if (push) {
            WebPageReporter reporter = WebPageReporter.getInstance();
            WebPageReporter.Report report = new WebPageReporter.Report();
            report.type = 1;
            report.groupId = fragment.mGroupId;
            report.params = fragment.mParams;
            report.snapshot = AdType.capture(fragment.mWebView);
            report.itemId = fragment.mItemId;
            report.bgColor = EnvUtils.sContext.getResources().getColor(R.color.ttdp_white_color);
            report.feedItem = fragment.mFeedItem;
            report.duration = SystemClock.elapsedRealtime() - fragment.mStartTime;
            reporter.report(report);
        }

        if (fragment.screenListener != null) {
            if (fragment.screenListener.getFragmentManager() != null) {
                Fragment commentFragment = fragment.screenListener.getFragmentManager().ooOoo0oo("dp_draw_comment_tag");
                if (commentFragment != null) {
                    oO0oOOo0_2 fragmentManager = fragment.screenListener.getFragmentManager();
                    o0oo0Oo transaction = new o0oo0Oo(fragmentManager);
                    transaction.oOOo00O(commentFragment);
                    transaction.o0Oo00oO();
                }
            }
            if (fragment.screenListener.getChildFragmentManager() != null) {
                Fragment commentFragment = fragment.screenListener.getChildFragmentManager().ooOoo0oo("dp_draw_comment_tag");
                if (commentFragment != null) {
                    oO0oOOo0_2 childFragmentManager = fragment.screenListener.getChildFragmentManager();
                    o0oo0Oo transaction = new o0oo0Oo(childFragmentManager);
                    transaction.oOOo00O(commentFragment);
                    transaction.o0Oo00oO();
                }
            }
        } else if (fragment.legacyFragment != null) {
            if (fragment.legacyFragment.getFragmentManager() != null) {
                android.app.Fragment commentFragment = fragment.legacyFragment.getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    // commitAllowingStateLoss lets the removal go through even after the host has
                    // saved its state, where a plain commit would throw.
                    fragment.legacyFragment.getFragmentManager().beginTransaction().remove(commentFragment).commitAllowingStateLoss();
                }
            }
            if (fragment.legacyFragment.getChildFragmentManager() != null) {
                android.app.Fragment commentFragment = fragment.legacyFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    fragment.legacyFragment.getChildFragmentManager().beginTransaction().remove(commentFragment).commitAllowingStateLoss();
                }
            }
        }
        if (null != fragment.mCommentStateListener) {
            fragment.mCommentStateListener.onDismissed(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mStartTime = SystemClock.elapsedRealtime();
        // Without arguments mCommentCount stays 0 and url stays null, so the title shows a zero
        // count and every later load uses a null url.
        if (getArguments() != null) {
            mCommentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
        mPresenter.start(mGroupId, mItemId, mParams);
    }

    @Override
    public void onDestroy() {
        // The bridge is released before the web view it wraps is cleared and destroyed.
        JsBridge bridge = _jsBridge;
        if (bridge != null) {
            bridge.destroy();
        }
        WebViewHelper.clear(getContext(), mWebView);
        WebViewHelper.destroy(mWebView);
        mWebView = null;
        mTitleView = null;
        mCloseView = null;
        consumer = null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }


    @Override
    public void onViewCreated(View view) {
        // consumer may be null at this point; when it is set, the enter animation starts from a
        // cleared state and setFillAfter keeps the final frame so the panel stays in place once it
        // ends.
        if (consumer != null) {
            consumer.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            consumer.startAnimation(animation);
        }

        mDragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        mSwipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        mWebView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        mLoadingView = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        mCloseView = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        mErrorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        mTitleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);

        String countStr = AppVersion.format(mCommentCount, 2);
        String text = getResources()
                .getString(R.string.ttdp_str_comment_count, countStr);
        mTitleView.setText(text);

        // Swipe gestures are switched off, yet the listener is still registered, so a call to its
        // no-argument a() dismisses the panel just as a drag does.
        mSwipeBackLayout.setEnableGesture(false);
        mSwipeBackLayout.setContentView(mDragView);
        mSwipeBackLayout.setEnableShadow(false);
        mSwipeBackLayout.o00ooO0O(new SwipeBackListener());
        mDragView.setListener(new DragViewListener());

        // The close icon and the area outside the panel share one listener, so both run the same
        // guarded exit animation.
        mCloseView.setOnClickListener(mCloseListener);
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(mCloseListener);

        mErrorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        mErrorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        mErrorView.setTipColor(getResources()
                .getColor(R.color.ttdp_webview_error_text_color));
        mErrorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        mErrorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the original url only when the network is up; otherwise it only shows a
        // toast and the error view stays as it was until a page finishes.
        mErrorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EnvUtils.isNetworkAvailable(getContext())) {
                    mWebView.loadUrl(url);
                } else {
                    DPToastType type = DPToastType.NONE;
                    ToastUtils.show(getContext(),
                            DrawCommentFragment.this.getResources()
                                    .getString(R.string.ttdp_report_no_network_tip), type);
                }
            }
        });

        // 初始化 webview
        mWebView.setOnScrollListener(new CommentScrollListener(this));
        Activity mActivity = getActivity();
        // Zoom and caching are disabled for the comment page; the bridge sends page calls to
        // mJsCallback, and both web clients report to mWebCallback.
        WebSettingsBuilder settingsBuilder = new WebSettingsBuilder(mActivity);
        settingsBuilder.supportZoom = false;
        settingsBuilder.useCache = false;
        settingsBuilder.apply(mWebView);
        JsBridge webBridge = new JsBridge(mWebView);
        webBridge.callback = mJsCallback;
        _jsBridge = webBridge;

        mWebView.setWebViewClient(new SimpleWebViewClient(mWebCallback));
        mWebView.setWebChromeClient(new SimpleWebChromeClient(mWebCallback));

        // The loading view stays visible until onPageStarted or a trackEvent call hides it, or
        // until loadContent finds no network.
        mLoadingView.setVisibility(View.VISIBLE);
    }


    @Override
    public void loadContent() {
        // onShown fires only when a load is started; offline, the web view is hidden, the error
        // view gets o00ooO0O(true) and the loading view is hidden, and the listener is not
        // notified.
        if (EnvUtils.isNetworkAvailable(getContext())) {
            mWebView.loadUrl(url);
            if (null != mCommentStateListener) {
                mCommentStateListener.onShown(DrawCommentFragment.this);
            }
        } else {
            mWebView.setVisibility(View.GONE);
            mErrorView.o00ooO0O(true);
            mLoadingView.setVisibility(View.INVISIBLE);
        }

    }

    public View.OnClickListener mCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Makes the close path one-shot: a second click during or after the exit animation
            // returns at once.
            if (mAnim.get()) {
                return;
            }
            mAnim.set(true);
            consumer.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            // ClickAction receives this fragment and the animation's start, end and repeat
            // callbacks; fillAfter holds the panel at the last frame of the exit animation.
            animation.setAnimationListener(new ClickAction(DrawCommentFragment.this));
            consumer.startAnimation(animation);
        }
    };

    public WebViewListener mWebCallback = new WebViewListener() {
        @Override
        public void onPageStarted(String url) {
            // The loading view goes away as soon as a page starts, not when it finishes; only
            // onPageFinished makes the web view visible again.
            mLoadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(String url) {
            // Any finished page calls o00ooO0O(false) on the error view, the counterpart of the
            // true call made on load errors, and shows the web view, which is how a successful
            // retry leaves the error state.
            mErrorView.o00ooO0O(false);
            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String failUrl, int errorCode, String description) {
            // Every error is logged with its code and description, but only a failure of the
            // panel's own url changes the views; any other failUrl, or a null one, returns after
            // logging.
            TextHelper.logErrorWithValue(description, TextHelper.newBuilderIntBetween("comment load error: ", errorCode, ", "), TAG, null);
            if (failUrl == null || !failUrl.equals(DrawCommentFragment.this.url)) {
                return;
            }
            if (mErrorView != null) {
                mLoadingView.setVisibility(View.INVISIBLE);
                mErrorView.o00ooO0O(true);
            }
        }
    };

    public JsCallback mJsCallback = new JsCallback() {
        @Override
        public void onJsCall(String method, JsMessage message) {
            // Only pageName "replyDetail" is handled: it reads url and pageMeta.replyCount from
            // the message, e.g. pageMeta {"replyCount":5} gives 5, and opens a
            // DrawCommentFragment2 inside the container layout, marked as running inside this
            // panel.
            if ("jumpToPage".equals(method)) {
                String pageName = EventParams.getString(message.params, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String url = EventParams.getString(message.params, "url");
                    JSONObject pageMeta = EventParams.getJsonObject(message.params, "pageMeta");
                    int replyCount = EventParams.getInt(pageMeta, "replyCount");

                    DrawCommentFragment2 fragment = DrawCommentFragment2.newInstance(isSupportMode(),
                            mFeedItem, mItemId, url, replyCount);
                    fragment.mInDrawComment = true;
                    // Tracks the reply fragment so this panel keeps a reference only while the
                    // nested panel is shown.
                    fragment.mStateListener = new CommentStateListener() {
                        @Override
                        public void onShown(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment2) {
                                mCommentFragment = (DrawCommentFragment2) fragment;
                            }
                        }

                        @Override
                        public void onDismissed(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment2) {
                                if (mCommentFragment != null) {
                                    mCommentFragment = null;
                                }
                            }
                        }
                    };
                    fragment.showIn(getSupportFragment(), getFrameworkFragment(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(method)) {
                // Each key of params is a comment id and its value a digg flag, stored under this
                // feed item's group id in the shared map, so the state outlives this panel and
                // getDiggedCommentListFor can read it. For params {"101":true,"102":false} and
                // groupId 7, list "7" gains "101" and loses "102". A true flag sent twice stores
                // the id twice, and a false flag removes only one copy.
                JSONObject data = message.params;
                if (data != null) {
                    Iterator<String> keys = data.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!TextUtils.isEmpty(key)) {
                            boolean status = EventParams.getBoolean(message.params, key, false);
                            CommentDiggManager manager = CommentDiggManager.getInstance();
                            String gid = String.valueOf(mFeedItem.groupId);
                            if (!TextUtils.isEmpty(gid)) {
                                // The list is created on first use; being a CopyOnWriteArrayList,
                                // it can be copied by readers while updates are still being made.
                                if (manager.diggMap.get(gid) == null) {
                                    manager.diggMap.put(gid, new CopyOnWriteArrayList<>());
                                }
                                List<String> list = manager.diggMap.get(gid);
                                if (list != null) {
                                    if (status) {
                                        list.add(key);
                                    } else {
                                        list.remove(key);
                                    }
                                }
                            }
                        }
                    }
                }

            } else if ("getDiggedCommentListFor".equals(method)) {
                // The gid comes from the page and need not match this item's group id. The reply
                // is {"code":0,"__callback_id":id,"__params":{"diggedCommentList":[...]}}; an
                // empty or unknown gid gives an empty array, not an error. With gid "7" holding
                // ["101"], the array is ["101"].
                String gid = EventParams.getStringOrDefault(message.params, "gid", null);
                CommentDiggManager manager = CommentDiggManager.getInstance();
                List<String> ids = null;
                if (!TextUtils.isEmpty(gid)) {
                    List<String> list = manager.diggMap.get(gid);
                    if (list != null) {
                        // The ids are copied into a fresh list before the JSON array is built, so
                        // later map updates do not touch this reply.
                        ids = new ArrayList<>(list);
                    }
                }
                JSONArray jsonArray = new JSONArray();
                if (ids != null) {
                    for (String id : ids) {
                        jsonArray.put(id);
                    }
                }
                JSONObject jsonObject = null;
                if (!TextUtils.isEmpty("diggedCommentList")) {
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.putOpt("diggedCommentList", jsonArray);
                    } catch (Throwable e) {
                    }
                }
                String callbackId = message.callbackId;
                JsBridge bridge = _jsBridge;
                if (bridge != null) {
                    String result = null;
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("code", 0);
                        // Echoing the request's callbackId lets the page script match this reply
                        // to the call that asked for it.
                        jo.put("__callback_id", callbackId);
                        jo.put("__params", jsonObject);
                        result = jo.toString();
                    } catch (Throwable e) {
                    }
                    bridge.sendMessage(result);
                }
            } else if ("trackEvent".equals(method)) {
                // Any trackEvent call hides the loading view, even one that is then dropped. Calls
                // without an event name send nothing; otherwise each key of the nested params
                // object is copied onto an EventTracker that already carries the item id, group id
                // and mParams, and the event is sent.
                mLoadingView.setVisibility(View.INVISIBLE);
                if (message.params != null) {
                    String event = EventParams.getString(message.params, "event");
                    if (!TextUtils.isEmpty(event)) {
                        JSONObject params = EventParams.getJsonObject(message.params, "params");
                        EventTracker track = new EventTracker(mItemId, event, mGroupId, mParams);
                        if (params != null && params.length() > 0) {
                            Iterator<String> keys = params.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                track.put(key, EventParams.getValue(params, key));
                            }
                        }
                        track.send();
                    }
                }
            }
        }

        @Override
        public void onJsEvent(String key, JsMessage data) {
        }

    };

    /**
     * Its a() callback runs dismissComment directly, with no exit animation and no mAnim check.
     */
    private class DragViewListener implements DPDrawDragView.o0oo0Oo {

        @Override
        public void a() {
            dismissComment(DrawCommentFragment.this);
        }
    }

    /**
     * Only the no-argument a() does anything, dismissing the panel; the other callbacks are left
     * empty.
     */
    private class SwipeBackListener implements DPSwipeBackLayout.oo0oo00 {

        @Override
        public void a() {
            dismissComment(DrawCommentFragment.this);
        }

        @Override
        public void a(int state) {

        }

        @Override
        public void a(int rate, float appear) {

        }

        @Override
        public void b() {

        }
    }

    /**
     * 评论面板展示或消失监听器
     */
    public interface CommentStateListener {
        /*
         * 展示
         * */
        void onShown(BaseFragment fragment);

        /*
         * 消失
         * */
        void onDismissed(BaseFragment fragment);
    }
}
