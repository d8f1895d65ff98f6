/*
 * Hands a long press to the adapter's onItemLongClickListener with the item at the stored
 * position. Its result tells Android whether the press was consumed; with no listener it is not.
 */
package city.picker.listener;

import android.view.View;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class CityLongClickListener implements View.OnLongClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public CityLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public boolean onLongClick(View v) {
        if (adapter.onItemLongClickListener == null) return false;
        return adapter.onItemLongClickListener.accept(adapter.dataList.get(position), position);
    }
}
