/*
 * Binds an item layout (an image and two texts in a constraint layout) to TitleImageBinding using
 * four view slots. It defines no variables: setVariable returns true for any id without storing
 * it, and onFieldChange returns false. executeBindings only resets mDirtyFlags to 0 after
 * invalidateAll has set it to 1.
 */
package app.news.core.ui.databinding;

import androidx.annotation.Nullable;


public class ItemLayoutBinding extends TitleImageBinding {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(app.news.R.id.item_iv, 1);
        viewIdMap.put(app.news.R.id.item_title_tv, 2);
        viewIdMap.put(app.news.R.id.item_author_tv, 3);
    }

    public ItemLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow TitleImageBinding's order (title, image, subtitle, root) and take slots
        // 3, 1, 2 and 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // this.root is the inherited ConstraintLayout from slot 0, while the bare root on the next
        // line is the View parameter.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the scheduled executeBindings then takes the same lock
        // to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
