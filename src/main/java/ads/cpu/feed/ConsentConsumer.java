/*
 * Receives the Boolean result handed to the web activity launcher by ClickListener, logs it, and
 * reports the start of sharing to the binder's lazily supplied callback when one exists.
 */
package ads.cpu.feed;

import app.logging.Logger;
import app.navigation.HomeTab;
import app.share.model.ShareCallback;
import app.feed.link.Callback2;

public final class ConsentConsumer implements Callback2 {
    public final NewsRepository.NewsItemBinder owner;

    public ConsentConsumer(NewsRepository.NewsItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        NewsRepository.NewsItemBinder owner = this.owner;
        // The incoming object must be a Boolean; any other type throws ClassCastException here.
        Boolean result = (Boolean) obj;
        Logger.log(HomeTab.INSTANCE, app.util.text.TextHelper.decode(new byte[]{}, 122), app.util.text.TextHelper.decode(new byte[]{}, 47) + result);
        ShareCallback shareCallback = (ShareCallback) owner.getLazyValue().getValue();
        if (shareCallback != null) {
            shareCallback.onShareStarted(owner.getContext(), owner.getNewsItem());
        }
    }
}
