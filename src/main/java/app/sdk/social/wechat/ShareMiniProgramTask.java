/*
 * Shares a WeChat mini program. run sleeps 100 ms on the calling thread, then on the UI thread
 * stores scene as the DownloadTask's shareListener, fills a WXMiniProgramObject from webpageUrl,
 * userName and path, and passes it to DownloadTask.sendShare with thumb and shareType.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.sdk.core.base.util.AdConfigManager;

// 微信分享小程序
public class ShareMiniProgramTask implements Runnable {
    public final DownloadTask wechat;
    public final DownloadTask.ShareListener scene;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int shareType;
    public final Bitmap thumb;

    public ShareMiniProgramTask(DownloadTask wechat, DownloadTask.ShareListener scene, String webpageUrl, String userName,
        String path, String title, String description, int shareType, Bitmap thumb) {
        this.wechat = wechat;
        this.scene = scene;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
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
                    wechat.shareListener = scene;
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    // webpageUrl is the page the WeChat SDK shows on clients that can't open mini
                    // programs.
                    miniProgramObj.webpageUrl = webpageUrl;
                    // 0 equals the SDK's release type, so the shared card opens the published mini
                    // program, not a test or preview build.
                    miniProgramObj.miniprogramType = 0;
                    miniProgramObj.userName = userName;
                    miniProgramObj.path = path;
                    // Unlike the other share tasks, the two text slots get title and description
                    // rather than fallbackText and title.
                    DownloadTask.sendShare(wechat, title, description, shareType, thumb, miniProgramObj);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt during the wait drops the share without telling scene.
            ex.printStackTrace();
        }
    }
}
