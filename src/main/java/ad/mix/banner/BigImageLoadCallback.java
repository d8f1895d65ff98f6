/*
 * Handles the result of loading a banner's large image into a MixNativeBannerView. On success it
 * shows the media container and makes the view and its NativeData share one bitmap. It then sets
 * the big image to maxWidth, but never narrower than bigLayout's minimum width. On failure it
 * hides both the media container and the big image.
 */
package ad.mix.banner;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vimedia.ad.nat.NativeData;

import ad.mix.core.util.image.BitmapLoader;

public class BigImageLoadCallback implements BitmapLoader.BitmapLoadListener {

    public final MixNativeBannerView adView;
    public final ImageView imageView;
    public final int maxWidth;

    public BigImageLoadCallback(MixNativeBannerView adView, ImageView imageView, int maxWidth) {
        this.adView = adView;
        this.imageView = imageView;
        this.maxWidth=maxWidth;
    }

    @Override
    public void onLoaded(String url, Bitmap bitmap) {
        adView.mediaContainer.setVisibility(View.VISIBLE);
        NativeData data = adView.nativeData;
        Bitmap dataMap = data.bigBitmap;
        // If the data already holds a different bitmap, that stored one wins, so a later load
        // keeps showing the bitmap saved first.
        if(dataMap !=null && bitmap!=dataMap){
            bitmap =dataMap;
        }
        data.bigBitmap= bitmap;

        imageView.setImageBitmap(bitmap);
        ViewGroup.LayoutParams layoutParams = adView.bigImage.getLayoutParams();
        int newWidth = maxWidth;
        int minWidth = adView.bigLayout.getMinimumWidth();
        // Example: maxWidth 300 with a minimum width of 400 gives 400, while maxWidth 500 stays
        // 500.
        if (newWidth <= minWidth) {
            newWidth = minWidth;
        }

        layoutParams.width = newWidth;
        adView.bigImage.setLayoutParams(layoutParams);
        adView.bigImage.setVisibility(View.VISIBLE);
        adView.bigImage.setImageBitmap(bitmap);
        adView.blurBackground.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLoadFailed(String url, String failCause) {
        adView.mediaContainer.setVisibility(View.GONE);
        adView.bigImage.setVisibility(View.GONE);
    }
}
