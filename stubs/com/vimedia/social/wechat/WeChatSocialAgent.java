// Stand-in for the VIMedia social SDK's WeChat agent's sign-in (not served): login sends WeChat's auth request
// through the real open SDK and hands what comes back to LoginResultHandler; without WeChat the request is not
// sent (sendReq answers false) and the handler gets no result.
package com.vimedia.social.wechat;

import app.sdk.social.ResultCallback;
import app.sdk.social.wechat.DownloadTask;
import app.sdk.social.wechat.LoginResultHandler;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WeChatSocialAgent {
    public final DownloadTask wechat;

    public WeChatSocialAgent(DownloadTask wechat) {
        this.wechat = wechat;
    }

    public void login(ResultCallback resultCallback) {
        DownloadTask.view handler = new LoginResultHandler(wechat, new LoginListener(resultCallback));
        if (!wechat.api.sendReq(new SendAuth.Req())) handler.onResult(null);
    }

    /** The sign-in's caller: its result callback gets the user info, or the failure. */
    public static class LoginListener implements DownloadTask.LoginCallback {
        public final ResultCallback resultCallback;

        public LoginListener(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }
    }
}
