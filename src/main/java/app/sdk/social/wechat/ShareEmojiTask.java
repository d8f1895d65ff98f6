/*
 * Shares an emoji file to WeChat. run sleeps 100 ms on the calling thread, then on the UI thread
 * records scene as the DownloadTask's shareListener, wraps emojiPath in a WXEmojiObject and passes
 * it to DownloadTask.sendShare with fallbackText, title, shareType and thumb.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.sdk.core.base.util.AdConfigManager;

//微信分享表情
public class ShareEmojiTask implements Runnable {
    public final DownloadTask wechat;
    public final DownloadTask.ShareListener scene;
    public final String emojiPath;
    public final String fallbackText;
    public final String title;
    public final int shareType;
    public final Bitmap thumb;

    public ShareEmojiTask(DownloadTask wechat, DownloadTask.ShareListener scene, String emojiPath, String fallbackText, String title, int shareType, Bitmap thumb) {
        this.wechat = wechat;
        this.scene = scene;
        this.emojiPath = emojiPath;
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
                    // shareListener is shared DownloadTask state, so whichever share task reaches
                    // the UI thread last decides the stored listener.
                    wechat.shareListener = scene;
                    WXEmojiObject emojiObj = new WXEmojiObject();
                    emojiObj.emojiPath = emojiPath;
                    DownloadTask.sendShare(wechat, fallbackText, title, shareType, thumb, emojiObj);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt during the wait drops the share without telling scene.
            ex.printStackTrace();
        }
    }
}
