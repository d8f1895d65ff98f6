package ad.splash.wrapper;

import app.feed.link.Callback2;
import app.logging.Logger;
import app.ad.ui.model.AdEntry;

import kotlin.jvm.internal.Intrinsics;

import ByteTransform.ByteStrings.StringDecoder;

public final class AdItemConsumer implements Callback2 {

    public static final AdItemConsumer INSTANCE = new AdItemConsumer();

    @Override
    public final void accept(Object arg) {
        AdEntry entry = (AdEntry) arg;
        DebugLog.Companion companion = DebugLog.companion;
        Logger.log(
            AdLog.INSTANCE,
            StringDecoder.decode(new byte[]{}, 77),
            Intrinsics.stringPlus(
                StringDecoder.decode(new byte[]{}, 84),
                entry
            ),
            null,
            4,
            null
        );
    }
}
