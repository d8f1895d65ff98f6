/*
 * Shares a web page to WeChat. run sleeps 100 ms on the calling thread, then on the UI thread
 * stores scene as the DownloadTask's shareListener, wraps webpageUrl in a WXWebpageObject and
 * passes it to DownloadTask.sendShare with fallbackText, title, shareType and thumb.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.sdk.core.base.util.AdConfigManager;

//微信分享网页
public class ShareWebpageTask implements Runnable {
    public final DownloadTask wechat;
    public final DownloadTask.ShareListener scene;
    public final String webpageUrl;
    public final String fallbackText;
    public final String title;
    public final int shareType;
    public final Bitmap thumb;

    public ShareWebpageTask(DownloadTask wechat, DownloadTask.ShareListener scene, String webpageUrl, String fallbackText, String title, int shareType, Bitmap thumb) {
        this.wechat = wechat;
        this.scene = scene;
        this.webpageUrl = webpageUrl;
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
                    WXWebpageObject webpageObj = new WXWebpageObject(webpageUrl);
                    DownloadTask.sendShare(wechat, fallbackText, title, shareType, thumb, webpageObj);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt during the wait drops the share without telling scene.
            ex.printStackTrace();
        }
    }
}
