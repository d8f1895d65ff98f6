/*
 * Renders a native banner ad into an inflated layout: init finds the child views, then bindData
 * sizes the root by the ad's substyle, fills the texts, builds the media area and hands the
 * clickable views to the ad data. The media area takes one of three paths: an SDK-supplied media
 * view, a bitmap wrapped in a new ImageView, or an icon loaded by URL into a new ImageView. Media
 * width is the root height times an aspect ratio rounded to two places, capped by the screen width
 * left after the text columns. The call-to-action button pulses through an AnimatorSet that is
 * cancelled on detach and restarted on re-attach.
 */
package ad.mix.banner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.feed.callback.ActivityUtils;
import app.sdk.core.manager.CoreManager;
import sdk.ad.core.util.config.AdConfigManager;
import sdk.ad.core.util.image.ImageLoader;
import sdk.ad.mix.report.DownloadTask;
import app.ad.sdk.R;

public class MixNativeBannerView extends NativeAdView {

    /**
     * Pixel width of the screen, refreshed on every bindData and used to cap the media width.
     */
    public int screenWidth;
    public TextView titleView;
    public TextView descText;
    public TextView sourceText;
    public TextView dialogButton;
    public TextView primaryButton;
    public ImageView bigImage;

    public ImageView blurBackground;
    public ImageView logoImage;
    public RelativeLayout bigLayout;
    public FrameLayout mediaContainer;
    public RelativeLayout rootLayout;
    public ImageView closeButton;

    /**
     * The running button pulse, kept so a new pulse or a detach can cancel it and a re-attach can
     * restart it.
     */
    private AnimatorSet scaleAnimatorSet;

    public MixNativeBannerView(Context context, AdSlotConfig AdSlotConfig) {
        super(context, AdSlotConfig);
    }

    /**
     * Width in pixels of 120dp reserved for text beside the media; subtracted from the screen
     * width when capping the media area.
     */
    public int getTxtWidth(){
        return ActivityUtils.dp2px(getContext(), 120);
    }

    /**
     * Inflates the layout as children of this view and caches the child views; bindData
     * dereferences these fields, so init has to run before it.
     */
    @Override
    public void init() {
        LayoutInflater.from(context).inflate(R.layout.mix_native_all_banner, this, true);
        titleView = findViewById(R.id.mix_tv_tittle);
        descText = findViewById(R.id.mix_tv_desc);
        dialogButton = findViewById(R.id.dialog_btn);
        primaryButton = findViewById(R.id.mix_tv_btn1);
        sourceText = findViewById(R.id.tv_source);
        logoImage = findViewById(R.id.img_logo);
        closeButton = findViewById(R.id.mix_img_close);
        bigImage = findViewById(R.id.mix_img_big);
        blurBackground = (ImageView) findViewById(R.id.bg_img_blur);
        bigLayout = findViewById(R.id.mix_big_layout);
        mediaContainer = findViewById(R.id.fl_mediaViewContainer);
        rootLayout = findViewById(R.id.mix_native_root);
        // Makes the whole banner clickable, though the attached listener does nothing itself.
        setOnClickListener(new MixNativeBannerClickListener());
    }

    /**
     * Binds one ad to the view. Order matters: the switch fixes the height h that the media sizing
     * depends on, clickable views are registered only after layout is set, and the report and
     * openSuccess calls come last.
     */
    public void bindData(AdSlotConfig adSlot, DownloadTask downloadTask) {
        this.nativeData = adSlot;
        this.adParam = adSlot.mADParam;
        screenWidth = AdConfigManager.getScreenInfo(CoreManager.shared().getContext()).width;

        Bitmap bigBitmap = nativeData.bigBitmap;
        FrameLayout.LayoutParams textParams;
        RelativeLayout.LayoutParams params;
        View mediaView;
        // The substyle read from the ad parameters drives every layout branch below.
        int subType = nativeData.mADParam.getSubstyle();
        int textWidth = ActivityUtils.dp2px(getContext(), 80);
        ActivityUtils.dp2px(getContext(), 100);
        Log.e("MixNativeBannerView","subType:"+subType);
        Log.e("MixNativeBannerView","btn txt:"+nativeData.mButtonText);
        // Fixed default label, replaced by the ad's button text when that is non-empty.
        String clickTxt = "立即查看";
        if (!TextUtils.isEmpty(nativeData.mButtonText)) {
            clickTxt = nativeData.mButtonText;
        }

        int h;
        // Substyle picks the root height and which button shows: 1 gives 80dp, 2 gives 100dp, 3
        // gives 120dp, 4 gives 150dp with the primary button, and any other value, 0 included,
        // gives a 50dp layout with one-line title and description. h is reused below as the base
        // for the media width.
        switch (subType) {
            case 1:
                dialogButton.setVisibility(VISIBLE);
                primaryButton.setVisibility(GONE);
                dialogButton.setText(clickTxt);
                descText.setLines(2);
                h = ActivityUtils.dp2px(getContext(), 80);
                textParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                rootLayout.setLayoutParams(textParams);
                break;
            case 2:
                dialogButton.setVisibility(VISIBLE);
                primaryButton.setVisibility(GONE);
                dialogButton.setText(clickTxt);
                descText.setLines(2);
                h = ActivityUtils.dp2px(getContext(), 100);
                textParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                rootLayout.setLayoutParams(textParams);
                break;
            case 3:
                dialogButton.setVisibility(VISIBLE);
                primaryButton.setVisibility(GONE);
                dialogButton.setText(clickTxt);
                h = ActivityUtils.dp2px(getContext(), 120);

                descText.setLines(3);
                textParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                rootLayout.setLayoutParams(textParams);
                break;
            case 4:
                primaryButton.setVisibility(VISIBLE);
                dialogButton.setVisibility(GONE);
                primaryButton.setText(clickTxt);
                descText.setLines(3);
                h = ActivityUtils.dp2px(getContext(), 150);
                textParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                rootLayout.setLayoutParams(textParams);
                break;
            default:
                primaryButton.setVisibility(GONE);
                dialogButton.setVisibility(VISIBLE);
                dialogButton.setText(clickTxt);

                titleView.setLines(1);
                descText.setLines(1);
                h = ActivityUtils.dp2px(getContext(), 50);
                textParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, h);
                rootLayout.setLayoutParams(textParams);
                break;
        }

