package ad.mix.banner;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.ad.util.image.loader.ImageLoader;

/** Written from its caller (NativeSplashView.init): shows the loaded image as the video's background. */
public class ImageLoadCallback implements ImageLoader.ImageLoadListener {
    public final ImageView imageView;

    public ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailed(String url, String msg) {
    }
}
