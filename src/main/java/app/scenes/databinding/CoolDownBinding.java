package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scenes.LayoutIds;
import app.scenes.ViewIds;
import app.ui.binding2.ToolbarContainerBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CoolDownBinding extends CoolDownBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CoolDownBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private CoolDownBinding(OooOoo.oOOo00O.ooO0o0oO_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FragmentShareWeatherBinding) bindings[2], (LottieAnimationView) bindings[3],
                (TextView) bindings[4], (ToolbarContainerBinding) bindings[1], (FrameLayout) bindings[5]);
        ViewDataBinding watchTip = this.watchTipInclude;
        if (watchTip != null) {
            watchTip.o00oOo = this;
        }

        ViewDataBinding header = this.headerInclude;
        if (header != null) {
            header.o00oOo = this;
        }

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(OooOoo.oOOo00O.OooOoo.o0oo0Oo.dataBinding, this);
        this.oOo000o0();
    }

    @Override
    public boolean oooo0o00() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerInclude.oooo0o00() || this.watchTipInclude.oooo0o00();
    }

    @Override
    public void oOo000o0() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.headerInclude.oOo000o0();
        this.watchTipInclude.oOo000o0();
        this.o0OOOO();
    }

    @Override
    public void oO0oOo() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.headerInclude.o0O0oooo();
        this.watchTipInclude.o0O0oooo();
    }

    @Override
    public boolean oooo0OoO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // the cast checks the type of the changed include
                ToolbarContainerBinding header = (ToolbarContainerBinding) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                FragmentShareWeatherBinding watchTip = (FragmentShareWeatherBinding) object;
                if (fieldId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void o0O00000(OooOoo.oo0o00Oo.o0OOoO0O_2 owner) {
        super.o0O00000(owner);
        this.headerInclude.o0O00000(owner);
        this.watchTipInclude.o0O00000(owner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{}, new int[]{},
                new int[]{app.ui.LayoutIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.cool_down_lottie, 3);
        viewIdMap.put(ViewIds.cool_down_temperature_tv, 4);
        viewIdMap.put(ViewIds.task_layout, 5);
    }
}
