/*
 * Shows a RecyclerView list of City items, each row with the city's name and, only on the first
 * city of each letter run, a letter header in the adapter's headerColor. The holder is built
 * inline in onCreateViewHolder, and its bindData reads the adapter's dataList to compare each row
 * with the one before it, so dataList should be sorted by letter to get one header per group.
 */
package city.picker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import city.picker.R;
import city.picker.listener.ItemClickListener;
import city.picker.listener.RecyclerItemHolder;
import city.picker.model.City;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class CityIndexAdapter extends SimpleBaseAdapter<City> {
    public int headerColor;

    public CityIndexAdapter(Context context, int headerColor) {
        super(context);
        this.headerColor = headerColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerItemHolder itemHolder = new RecyclerItemHolder(parent, R.layout.city_item) {

            public TextView pinyinView, nameView;

            @Override
            public void initViews() {
                pinyinView = (TextView) itemView.findViewById(R.id.c_item_py_tv);
                nameView = (TextView) itemView.findViewById(R.id.c_item_name_tv);
            }

            @Override
            public void bindData(Object o, int pos) {
                City city = (City) o;
                itemView.setOnClickListener(new ItemClickListener(this, city));

                nameView.setText(city.name);
                // Position 0 always gets a header; later rows get one only when the previous
                // item's letter differs. For letters A, A, B, headers show at positions 0 and 2.
                // TextUtils.equals treats two null letters as equal.
                if (pos > 0 ? !TextUtils.equals(dataList.get(pos - 1).letter, city.letter) : true) {
                    pinyinView.setTextColor(headerColor);
                    pinyinView.setVisibility(View.VISIBLE);
                    pinyinView.setText(city.letter);
                } else {
                    pinyinView.setVisibility(View.GONE);
                }
            }
        };
        return itemHolder;
    }
}
