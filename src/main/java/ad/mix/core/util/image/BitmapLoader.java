package ad.mix.core.util.image;

import android.graphics.Bitmap;

/** Written from its caller (ad/mix/banner BigImageLoadCallback): the mix module's bitmap load callback type. */
public interface BitmapLoader {
    interface BitmapLoadListener {
        void onLoaded(String url, Bitmap bitmap);

        void onLoadFailed(String url, String failCause);
    }
}
