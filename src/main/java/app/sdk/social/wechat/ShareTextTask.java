/*
 * Shares plain text to WeChat. run sleeps 100 ms on the calling thread, then on the UI thread
 * stores scene as the DownloadTask's shareListener, builds a WXTextObject and passes it to
 * DownloadTask.sendShare.
 */
package app.sdk.social.wechat;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import app.sdk.core.base.util.AdConfigManager;

// 微信分享文本
public class ShareTextTask implements Runnable {
    public final DownloadTask wechat;
    public final DownloadTask.ShareListener scene;
    public final String text;
    public final String fallbackText;
    public final int shareType;

    public ShareTextTask(DownloadTask wechat, DownloadTask.ShareListener scene, String text, String fallbackText, int shareType) {
        this.wechat = wechat;
        this.scene = scene;
        this.text = text;
        this.fallbackText = fallbackText;
        this.shareType = shareType;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            AdConfigManager.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wechat.shareListener = scene;
                    // text must be non-null; an empty text ("") makes fallbackText the message
                    // body instead.
                    String content = text.length() > 0 ? text : fallbackText;
                    WXTextObject textObj = new WXTextObject(content);
                    // No thumbnail is sent; the text slots get fallbackText then the raw text,
                    // even when text was empty.
                    DownloadTask.sendShare(wechat, fallbackText, text, shareType, null, textObj);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt during the wait drops the share without telling scene.
            ex.printStackTrace();
        }
    }
}
