package app.video.card;

import com.bytedance.sdk.dp.proguard.ae.b_2;
import com.bytedance.sdk.dp.proguard.ae.b_2$o00ooO0O;

import java.util.List;

import app.ad.nativead.NativeAdApi;

/**
 * When an ad fails, it removes the card that it was bound to, wherever it now stands.
 */
public class AdRemovalListener implements NativeAdApi.AdInteractionListener {

    public final AdCardItem owner;
    public final Object data;

    public AdRemovalListener(AdCardItem owner, Object data) {
        super();
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onError(int code, String msg) {
        VideoCardAdapter.ItemListener listener = owner.itemListener;
        if (listener == null) {
            return;
        }
        b_2$o00ooO0O al = (b_2$o00ooO0O) listener;
        b_2 outer = al.this$0;
        if (outer.o0OOoO0O != null) {
            List list = outer.oOOoOOO;
            // Nothing is removed when the backing list is null or empty.
            if (list == null || list.isEmpty()) {
                return;
            }
            // the card's current index; a card no longer listed is left alone
            int outerPosition = list.indexOf(data);
            if (outerPosition < 0) {
                return;
            }
            // drop the failed ad from the adapter and its backing list
            al.this$0.o0OOoO0O.b(outerPosition);
            al.this$0.oOOoOOO.remove(outerPosition);
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
    }

}
