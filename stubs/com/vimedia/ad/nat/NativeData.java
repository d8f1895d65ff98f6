// Stand-in for the VIMedia ad SDK's native ad data (not served): a placeholder native ad's texts,
// images and views, and its listeners. ooO0o0oO (register the ad's views, which the caller has drawn)
// hands the container and the click views to the register listener, if any; a tap on a click view
// reports a click on the ad's ADParam.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeData {
    /** Download state listener: progress with a message, installed, downloaded, progress. */
    public interface o0oo0Oo {
        void o0oo0Oo(int progress, String msg);

        void oo0oo00();

        void oooOO0Oo();

        void o00ooO0O(int progress);
    }

    /** Register listener: the adapter binds the ad to the container and its click views. */
    public interface oooOO0Oo {
        void o0oo0Oo(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public ADParam mADParam;
    public String mTitle;
    public String mDesc;
    public String mAdSource;
    public String mButtonText;
    public String mIconUrl;
    public List<String> mImageList;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public Object data;
    public View mediaView;
    public Object mIconLoadSuccessListener;
    public Object mMediaListener;
    public oooOO0Oo mRegisterListener;
    public o0oo0Oo mDownloadListener;

    public NativeData() { }

    public NativeData(ADParam param) { this.mADParam = param; }

    /** Registers the ad's views: [container] shows the ad, a tap on one of [clickViews] is a click. */
    public void ooO0o0oO(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (mRegisterListener != null) mRegisterListener.o0oo0Oo(container, clickViews, params);
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) view.setOnClickListener(v -> { if (mADParam != null) mADParam.onClicked(); });
            }
        }
    }
}
