/*
 * Callback that receives a finished SDK operation's BaseResult or subclass.
 */
package app.sdk.social;

/**
 * SDK结果回调
 */
public interface ResultCallback {
    void onResult(BaseResult result);
}
