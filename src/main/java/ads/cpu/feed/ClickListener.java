/*
 * Handles a click on a bound news item by opening it in the web activity with its subject and
 * extra text, then notifying the binder's lazily supplied callback. A ConsentConsumer for the same
 * binder is handed to the launcher to receive the later result.
 */
package ads.cpu.feed;

import android.content.Context;
import android.view.View;

import app.news.web.NewsWebActivity;
import app.share.model.ShareCallback;
import app.share.model.ShareData;

public final class ClickListener implements View.OnClickListener {
    public final NewsRepository.NewsItemBinder owner;

    public ClickListener(NewsRepository.NewsItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsRepository.NewsItemBinder owner = this.owner;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Context context = owner.getContext();
        ShareData shareData = owner.getNewsItem();
        String str = shareData.getSubject();
        // A null subject or extra is replaced with an empty string before launching, so the
        // launcher never gets null.
        if (str == null) {
            str = "";
        }
        String str2 = shareData.getExtra();
        if (str2 == null) {
            str2 = "";
        }
        launcher.startActivity(context, str, str2, new ConsentConsumer(owner));
        ShareCallback shareCallback = (ShareCallback) owner.getLazyValue().getValue();
        // The callback may be absent, in which case the item is still opened but the click is not
        // reported.
        if (shareCallback != null) {
            shareCallback.onItemClicked(owner.getContext(), owner.getNewsItem());
        }
    }
}
