/*
 * Stateless shared callback that logs each ad entry it receives under the AdSourceName tag,
 * appending the entry's text form to a decoded prefix.
 */
package ad.splash.wrapper;

import app.feed.link.Callback2;
import app.logging.Logger;
import app.ad.ui.model.AdEntry;
import app.ads.config.AdSession2;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.TextHelper;

public final class AdItemConsumer implements Callback2<AdEntry<AdSession2>> {

    public static final AdItemConsumer INSTANCE = new AdItemConsumer();

    @Override
    public final void accept(AdEntry<AdSession2> arg) {
        AdEntry entry = (AdEntry) arg;
        // Intrinsics.stringPlus renders a null entry as "null" instead of throwing.
        Logger.log(
            AdSourceName.INSTANCE,
            TextHelper.decode(new byte[]{}, 77),
            Intrinsics.stringPlus(
                TextHelper.decode(new byte[]{}, 84),
                entry
            )
        );
    }
}
