/*
 * Declares a callback that receives the adapter, the clicked view and its position when a list
 * item is clicked.
 */
package app.widget.recycler.adapter.listener.item;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    /**
     * item 点击事件
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
