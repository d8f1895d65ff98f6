/*
 * Builds a full-screen native splash ad from nativeData, lays out its video or big image, title,
 * description and action button, and reports load, show and close outcomes through adParam. init()
 * inflates the layout and picks the media path: a ready mediaView, an already decoded bigBitmap,
 * or an image URL loaded asynchronously into showBigImage(). mediaReady and pendingShow link the
 * two possible call orders: show() attaches the view only once media is ready, and otherwise
 * leaves pendingShow set so showBigImage() calls show() again when the image arrives. A 4-second
 * countdown started by show() ends in destroy(), as does tapping the skip label.
 */
package ad.mix.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.DYButtonView;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.RatioFrameLayout;

import java.util.ArrayList;

import app.ad.mix.core.AdHost;
import app.ad.mix.core.screenListener;
import app.ad.sdk.R;
import app.ad.util.image.loader.ImageLoader;
import app.feed.callback.ActivityUtils;
import app.util.text.TextHelper;

public class NativeSplashView extends NativeAdView {
    private static final String TAG = "NativeSplashView";

    public static final int DEFAULT_FLAG = 0;
    /**
     * Skip label, made visible on countdown ticks and wired in init() to destroy().
     */
    public TextView skipView;
    /**
     * Runs 4000 ms in 100 ms ticks; it is created in init() and started only in show(), so init()
     * must run before show().
     */
    public CountDownTimer skipTimer;
    /**
     * Host that receives the view in show(); when null, show() falls back to the "natSplash"
     * container from screenListener.
     */
    public AdHost listener;
    /**
     * True once something can be displayed: set in init() when a mediaView exists, or in
     * showBigImage() after a non-null bitmap is added; each failure path sets it false.
     */
    public boolean mediaReady;
    public View rootView;

    public NativeSplashView(Context context, AdSlotConfig adViewSlotConfig) {
        super(context, adViewSlotConfig);
    }

