/*
 * A base RecyclerView holder. The layout-inflating constructor calls initViews so subclasses can
 * find their child views, and bindData by default attaches only a no-op ItemClickListener.
 */
package city.picker.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemHolder<T> extends RecyclerView.ViewHolder {

    //构建viewHolder
    public RecyclerItemHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // This runs during construction, so subclass fields assigned in initViews must not have
        // initializers, because those would run afterwards and overwrite them.
        initViews();
    }

    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }

    //构建时调用，用于查找子视图
    public void initViews() {
    }

    //绑定数据并设置item点击事件
    public void bindData(T t, int pos) {
        itemView.setOnClickListener(new ItemClickListener(this, t));
    }

}
