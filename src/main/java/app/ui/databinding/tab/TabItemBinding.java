/*
 * Binds one tab item layout: a root ConstraintLayout with an icon, a label, a badge text and a
 * badge view. Construction finds the five views by ID and passes four of them to the base class.
 * The root is kept in this class, and the root view is tagged with this binding. executeBindings
 * only clears the dirty flag, since nothing is bound to data.
 */
package app.ui.databinding.tab;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class TabItemBinding extends TabItemBindingBase {
    // 根布局View。
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // 所有含有ID的View集合。
    public static final SparseIntArray sViewsWithIds;
    static {
        // 初始化所有含有ID的View集合。
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root layout, so the four child views take indexes 1 to 4; the
        // casts in the private constructor depend on this mapping.
        sViewsWithIds.put(app.client.core.main.R.id.item_tab_iv, 1);
        sViewsWithIds.put(app.client.core.main.R.id.item_tab_tv, 2);
        sViewsWithIds.put(app.client.core.main.R.id.item_tab_badge_tv, 3);
        sViewsWithIds.put(app.client.core.main.R.id.item_tab_badge_view, 4);
    }
    // 待执行绑定的标记，初始为-1表示全部待绑定。
    public long mDirtyFlags = -1L;

    /**
     * The count 5 sizes the bindings array to hold indexes 0 to 4.
     */
    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // 通过mapBindings查找布局中的5个View。
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in a different order from their indexes: 3 is the badge text, 4 the
        // badge view, 1 the icon and 2 the label.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // 获取根布局。
        mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // 设置根布局View的tag为null。
        mRootLayout.setTag(null);
        // 将自身设置为根布局View的tag。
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
