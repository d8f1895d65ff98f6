/*
 * Routes a login result: a non-null result with nonzero retCode starts a UserInfoTask on a new
 * thread with the same DownloadTask and callback; a null result or retCode 0 reports a
 * UserInfoResult through the callback's resultCallback.
 */
package app.sdk.social.wechat;

import com.vimedia.social.wechat.WeChatSocialAgent;

import app.sdk.social.BaseResult;

public class LoginResultHandler implements DownloadTask.view {
    public final DownloadTask wechat;
    public final DownloadTask.LoginCallback callback;

    public LoginResultHandler(DownloadTask wechat, DownloadTask.LoginCallback callback) {
        this.wechat = wechat;
        this.callback = callback;
    }

    @Override
    public void onResult(LoginResult result) {
        if (result != null && result.retCode != 0) {
            DownloadTask wechat = this.wechat;
            DownloadTask.LoginCallback callback = this.callback;
            new Thread(new UserInfoTask(wechat, callback)).start();
        } else {
            // This failure reply still carries retCode 0; only the reason text ("更新用户信息错误，登录失败")
            // marks it as a failure.
            BaseResult emptyResult = new UserInfoResult();
            emptyResult.retCode = 0;
            emptyResult.reason = "更新用户信息错误，登录失败";
            ((WeChatSocialAgent.LoginListener) callback).resultCallback.onResult(emptyResult);
        }
    }
}
