/*
 * Forwards an ad entry's outcome to an optional share callback together with the activity. It
 * picks succeeded, failed or cancelled from the ordinal of the entry's status and passes the
 * entry's content cast to AdSession2.
 */
package app.ads.init;

import androidx.fragment.app.FragmentActivity;

import app.ad.ui.model.AdEntry;
import app.ads.config.AdSession2;
import app.share.model.ShareCallback;
import app.feed.link.Callback2;

public final class ResultDispatcher implements Callback2 {
    public final FragmentActivity activity;
    public final ShareCallback callback;

    public ResultDispatcher(ShareCallback shareCallback, FragmentActivity fragmentActivity) {
        this.callback = shareCallback;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        ShareCallback shareCallback = this.callback;
        FragmentActivity fragmentActivity = this.activity;
        AdEntry adEntry = (AdEntry) obj;
        // Forward the entry to the callback according to its status
        switch (adEntry.getStatus().ordinal()) {
            // Ordinal 3 reports success; because the switch uses enum positions rather than names,
            // reordering the status constants changes which outcome lands here.
            case 3:
                if (shareCallback != null) {
                    shareCallback.onShareSucceeded(fragmentActivity, (AdSession2) adEntry.getContent());
                    return;
                }
                return;
            case 4:
                if (shareCallback != null) {
                    shareCallback.onShareFailed(fragmentActivity, (AdSession2) adEntry.getContent());
                    return;
                }
                return;
            case 7:
                if (shareCallback != null) {
                    shareCallback.onShareCancelled(fragmentActivity, (AdSession2) adEntry.getContent());
                    return;
                }
                return;
            // Any other status is ignored, as is every status when the callback is null.
            default:
                return;
        }
    }
}
