/*
 * WeChat authorization result: the auth callback fields plus BaseResult's code and reason. fillMap
 * prefixes every key with LoginAuthResult_ and doesn't call super, so its entries can share a map
 * with plain retCode and reason without clashing.
 */
package app.sdk.social.wechat;

import java.util.HashMap;

import app.sdk.social.BaseResult;

/**
 * 微信授权登录结果
 */
public class LoginAuthResult extends BaseResult{
    public String code = "";
    public String state = "";
    public String url = "";
    public String lang = "";
    public String country = "";

    @Override
    public void fillMap(HashMap<String, String> params) {
        params.put("LoginAuthResult_retCode", String.valueOf(retCode));
        params.put("LoginAuthResult_reason", reason);
        params.put("LoginAuthResult_code", code);
        params.put("LoginAuthResult_state", state);
        params.put("LoginAuthResult_url", url);
        params.put("LoginAuthResult_lang", lang);
        params.put("LoginAuthResult_country", country);
    }
}
