/*
 * A click listener that keeps a holder and its bound item but does nothing when clicked.
 */
package city.picker.listener;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final RecyclerItemHolder holder;
    public final Object item;

    public ItemClickListener(RecyclerItemHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override public void onClick(View v) {
        // 点击不做处理
    }
}
