// Stand-in for the VIMedia mix SDK's image loader (not served): the SDK stand-in's placeholder loader
// (app/ad/util/image/loader) answers, its callbacks handed on under this SDK's names.
package sdk.ad.core.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import ad.mix.core.util.image.BitmapLoader;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() { return instance; }

    public void load(Context context, String url, BitmapLoader.BitmapLoadListener listener) {
        app.ad.util.image.loader.ImageLoader.getInstance().load(context, url,
                new app.ad.util.image.loader.ImageLoader.ImageLoadListener() {
                    @Override
                    public void onSuccess(String url, Bitmap bitmap) { listener.onLoaded(url, bitmap); }

                    @Override
                    public void onFailed(String url, String msg) { listener.onLoadFailed(url, msg); }
                });
    }
}
