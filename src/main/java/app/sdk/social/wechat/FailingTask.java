/*
 * Thread that keeps only the given DialogHolder; the DownloadTask argument is discarded and run
 * never completes normally.
 */
package app.sdk.social.wechat;

public class FailingTask extends Thread {
    public final DownloadTask.DialogHolder dialogHolder;

    public FailingTask(DownloadTask.DialogHolder dialogHolder, DownloadTask task) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        // Always fails with a NullPointerException
        throw null;
    }
}
