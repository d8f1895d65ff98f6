/*
 * Callback that accepts an ad entry and ignores it. The class holds no state and provides a single
 * shared INSTANCE.
 */
package app.news.web2;

import app.feed.link.Callback2;
import app.ad.ui.model.AdEntry;
import app.ads.config.AdSession2;

public final class NoOpConsumer implements Callback2<AdEntry<AdSession2>> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(AdEntry<AdSession2> value) {
        AdEntry adEntry = value;
        int initialProgress = WebViewModel.INITIAL_PROGRESS;
    }
}
