// Stand-in for the VIMedia social SDK's user-info fetch (WeChat's user-info server, not here): it answers the
// sign-in's caller with an empty user-info result.
package app.sdk.social.wechat;

import com.vimedia.social.wechat.WeChatSocialAgent;

public class UserInfoTask implements Runnable {
    public final DownloadTask.LoginCallback callback;

    public UserInfoTask(DownloadTask wechat, DownloadTask.LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((WeChatSocialAgent.LoginListener) callback).resultCallback.onResult(new UserInfoResult());
    }
}
