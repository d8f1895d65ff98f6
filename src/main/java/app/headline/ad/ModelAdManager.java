package app.headline.ad;

import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Written from its callers (ModelExpressAdListener, ViewRegisterListener): the headline adapter's
 * express ads shown as native data; the container each was registered into, by param id.
 */
public class ModelAdManager {
    public final SparseArray<ViewGroup> adViews = new SparseArray<>();
}
