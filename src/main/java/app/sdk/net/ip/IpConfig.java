/*
 * Singleton settings for the IP lookup, obtained through BaseManager; retryCount bounds
 * IpRetryThread's resubmissions of IpFetcher.
 */
package app.sdk.net.ip;

import app.sdk.common.manager.BaseManager;

public class IpConfig extends BaseManager {
    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static IpConfig getDefault() {
        return (IpConfig) BaseManager.getInstance(IpConfig.class);
    }

    /**
     * 重试次数
     */
    public int retryCount = 5;
}
