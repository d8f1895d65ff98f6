package ad.mix.core.util.image;

import android.graphics.Bitmap;

/** Written from its caller (ad/mix/banner MsgImageLoadCallback): the mix module's image load callback type. */
public interface ImageLoader {
    interface ImageLoadListener {
        void onSuccess(String url, Bitmap bitmap);

        void onFail(String url, String failCause);
    }
}
