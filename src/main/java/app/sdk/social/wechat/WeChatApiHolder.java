/*
 * Mutable holder for an IWXAPI reference; api is null until assigned.
 */
package app.sdk.social.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatApiHolder {
    public IWXAPI api;
}
