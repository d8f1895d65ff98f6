// Stand-in for the VIMedia mix SDK's image loader (not served): no download; every URL of the
// placeholder ad answers, on the main thread, a small solid placeholder bitmap (an empty URL fails).
package sdk.ad.core.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import ad.mix.core.util.image.BitmapLoader;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() { return instance; }

    public void load(Context context, String url, BitmapLoader.BitmapLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url == null || url.isEmpty()) {
                listener.onLoadFailed(url, "empty url");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x33, 0x66, 0x99));
            listener.onLoaded(url, bitmap);
        });
    }
}
