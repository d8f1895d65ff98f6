/*
 * Login outcome combining the auth and access-token results. fillMap writes the auth entries, then
 * the token's, then super's retCode and reason, so super's values win on any key the token also
 * writes; loginType is always 0.
 */
package app.sdk.social.wechat;

import com.vimedia.social.wechat.WeChatLoginAccessTokenResult;

import java.util.HashMap;

import app.sdk.social.BaseResult;

public class LoginResult extends BaseResult {
    public LoginAuthResult authResult = new LoginAuthResult();
    public WeChatLoginAccessTokenResult accessToken = new WeChatLoginAccessTokenResult();

    @Override
    public void fillMap(HashMap<String, String> params) {
        authResult.fillMap(params);
        accessToken.fillMap(params);
        super.fillMap(params);
        params.put("loginType", String.valueOf(0));
    }
}
