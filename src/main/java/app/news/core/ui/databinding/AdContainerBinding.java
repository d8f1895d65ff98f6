/*
 * Wraps an inflated layout as a ButtonFrameBinding. Its views are collected into five slots: four
 * go to the superclass and slot 0 becomes containerLayout. With no variables to bind, rebinding
 * only clears mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.news.core.ui.databinding;

import androidx.annotation.Nullable;


public class AdContainerBinding extends ButtonFrameBinding {

    /**
     * Assigns view ids to slots 1 to 4 for mapBindings; slot 0 has no entry here.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(app.news.R.id.container_layout, 1);
        viewIdMap.put(app.news.R.id.title, 2);
        viewIdMap.put(app.news.R.id.btn, 3);
        viewIdMap.put(app.news.R.id.ad_logo_iv, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public AdContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        // The count 5 is the highest slot in viewIdMap plus one, so index 4 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AdContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.fontscale.FontScaleButton) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.appcompat.widget.fontscale.FontScaleTextView) bindings[2]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run once super returns, so mDirtyFlags holds all bits set (-1) until
        // this call replaces it with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
