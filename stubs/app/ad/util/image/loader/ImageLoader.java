// Stand-in for the VIMedia ad SDK's image loader (not served): no download; every URL of the
// placeholder ad answers, on the main thread, a small solid placeholder bitmap (an empty URL fails).
package app.ad.util.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class ImageLoader {
    public interface ImageLoadListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url, String msg);
    }

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() { return instance; }

    public void load(Context context, String url, ImageLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url == null || url.isEmpty()) {
                listener.onFailed(url, "empty url");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x33, 0x66, 0x99));
            listener.onSuccess(url, bitmap);
        });
    }
}
