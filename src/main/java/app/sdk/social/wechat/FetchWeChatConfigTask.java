/*
 * Downloads WeChat app configuration for a key and keeps a local copy. run builds the URL from the
 * endpoint plus the key encoded by ActivityUtils.encode and does the request on this thread. On a
 * usable response the body goes to DownloadTask.applyConfig right away only when save is false; in
 * both cases it is then saved for later from the main thread.
 */
package app.sdk.social.wechat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.feed.callback.ActivityUtils;
import app.sdk.core.manager.CoreManager;
import app.util.text.TextHelper;
import app.sdk.core.base.util.handler.MainHandler;
import sdk.core.base.common.net.HttpClient;
import sdk.core.base.common.net.HttpResponse2;

public class FetchWeChatConfigTask extends Thread {
    public final DownloadTask wechat;
    public final String configKey;
    /**
     * When true the fetched body is only persisted, not applied to the running DownloadTask.
     */
    public final boolean save;

    public FetchWeChatConfigTask(DownloadTask wechat, String configKey, boolean save) {
        this.wechat = wechat;
        this.configKey = configKey;
        this.save = save;
    }

    @Override
    public void run() {
        String url = TextHelper.newBuilderOf("https://cfg.sdkhost.example/getWxApp/v2?value=").append(ActivityUtils.encode(configKey)).toString();
        // The logged URL includes the encoded config key.
        Log.d("WeChatApi", url);
        HttpClient httpClient = new HttpClient();
        HttpResponse2 resp = httpClient.get(url);
        // Final so the anonymous saver below can still read it after run has returned.
        final String body = resp.body;
        // An answer other than 200, or a null or empty body, leaves both the applied config and the saved copy untouched.
        if (resp.code == 200 && body != null && body.length() != 0) {
            if (!save) wechat.applyConfig(body);
            Runnable saveConfig = new Runnable() {
                @Override
                public void run() {
                    Context context = CoreManager.shared().getContext();
                    SharedPreferences.Editor editor = context.getSharedPreferences("libSocialPrefsFile", 0).edit();
                    editor.putString("WeChatApi", body);
                    editor.apply();
                }
            };
            // The body is saved on the main thread under WeChatApi in
            // libSocialPrefsFile; apply() writes asynchronously.
            MainHandler.post(saveConfig);
        }
    }
}
