package app.news.web2;

import app.feed.link.Callback2;
import app.ad.ui.model.AdEntry;

public final class NoOpConsumer implements Callback2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object value) {
        AdEntry adEntry = (AdEntry) value;
        int initialProgress = WebViewModel.INITIAL_PROGRESS;
    }
}
