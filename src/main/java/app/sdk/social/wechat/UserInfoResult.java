package app.sdk.social.wechat;

import app.sdk.social.BaseResult;

/** The WeChat user-info result (LoginResultHandler's answer to the sign-in's caller); adds no field of its own. */
public class UserInfoResult extends BaseResult {
}
