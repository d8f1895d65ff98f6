/*
 * Gives the unlock page's two ad containers and its close view as fields found by id on the given
 * root. It also tags that root with this binding, so the data-binding lookup on the view finds it.
 * With no observable fields and empty hooks, filling the containers and handling the close tap are
 * left to the caller.
 */
package app.chapter.pager.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ad.dialog.R;

/** Binding of the unlock red-pack page (ul__layout_unlock_red_pack_plus): the page ad's and the slot ad's containers, the close image. */
public class UnlockRedPackPlusBinding extends ViewDataBinding {
    public final FrameLayout redPackAdContainer;
    public final FrameLayout slotAdContainer;
    public final View closeImage;

    public UnlockRedPackPlusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        redPackAdContainer = root.findViewById(R.id.red_pack_ad_container);
        slotAdContainer = root.findViewById(R.id.slot_ad_container);
        closeImage = root.findViewById(R.id.close_image);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
