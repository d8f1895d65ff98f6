/*
 * Binds the main screen layout: a root ConstraintLayout holding a ViewPager and a
 * BottomNavigationView. The public constructor finds the views by ID and passes them to the base
 * class. It then tags the root with this binding and marks everything pending. executeBindings
 * only clears the pending flag, since no data is bound to these views.
 */
package app.ui.databinding.tab;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends MainActivityBindingBase {
    // 所有含有ID的View集合。
    public static final SparseIntArray sViewsWithIds;
    static {
        // 初始化所有含有ID的View集合。
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root layout, so the pager takes 1 and the bottom tab 2; the
        // casts in the private constructor rely on these indexes.
        sViewsWithIds.put(app.client.core.main.R.id.pager, 1);
        sViewsWithIds.put(app.client.core.main.R.id.bottom_tab, 2);
    }
    // 待执行绑定的标记，初始为-1表示全部待绑定。
    public long mDirtyFlags = -1L;

    /**
     * The count 3 sizes the bindings array to hold indexes 0 to 2.
     */
    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 通过mapBindings查找布局中的3个View。
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in a different order from their indexes: index 2
        // goes to the bottom tab, 0 to the root layout and 1 to the pager. Passing zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);

        // 设置根布局View的tag为null，并将自身设置为根布局View的tag。
        rootLayout.setTag(null);
        // Tagging the root under the dataBinding ID lets this binding be found again from its root
        // view.
        root.setTag(binding.support.R.id.dataBinding, this);
        // 执行更新状态。
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // 使用synchronized修饰的代码表示任一时刻只有一个线程能运行代码块。
        synchronized (this) {
            // mDirtyFlags置为0，清空上一次的更新标记。
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // 使用synchronized修饰的代码表示任一时刻只有一个线程能运行代码块。
        synchronized (this) {
            // 更新mDirtyFlags为1。
            mDirtyFlags = 1L;
        }
        // 进行数据绑定的请求。
        requestRebind();
    }

    // 判断标记mDirtyFlags是否为0。如果为0，表示数据都绑定完成了，如果不为0，表示有数据没绑定完成。
    @Override
    public boolean hasPendingBindings() {
        // 使用synchronized修饰的代码表示任一时刻只有一个线程能运行代码块。
        synchronized (this) {
            // 通过判断mDirtyFlags标记，判断当前是否有需要更新到数据或UI上。
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
                // invalidateAll return true here.
                return true;
            }
        }
        return false;
    }

    // 没有可观察的字段，始终返回false。
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