        //数据显示
        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(nativeData.mTitle);
        } else {
            titleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(nativeData.mAdSource)) {
            sourceText.setVisibility(VISIBLE);
            sourceText.setText(nativeData.mAdSource);
        } else {
            sourceText.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(nativeData.mDesc)) {
            descText.setVisibility(VISIBLE);
            descText.setText(nativeData.mDesc);
        } else {
            descText.setVisibility(GONE);
        }

        // An empty title is shown anyway with a fixed placeholder, overriding the GONE set just
        // above.
        if (TextUtils.isEmpty(nativeData.mTitle)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText("猜你喜欢");
        }

        View titleContainer = findViewById(R.id.mix_title_layout);
        ViewGroup.LayoutParams layoutParams = titleContainer.getLayoutParams();


        // Only substyle 4 stretches the title block to full width, in line with its wider text
        // budget in the media sizing below.
        if (4 == subType) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
        }else{
            layoutParams.width = LayoutParams.WRAP_CONTENT;
        }

        titleContainer.setLayoutParams(layoutParams);



        // 图片显示
        try {
            // Clears earlier children so rebinding does not stack media views in the container.
            mediaContainer.removeAllViews();
            if (nativeData.mediaView != null) {
                mediaView = nativeData.mediaView;
                // Width is h times 16:9. Rounding 1.7777778 to two places with mode 4 (half up)
                // gives 1.78; if h is 240px, imageW is (int) 427.2 = 427.
                int imageW = h;
                double ration = 1.7777778f;
                BigDecimal btxBig = new BigDecimal(ration);
                btxBig = btxBig.setScale(2, 4);
                ration = btxBig.doubleValue();

                imageW = (int) (imageW * ration);
                // The budget is screen width minus 80dp and minus 120dp of text; substyle 4 drops
                // the 80dp. With a 1080px screen at 3x density: 1080 - 240 - 360 = 480, which
                // exceeds 427, so the width stays 427.
                int wWidth = screenWidth - textWidth - getTxtWidth();
                if(4 == subType){
                    wWidth = screenWidth - getTxtWidth();
                }
                // When the media would not fit, it is clamped to the budget and the visible
                // button's text shrinks to 10sp to leave room.
                if (wWidth <= imageW) {
                    (subType == 4 ? primaryButton : dialogButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    imageW = wWidth;
                }

                params = new RelativeLayout.LayoutParams(imageW, LayoutParams.MATCH_PARENT);
                params.rightMargin = ActivityUtils.dp2px(getContext(), 4);
                mediaContainer.setLayoutParams(params);
                // A bitmap delivered alongside the media view is shown center-cropped in bigImage;
                // without one bigImage is hidden.
                if(null != bigBitmap){
                    // 大图片时适配模式
                    bigImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImage.setImageBitmap(bigBitmap);
                    bigImage.setVisibility(View.VISIBLE);
                }else{

                    bigImage.setVisibility(View.GONE);
                }


                // The SDK media view path always hides the blur background.
                mediaContainer.setVisibility(VISIBLE);
                blurBackground.setVisibility(GONE);
                try {
                    // A view can have only one parent, so it is detached from any earlier
                    // container before addView, which would otherwise throw.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }
                    mediaContainer.addView(mediaView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // No SDK media view but a bitmap: a new ImageView is sized from the bitmap's own
                // aspect ratio.
                if (null != bigBitmap) { // 大图
                    int bigW = bigBitmap.getWidth();
                    int bigH = bigBitmap.getHeight();
                    // A 1280x720 bitmap gives 1.777…, rounded to 1.78 as in the media-view path. A
                    // zero-height bitmap yields infinity, which BigDecimal rejects with an
                    // exception that the outer catch swallows, leaving the media area as it was
                    // cleared.
                    double ration = bigW * 1f / bigH * 1f;
                    int imageW = h;
                    int wWidth = screenWidth - textWidth - getTxtWidth();

                   if( 4 == subType){
                       wWidth = screenWidth - getTxtWidth();
                   }

                    BigDecimal btxBig = new BigDecimal(ration);
                    btxBig = btxBig.setScale(2, 4);
                    ration = btxBig.doubleValue();
                    imageW = (int) (imageW * ration);

                    if (wWidth > imageW) {
                        imageW = imageW;
                    } else {
                        imageW = wWidth;
                        (subType == 4 ? primaryButton : dialogButton).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }

                    RelativeLayout.LayoutParams tParams;
                    // The bitmap is wrapped in a new ImageView with the img_big id, and the
                    // container is centered in its parent.
                    mediaView = new ImageView(getContext());
                    ((ImageView) mediaView).setImageBitmap(nativeData.bigBitmap);
                    ((ImageView) mediaView).setId(R.id.img_big);

                    tParams = new RelativeLayout.LayoutParams(imageW, LayoutParams.MATCH_PARENT);
                    tParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(tParams);

                    mediaContainer.addView(mediaView);

                    mediaContainer.setVisibility(VISIBLE);


                    // Portrait bitmaps also fill bigImage, set to h wide or the big layout's
                    // minimum width if that is larger, and show blurBackground; landscape or
                    // square bitmaps hide both.
                    if(bigW < bigH){

                        ViewGroup.LayoutParams bigParams = bigImage.getLayoutParams();
                        int width = bigLayout.getMinimumWidth();
                        if (h > width) {
                            bigParams.width = h;
                        } else {
                            bigParams.width = width;
                        }
                        bigImage.setLayoutParams(bigParams);



                        bigImage.setVisibility(VISIBLE);

                        bigImage.setImageBitmap(nativeData.bigBitmap);

                        blurBackground.setVisibility(VISIBLE);
                    }else{

                        bigImage.setVisibility(GONE);
                        blurBackground.setVisibility(GONE);
                    }

                } else { // 小图
                    // No bitmap at all: substyles 0 and 1 get a slot as wide as the root is tall,
                    // every other substyle a fixed 80dp, and the icon is loaded into the new
                    // ImageView.
                    int imageW = h;
                    if (subType == 0 || subType == 1) {
                        imageW = h;
                    }else{
                        imageW = ActivityUtils.dp2px(getContext(), 80);
                    }

                    mediaView = new ImageView(getContext());


                    params = new RelativeLayout.LayoutParams(imageW, LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(params);

                    mediaContainer.addView(mediaView);

                    // Without an icon URL the media container and bigImage are hidden, leaving a
                    // text-only banner.
                    if (nativeData.mIconUrl != null) {
                        BigImageLoadCallback callback = new BigImageLoadCallback(this, (ImageView) mediaView, h);
                        ImageLoader.getInstance().load(getContext(), nativeData.mIconUrl, callback);
                    } else {
                        Log.i("MixNativeBannerView","新样式banner没有icon");
                        mediaContainer.setVisibility(GONE);
                        bigImage.setVisibility(GONE);
                    }
                }
            }

        } catch (Exception ee) {

        }


        // The logo is set only when both the bitmap and the view exist; otherwise the layout's own
        // logo content stays.
        if (nativeData.mLogoBitmap != null && logoImage != null) { // logo显示
            logoImage.setImageBitmap(nativeData.mLogoBitmap);
        }

        // Clickable views are the visible button plus the whole banner; they go to ooO0o0oO with
        // the current layout params, which the cast requires to be FrameLayout params or null.
        ArrayList<View> clickViews = new ArrayList<>();
        if (subType == 4) {
            clickViews.add(this.primaryButton);
        } else {
            clickViews.add(this.dialogButton);
        }
        clickViews.add(this);


        nativeData.ooO0o0oO(this, clickViews, (FrameLayout.LayoutParams) getLayoutParams());

        // Pulses the same button that was made visible and clickable for this substyle.
        if (subType == 4) {
            playScaleAnimation(primaryButton);
        } else {
            playScaleAnimation(dialogButton);
        }


        // Adds a pre-draw listener on the media container, built from this view; each bind adds
        // another one.
        this.mediaContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this));

        // Replaces any earlier close listener so exactly one is attached.
        closeButton.setOnClickListener(null);
        closeButton.setOnClickListener(new MixNativeBannerCloseListener());

        // Reporting and openSuccess run only after the view is fully bound.
        downloadTask.report(this,"banner");
        nativeData.mADParam.openSuccess();
    }

    /**
     * Pulses the view down to 80% and back. The set's 1000ms duration overrides the children's
     * durations. Repeat is set on each animator, because AnimatorSet has no repeat count of its
     * own. Each call cancels the previous set and starts a new one.
     */
    public void playScaleAnimation(View view) {
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        scaleAnimatorSet = animatorSet;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f, 1.0f);

        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.setDuration(1000);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A set cancelled on detach reports not started, so re-attaching restarts the pulse; a set
        // still running is left alone.
        if (scaleAnimatorSet != null && !scaleAnimatorSet.isStarted()) {
            scaleAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endlessly repeating pulse when the view leaves the window, before the
        // superclass detaches.
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }


}
