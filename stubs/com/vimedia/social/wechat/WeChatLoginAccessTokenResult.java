// Stand-in for the VIMedia social SDK's WeChat access-token result (not served): a result with no fields of its own.
package com.vimedia.social.wechat;

import app.sdk.social.BaseResult;

public class WeChatLoginAccessTokenResult extends BaseResult {
}
