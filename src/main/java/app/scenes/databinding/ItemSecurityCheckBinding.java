/*
 * Binds one security-check row to a TypedItem. setItemStatus stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then turns the item's state into the label text, a status
 * icon, and visibility for the status frame and a progress bar. Bit 0x2 is the full invalidation
 * set by invalidateAll, and either bit makes the pass recompute and write all five view
 * properties. The dirty flags are shared between callers and the binding pass, so each read and
 * write of them here is synchronized.
 */
package app.scenes.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.R;
import app.scenes.model.TypedItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSecurityCheckBinding extends ItemSecurityBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dash line is found by id; the text, frame, image and progress views in slots 1
        // to 4 come from views tagged for binding in the layout.
        sViewsWithIds.put(R.id.item_security_check_dash_line, 5);
    }

    public ItemSecurityCheckBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ItemSecurityCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[2]
                );
        this.labelTv.setTag(null);
        this.statusIv.setTag(null);
        this.statusLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
                // Takes a snapshot of the flags and clears them under the lock, so a change made
                // during this pass sets a fresh bit and triggers another pass instead of being
                // lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        Drawable drawablePowerImageView = null;
        boolean booleanPostSaleVisibility = false;
        boolean booleanCall = false;
        int visibilityPowerImageViewJavaLangStringIcon = 0;
        int visibilityProgressBar = 0;
        int visibilityView2 = 0;
        boolean javaLangStringValueEqualsCall = false;
        boolean javaLangStringValueEqualsValueJavaLangStringIconAndJavaLangString = false;
        int countValue = 0;
        java.lang.String valueLabel = null;
        // Reads the item once. A null item leaves state 0 and a null label, which shows the frame,
        // hides the icon and the progress bar, and passes null text to the label.
        TypedItem value = itemStatus;

        if((dirtyFlags & 0x3L) != 0) {


                if(value != null) {
                    // read value.count
                    countValue = value.getState();
                    // read value.label
                    valueLabel = value.getTitle();
                }


                // read value.count == 1
                booleanPostSaleVisibility = (countValue) == (1);
                // read value.count == 2
                booleanCall = (countValue) == (2);
                // read value.count == 3
                javaLangStringValueEqualsCall = (countValue) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanPostSaleVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanCall) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The branch bits set here stay in the local copy and never reach mDirtyFlags. Bit
            // 0x400 marks a state other than 3 and is the only one read again, to gate the state-4
            // test below. The drawable is then the right icon for state 3 and the wrong icon
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringValueEqualsCall) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read value.count == 1 ? View.GONE : View.VISIBLE
                visibilityView2 = ((booleanPostSaleVisibility) ? (View.GONE) : (View.VISIBLE));
                // read value.count == 2 ? View.VISIBLE : View.GONE
                visibilityProgressBar = ((booleanCall) ? (View.VISIBLE) : (View.GONE));

                // read value.count == 3 ? @drawable/scenes_icon_right_white : @drawable/scenes_icon_wrong_white
                drawablePowerImageView = AppCompatResources.getDrawable(this.statusIv.getContext(), (javaLangStringValueEqualsCall) ? (R.drawable.scenes_icon_right_white) : (R.drawable.scenes_icon_wrong_white));
        }
        // read value.count == 4, only when value.count != 3
        javaLangStringValueEqualsValueJavaLangStringIconAndJavaLangString = ((dirtyFlags & 0x400L) != 0) && ((countValue) == (4));


        // The icon is shown for state 3 or 4: state 4 becomes true through the 0x400 test above,
        // and state 3 through this override. For example, state 4 gives a visible wrong icon,
        // state 3 a visible right icon, and state 1 or 2 a hidden icon.
        if((dirtyFlags & 0x3L) != 0) {

                // read value.count == 3 || value.count == 4
                if(javaLangStringValueEqualsCall) {
                        javaLangStringValueEqualsValueJavaLangStringIconAndJavaLangString = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ((javaLangStringValueEqualsValueJavaLangStringIconAndJavaLangString)) ? (0x20L) : (0x10L);
            }

                // read value.count == 3 || value.count == 4 ? View.VISIBLE : View.GONE
                visibilityPowerImageViewJavaLangStringIcon = ((javaLangStringValueEqualsValueJavaLangStringIconAndJavaLangString) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when bit 0x1 or 0x2 was set; a pass without either bit leaves
        // every view as it was. For state 2, the frame is visible, the progress bar visible and
        // the icon hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelTv, valueLabel);
            this.statusIv.setImageDrawable(drawablePowerImageView);
            this.statusIv.setVisibility(visibilityPowerImageViewJavaLangStringIcon);
            this.statusLayout.setVisibility(visibilityView2);
            this.progressBar.setVisibility(visibilityProgressBar);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and replaces any pending 0x1; the next pass treats both bits the
                // same and rewrites all views.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setItemStatus(TypedItem itemStatus) {
        this.itemStatus = itemStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change notification for property id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        requestRebind();
    }


}
