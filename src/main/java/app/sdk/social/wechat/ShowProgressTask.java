/*
 * Shows a "提示" progress dialog on the core context and stores it in the holder; the DownloadTask
 * argument isn't kept. Creating a Dialog needs a Looper thread, normally the UI thread.
 */
package app.sdk.social.wechat;

import android.app.ProgressDialog;

import app.sdk.core.manager.CoreManager;

public class ShowProgressTask implements Runnable {
    public final DownloadTask.DialogHolder holder;

    public ShowProgressTask(DownloadTask.DialogHolder holder, DownloadTask task) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.progressDialog = ProgressDialog.show(CoreManager.shared().getContext(), "提示", "正在更新微信登录信息...");
    }
}
