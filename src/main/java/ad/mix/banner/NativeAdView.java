/*
 * FrameLayout base for a native ad that holds the ad's MixNativeData, its ADParam and a close
 * listener. getImageUrl picks the image to display. destroy detaches the view, fires the close
 * listener, marks the ADParam closed and drops the references the data holds. init is an empty
 * hook called only by the two-argument constructor.
 */
package ad.mix.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import app.feed.callback.ActivityUtils;

import com.vimedia.ad.common.ADParam;

/**
 * 原生广告
 */
public class NativeAdView extends FrameLayout {

    public MixNativeData nativeData;
    public OnCloseListener closeListener;
    public Context context;
    public Bitmap bitmap;
    public ADParam adParam;

    public NativeAdView(Context context, AttributeSet attributeSet, int defStyle, MixNativeData data) {
        super(context, attributeSet, defStyle);
        this.nativeData = data;
        this.context = context;
        // adParam stays null when no data is given, which destroy checks before marking it closed.
        if (nativeData != null) {
            this.adParam = nativeData.mADParam;
        }
    }

    public NativeAdView(Context context, MixNativeData data) {
        super(context, null, 0);
        this.nativeData = data;
        this.context = context;
        if (nativeData != null) {
            this.adParam = nativeData.mADParam;
        }
        init();
    }
    /**
     * Returns the first non-empty entry of mImageList, for example "b" from ["", "b"]. If the list
     * is null, empty or holds only empty strings, it falls back to mIconUrl, and it returns null
     * when there is no data.
     */
    public String getImageUrl() {

        if (nativeData != null) {
            if (this.nativeData.mImageList != null && this.nativeData.mImageList.size() > 0) {
                for (String s : nativeData.mImageList) {
                    if (!TextUtils.isEmpty(s)) {
                        return s;
                    }
                }
            }
            return nativeData.mIconUrl;
        }
        return null;
    }

    public void init() {

    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Order matters here: the view leaves its parent first, then the close listener runs (in this
     * package it removes the NativeAdManager map entry), then the ADParam is marked closed, and
     * only after that are the data references dropped.
     */
    public void destroy() {
        ActivityUtils.removeFromParent(this);

        if(this.closeListener != null){
            this.closeListener.onClose();
        }
        if (adParam != null) {
            adParam.setNativeDataClosedStatus();
        }
        if (bitmap != null) {
            bitmap=null;
        }
        if (nativeData != null) {
            Log.i("ad-manager", "destory nativeData");
            if (nativeData.bigBitmap != null && !nativeData.bigBitmap.isRecycled()) {
            }
            nativeData.bigBitmap = null;

            if (nativeData.mLogoBitmap != null && !nativeData.mLogoBitmap.isRecycled()) {
            }
            nativeData.mLogoBitmap = null;

            if (nativeData.data != null) {
                nativeData.data = null;
            }
            // The list is cleared before its reference is dropped, so any other holder of the same
            // list also sees it empty.
            if (nativeData.mImageList != null) {
                nativeData.mImageList.clear();
                nativeData.mImageList = null;
            }

            if (nativeData.mIconLoadSuccessListener != null) {
                nativeData.mIconLoadSuccessListener = null;
            }

            if (nativeData.mRegisterListener != null) {
                nativeData.mRegisterListener = null;
            }
            if (nativeData.mDownloadListener != null) {
                nativeData.mDownloadListener = null;
            }
            if (nativeData.mMediaListener != null) {
                nativeData.mMediaListener = null;
            }
            if (nativeData.mediaView != null) {
                nativeData.mediaView = null;
            }

        }

    }


    /**
     * Implemented by NativeAdCloseListener and NativeAdCloseListenerB, which remove this view's
     * entry from NativeAdManager's map.
     */
    public static interface OnCloseListener {
        void onClose();
    }

}
