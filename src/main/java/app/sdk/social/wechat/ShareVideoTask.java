/*
 * Shares a video link to WeChat. run sleeps 100 ms on the calling thread, then on the UI thread
 * stores scene as the DownloadTask's shareListener, wraps videoUrl in a WXVideoObject and passes
 * it to DownloadTask.sendShare with fallbackText, title, shareType and thumb.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.sdk.core.base.util.AdConfigManager;

//微信分享视频
public class ShareVideoTask implements Runnable {
    public final DownloadTask wechat;
    public final DownloadTask.ShareListener scene;
    public final String videoUrl;
    public final String fallbackText;
    public final String title;
    public final int shareType;
    public final Bitmap thumb;

    public ShareVideoTask(DownloadTask wechat, DownloadTask.ShareListener scene, String videoUrl, String fallbackText, String title, int shareType, Bitmap thumb) {
        this.wechat = wechat;
        this.scene = scene;
        this.videoUrl = videoUrl;
        this.fallbackText = fallbackText;
        this.title = title;
        this.shareType = shareType;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            AdConfigManager.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // shareListener is shared DownloadTask state, so the last share task to reach
                    // the UI thread decides the stored listener.
                    wechat.shareListener = scene;
                    WXVideoObject videoObj = new WXVideoObject();
                    videoObj.videoUrl = videoUrl;
                    DownloadTask.sendShare(wechat, fallbackText, title, shareType, thumb, videoObj);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt during the wait drops the share without telling scene.
            ex.printStackTrace();
        }
    }
}