    @Override
    public void init() {
        ArrayList<View> clickViewList = new ArrayList<>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Inflated with no parent, so the root's own XML layout attributes are not applied; the
        // MATCH_PARENT params passed to addView() near the end of init() take their place.
        rootView = LayoutInflater.from(context).inflate(
                R.layout.native_splash_view1, null);
        final TextView titleView = rootView.findViewById(R.id.title_text);
        skipView = rootView.findViewById(R.id.close_view);
        RatioFrameLayout fl_mediaViewContainer = rootView.findViewById(R.id.fl_mediaViewContainer);
        TextView dialogText = rootView.findViewById(R.id.dialog_text);
        DYButtonView dialogDYBtn = rootView.findViewById(R.id.dialog_dy_btn);
        RelativeLayout top_layout = rootView.findViewById(R.id.top_layout);
        //显示在状态栏下方
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) top_layout.getLayoutParams();
        // Adds the status-bar height to the margin already set in the layout instead of replacing
        // it; the cast requires top_layout to sit inside a LinearLayout.
        params.topMargin = params.topMargin + ActivityUtils.getStatusBarHeight(context);
        top_layout.setLayoutParams(params);
        // Ticks report remaining milliseconds; time is whole seconds left and the label shows one
        // more, so l=3950 gives time 3 and "跳过4s", and l=950 gives "跳过1s". A first tick of exactly
        // 4000 gives time 4 and is skipped by the time < 4 check, so the label never exceeds 4s.
        skipTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long l) {
                final long time = l / 1000;
                if (skipView != null) {
                    if (time < 4) {
                        skipView.setVisibility(VISIBLE);
                        skipView.setText(TextHelper.newBuilderOf("跳过").append(time + 1).append("s").toString());
                    }
                }
            }

            @Override
            public void onFinish() {
                // Running out the countdown closes the splash the same way a skip tap does.
                destroy();
            }
        };
        View dialogLayout = rootView.findViewById(R.id.dialog_layout);
        dialogLayout.setBackgroundColor(Color.WHITE);
        dialogLayout.setPadding(0, 0, 0, 0);
        // Clears the layout's margins so the white dialog area spans its parent edge to edge; the
        // cast assumes that parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        dialogLayout.setLayoutParams(layoutParams);
        clickViewList.add(dialogLayout);
        //图标,类似于logo
        final String imageIcon = nativeData.mIconUrl;
        if (!TextUtils.isEmpty(imageIcon)) {
            final ImageView iconView = rootView.findViewById(R.id.img_icon);
            iconView.setVisibility(VISIBLE);
            ImageLoader.getInstance().load(context, imageIcon, new ImageLoader.ImageLoadListener() {


                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    // Keeps the decoded icon in the inherited bitmap field as well as showing it.
                    NativeSplashView.this.bitmap = bitmap;
                    if (iconView != null) {
                        iconView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFailed(String url, String msg) {
                }
            });
        }
        String imageUrl;
        String closeText;
        if (dialogDYBtn != null) {

            // The ripple uses the same blue as the button with alpha 0x80, about half transparent.
            dialogDYBtn.setButtonColor(Color.parseColor("#0099FF"));
            dialogDYBtn.setRipplesColor(Color.parseColor("#800099FF"));

        }
        String desc = "";
        if (nativeData.mediaView != null) {
            // A ready mediaView counts as displayable at once, so show() can attach the view
            // without waiting for any image.
            mediaReady = true;
            View mediaView = nativeData.mediaView;
            FrameLayout.LayoutParams mfl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mfl.gravity = Gravity.CENTER;
            fl_mediaViewContainer.setRatio(1.6f);
            Log.i(TAG, "createView has mediaView, ratio=1.6");
            imageUrl = getImageUrl();
            // FrameLayout children stack in insertion order: the URL image (tagged "bgImage",
            // center-cropped) is drawn first, the blur drawable over it, then mediaView and the
            // logo on top.
            if (!TextUtils.isEmpty(imageUrl)) {
                //设置视频背景
                ImageView mediaViewBG = new ImageView(context);
                mediaViewBG.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mediaViewBG.setTag("bgImage");
                //设置media的背景
                fl_mediaViewContainer.addView(mediaViewBG, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageView mediaViewBG1 = new ImageView(context);
                mediaViewBG1.setScaleType(ImageView.ScaleType.FIT_XY);
                mediaViewBG1.setImageResource(R.drawable.blur);
                fl_mediaViewContainer.addView(mediaViewBG1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // ImageLoadCallback is given mediaViewBG, the view the background image is loaded
                // for.
                ImageLoader.ImageLoadListener imageLoadListener = new ImageLoadCallback(mediaViewBG);
                ImageLoader.getInstance().load(context, imageUrl, imageLoadListener);
            }
            Log.i(TAG, "setMediaBG end");

            //添加mediaView进去
            fl_mediaViewContainer.addView(mediaView, mfl);

            setGGLogo(fl_mediaViewContainer);
            // mediaView joins the views handed to nativeData as clickable.
            clickViewList.add(mediaView);
        } else {
            imageUrl = getImageUrl();
            // An already decoded bigBitmap is shown synchronously; otherwise the URL is fetched
            // and showBigImage() runs from the load callback.
            if (nativeData.bigBitmap != null) {
                showBigImage(fl_mediaViewContainer, nativeData.bigBitmap);
            } else {
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.ImageLoadListener imageLoadListener = new ImageLoader.ImageLoadListener() {
                        @Override
                        public void onSuccess(String url, Bitmap bitmap) {
                            TextHelper.logInfoConcat("load img Success url:", url, TAG);
                            showBigImage(fl_mediaViewContainer, bitmap);

                        }

                        @Override
                        public void onFailed(String url, String msg) {
                            TextHelper.logInfoConcat("load img failed: ", msg, TAG);
                            // A failed fetch is reported with code "-13" through openFail() when
                            // adParam's id is not -1, else as a LOADFAIL splash track event.
                            mediaReady = false;
                            if (adParam.getId() != -1) {
                                adParam.openFail("-13", msg, "", "");
                            } else {
                                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                            }

                        }
                    };
                    ImageLoader.getInstance().load(context, imageUrl, imageLoadListener);
                } else {
                    // No mediaView, no bigBitmap and no URL leaves nothing to display, reported
                    // with code "-12".
                    mediaReady = false;
                    if (adParam.getId() != -1) {
                        adParam.openFail("-12", "image url is null", "", "");
                    } else {
                        ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
                    }

                }
            }
        }

        //描述,如果没有,使用标题代替
        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            desc = nativeData.mDesc;
        }
        //标题
        String titleStr = "猜你喜欢";
        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            titleStr = nativeData.mTitle;
        }
        //按钮文字,之后会显示下载进度或者安装状态
        closeText = "点击查看";
        if (!TextUtils.isEmpty(nativeData.mButtonText)) {
            closeText = nativeData.mButtonText;
        }
        if (titleView != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleView.setText(titleStr);
            }
        }
        // titleStr always holds at least its default, so this branch runs and dialogText shows the
        // description or, when that is empty, the title.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(titleStr)) {
            if (TextUtils.isEmpty(desc)) {
                desc = titleStr;
            }
            dialogText.setVisibility(VISIBLE);
            dialogText.setText(desc);
        }
        clickViewList.add(dialogDYBtn);
        dialogDYBtn.setText(closeText);
        // A no-op click handler makes the whole splash clickable, so taps outside the registered
        // click views are consumed here rather than reaching views behind the splash.
        setOnClickListener(new EmptyClickListener());
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
            }
        });
        // Button text follows nativeData's callbacks: o0oo0Oo restores mButtonText, oo0oo00 shows
        // 点击打开 and oooOO0Oo shows 点击安装, these three only when mButtonText is non-empty; o00ooO0O
        // always shows the percentage.
        nativeData.mDownloadListener = new NativeData.o0oo0Oo() {
            @Override
            public void o0oo0Oo(int progress, String msg) {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialogDYBtn.setText(nativeData.mButtonText);
                }
            }

            @Override
            public void oo0oo00() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialogDYBtn.setText("点击打开");
                }
            }

            @Override
            public void oooOO0Oo() {
                if (!TextUtils.isEmpty(nativeData.mButtonText)) {
                    dialogDYBtn.setText("点击安装");
                }
            }

            @Override
            public void o00ooO0O(int progress) {
                // For progress 42 the button reads 下载42%.
                dialogDYBtn.setText("下载" + progress + "%");
            }
        };


        //最后需要让客户注册自己感兴趣的点击View
        final FrameLayout.LayoutParams clickParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come before the next call: rootView has layout params only once it is added, and
        // getLayoutParams() then returns these MATCH_PARENT params.
        addView(rootView, clickParams);
        // Hands nativeData the inflated root, the collected click views (dialog area, mediaView if
        // any, and the action button) and the root's params.
        nativeData.ooO0o0oO((ViewGroup) rootView, clickViewList, (FrameLayout.LayoutParams) rootView.getLayoutParams());

    }

    //设置广告标识和广告来源
    private void setGGLogo(FrameLayout fl_mediaViewContainer) {
        // Falls back to the bundled bg_guanggao_vigame drawable when nativeData carries no logo
        // bitmap.
        ImageView logoView = new ImageView(context);
        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        } else {
            logoView.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        // The logo is 30x15 dp, pinned to the container's bottom-right corner 5 dp up and 2 dp in
        // from the right.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ActivityUtils.dpToPx(context, 30), ActivityUtils.dpToPx(context, 15));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.bottomMargin = ActivityUtils.dpToPx(context, 5);
        layoutParams.rightMargin = ActivityUtils.dpToPx(context, 2);
        logoView.setId(R.id.img_logo);
        fl_mediaViewContainer.addView(logoView, layoutParams);
        if (!TextUtils.isEmpty(nativeData.mAdSource)) {
            TextView sourceView = new TextView(context);
            sourceView.setId(R.id.tv_source);
            sourceView.setBackgroundColor(Color.parseColor("#80000000"));
            sourceView.setText(nativeData.mAdSource);
            sourceView.setPadding(ActivityUtils.dpToPx(context, 5), 0, ActivityUtils.dpToPx(context, 5), 0);
            sourceView.setGravity(Gravity.CENTER);
            sourceView.setTextColor(Color.WHITE);
            sourceView.setTextSize(10);
            sourceView.setText(nativeData.mAdSource);
            FrameLayout.LayoutParams sourceParems = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sourceParems.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            sourceParems.bottomMargin = ActivityUtils.dpToPx(context, 5);
            // 37 dp = 2 dp logo margin + 30 dp logo width + 5 dp gap, so the source label sits
            // just left of the logo on the same bottom edge.
            sourceParems.rightMargin = ActivityUtils.dpToPx(context, 37);
            fl_mediaViewContainer.addView(sourceView, sourceParems);
        }
    }

    /**
     * Adds the big image to the media container and marks media ready; a null bitmap instead marks
     * media not ready and reports a load failure with code "-13".
     */
    public final void showBigImage(RatioFrameLayout fl_mediaViewContainer, Bitmap bitmap) {
        if (bitmap == null) {
            Log.i(TAG, "load img failed: bitmap is null");
            mediaReady = false;
            if (adParam.getId() != -1) {
                adParam.openFail("-13", "");
            } else {
                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADFAIL, adParam.getCode());
            }
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.img_big);
        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Images under 150 px on either side keep their pixel size, centered, instead of
        // stretching: a 120x300 bitmap gets 120x300 params, while 600x400 fills the container.
        if (mWidth < 150 || mHeight < 150) {
            params.width = mWidth;
            params.height = mHeight;
        }
        fl_mediaViewContainer.addView(imageView, params);
        // Adding the logo after the image keeps it drawn above the image.
        setGGLogo(fl_mediaViewContainer);
        mediaReady = true;
        // Completes a show() that was requested before the image finished loading.
        if (pendingShow) {
            show(adParam, listener);
        }
    }

    @Override
    public void destroy() {
        // Cancelling first means a skip tap is not later followed by onFinish() calling destroy()
        // a second time.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        // Each destroy(), whether from skip or timeout, reports success: openSuccess() when
        // adParam's id is not -1, otherwise LOADSUCC, SHOW and CLOSE track events in that order.
        if (adParam.getId() != -1) {
            adParam.openSuccess();
        } else {
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.LOADSUCC, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.SHOW, adParam.getCode());
            ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.CLOSE, adParam.getCode());
        }
        super.destroy();
    }

    public boolean pendingShow;

    /**
     * Replaces adParam and listener on each call, so later reporting in destroy() and
     * showBigImage() uses the values passed here.
     */
    public void show(ADParam _adParam, AdHost _listener) {
        listener = _listener;
        pendingShow = true;
        adParam = _adParam;
        // When media is not ready nothing is attached and the timer is not started; showBigImage()
        // calls back in through pendingShow.
        if (mediaReady) {
            FrameLayout.LayoutParams mfl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mfl.gravity = Gravity.CENTER;
            setLayoutParams(mfl);
            if (listener != null) {
                listener.attachView(this, "natSplash");
            } else {
                ViewGroup container = null;
                container = screenListener.getInstance().getContainer("natSplash");
                container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (adParam.getId() != -1) {
                adParam.onADShow();
            } else {
                // Show is reported as onADShow() or a SELFSHOW track event, split on the same id
                // check as the other reports.
                ADParam.splashTrack(adParam.getValue("adAgentName"), ADParam.EVENTStatus.SELFSHOW, adParam.getCode());
            }
            // Starting the countdown only after the view is handed to its container keeps the 4
            // seconds from running before attachment.
            skipTimer.start();
        }
    }

}
