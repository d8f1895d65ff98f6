/*
 * Fans each ad entry out, first to one fixed delegate and then to every callback registered on the
 * RequestBuilder singleton, in that order.
 */
package ad.splash.wrapper;

import java.util.Iterator;

import app.feed.link.Callback2;
import app.ad.ui.model.AdEntry;
import app.ads.config.AdSession2;
import app.util.text.TextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeConsumer implements Callback2<AdEntry<AdSession2>> {

    public final Callback2 delegate;

    @Override
    public final void accept(AdEntry<AdSession2> arg) {
        Callback2 cb = this.delegate;
        AdEntry entry = (AdEntry) arg;
        // Throws when the delegate is null, before any callback has seen the entry.
        Intrinsics.checkNotNullParameter(
            cb,
            TextHelper.decode(new byte[]{}, 131)
        );

        cb.accept(entry);

        // The registered callbacks are fetched fresh on each call, so callbacks added after this
        // consumer was built are reached too.
        RequestBuilder instance = RequestBuilder.Companion.getInstance();
        Iterator<Callback2<AdEntry<AdSession2>>> iter = instance.getCallbacks().iterator();
        while (iter.hasNext()) {
            Callback2 other = iter.next();
            other.accept(entry);
        }
    }

    public CompositeConsumer(Callback2 delegate) {
        this.delegate = delegate;
    }
}
