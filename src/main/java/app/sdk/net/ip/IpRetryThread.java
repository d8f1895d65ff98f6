/*
 * Delays a new IP lookup: while IpConfig.retryCount is non-negative it sleeps 5000 ms, then
 * submits a new IpFetcher that shares the same config.
 */
package app.sdk.net.ip;

import app.sdk.common.net.core.NetworkHub;

/**
 * 重试线程
 */
public class IpRetryThread extends Thread {
    public final IpConfig config;

    public IpRetryThread(IpConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The test is >= 0, so a count of 0 still allows one more attempt.
            if (config.retryCount >= 0) {
                Thread.sleep(5000);
                ((NetworkHub) null).threadPool.submit(new IpFetcher(config));
                config.retryCount--;
            }
        } catch (InterruptedException e) {
            // An interrupt during the sleep skips both the resubmission and the decrement.
            e.printStackTrace();
        }
    }
}
