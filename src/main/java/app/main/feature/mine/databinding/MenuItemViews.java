/*
 * Binds one "mine" menu row to an Element2. The constructor collects the row's tagged views into
 * final fields. bind stores the item and marks it dirty, and executeBindings later writes the
 * title, badge and dot from it. The dirty flags are read and written under the instance lock, and
 * they tell the library whether a rebind is still pending.
 */
package app.main.feature.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.main.feature.mine.R;
import app.model2.Element2;

/** Binding of a "mine" menu row, mine_item_menu: icon or lottie, title, and the new-mark (dot / badge text). */
public class MenuItemViews extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the five views take slots
     * 1 to 5 of the 6 allocated.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.lottie, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.dot, 4);
        viewsWithIds.put(R.id.badge, 5);
        sViewsWithIds = viewsWithIds;
    }

    public final ImageView icon;

    public final LottieAnimationView lottie;

    public final TextView title;

    public final View dot;

    public final TextView badge;

    protected Element2 item;

    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public MenuItemViews(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MenuItemViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.lottie = (LottieAnimationView) bindings[2];
        this.title = (TextView) bindings[3];
        this.dot = (View) bindings[4];
        this.badge = (TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Stores the item, sets bit 0 and asks for a rebind; the views only change when
     * executeBindings runs.
     */
    public void bind(Element2 item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * Clears the flags first, then reads item; a null item leaves every view as it was. The badge
     * shows only for non-empty text, and the dot only when the text is empty and flags is
     * non-zero: text "" with flags 1 shows the dot and hides the badge, while text "3" shows the
     * badge and hides the dot whatever flags holds.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        Element2 item = this.item;
        if (item != null) {
            this.title.setText(item.getTitle());
            boolean hasText = item.getText().length() > 0;
            this.badge.setText(item.getText());
            this.badge.setVisibility(hasText ? View.VISIBLE : View.GONE);
            this.dot.setVisibility(!hasText && item.getFlags() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets bit 1 in place of any pending bits; the constructor calls it so that a first pass is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Every variable id returns false, so an item reaches this binding only through bind.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
