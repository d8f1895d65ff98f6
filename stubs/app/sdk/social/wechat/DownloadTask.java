// Stand-in for the VIMedia social SDK's WeChat agent (not served), the holder that its share tasks post to:
// the share listener of the share now sent, the progress-dialog holder, and sendShare, which sends the share
// through the real WeChat open SDK (without WeChat on the device its sendReq answers false); the sign-in's
// answer and caller types (view, LoginCallback); applyConfig keeps the config fetched.
package app.sdk.social.wechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class DownloadTask {
    public final IWXAPI api;
    public ShareListener shareListener;
    /** The last share request sent and what the SDK answered. */
    public SendMessageToWX.Req lastRequest;
    public boolean lastSent;
    /** The WeChat config last applied (FetchWeChatConfigTask's answer). */
    public String config;

    public DownloadTask(Context context) {
        api = WXAPIFactory.createWXAPI(context, "");
    }

    public void applyConfig(String body) {
        config = body;
    }

    public interface ShareListener {
    }

    /** Who gets the sign-in's answer from WeChat (LoginResultHandler). */
    public interface view {
        void onResult(LoginResult result);
    }

    /** The caller of a sign-in (WeChatSocialAgent.LoginListener). */
    public interface LoginCallback {
    }

    public static class DialogHolder {
        public ProgressDialog progressDialog;
    }

    public static void sendShare(DownloadTask wechat, String title, String description, int scene, Bitmap thumb,
                                 WXMediaMessage.IMediaObject object) {
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumb != null) message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        wechat.lastRequest = req;
        wechat.lastSent = wechat.api.sendReq(req);
    }
}
