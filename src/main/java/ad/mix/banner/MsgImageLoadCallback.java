/*
 * Puts a loaded image into a NativeMsgView and reports the outcome on the ADParam: success sets
 * the load-success status, and failure sets the load-fail status with the cause appended to the
 * message.
 */
package ad.mix.banner;

import android.graphics.Bitmap;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeMsgView;

import ad.mix.core.util.image.ImageLoader;

public class MsgImageLoadCallback implements ImageLoader.ImageLoadListener {

    public final NativeMsgView msgView;
    public final ADParam adParam;

    public MsgImageLoadCallback(NativeMsgView msgView, ADParam adParam) {

        this.msgView = msgView;
        this.adParam = adParam;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {

        // The success status is set only after the bitmap is in the view.
        msgView.o0OO0o00.setImageBitmap(bitmap);
        //更新数据对象中的状态
        adParam.setStatusLoadSuccess();
    }

    @Override
    public void onFail(String url, String failCause) {
        //更新状态
        adParam.setStatusLoadFail("","Image load failed," + failCause);
    }
}
