/*
 * Backs a Filterable list of cities for search suggestions. The Filter's performFiltering runs on
 * a worker thread: it queries the repository's database with a pattern built from the typed
 * keyword and converts the cursor into City records. publishResults then runs on the UI thread and
 * swaps those records into the cities list that getCount, getItem and getView read.
 */
package city.picker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.text.TextHelper;
import city.picker.R;
import app.cache.repo.DatabaseRepository;
import city.picker.model.City;
import city.picker.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 城市列表
 */

public class CityListAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public List<City> cities;
    public DatabaseRepository database;

    public CityListAdapter(Context context, List<City> cities, DatabaseRepository database) {
        this.context = context;
        this.cities = cities;
        this.database = database;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String str = constraint.toString().trim();
                FilterResults filterResults = new FilterResults();

                // An empty or whitespace-only query returns results with null values and a count
                // of zero. publishResults turns this into an empty list.
                if (str.length() == 0) {
                    return filterResults;
                }
                String keyword = constraint.toString().trim();
                StringBuilder builder = TextHelper.newBuilder(keyword);
                // TextHelper builds the selection pattern from the trimmed keyword. The same
                // pattern is then passed as both trailing query arguments.
                String pattern = TextHelper.appendDecoded(new byte[]{}, 97, builder);
                Cursor cursor = database.getDatabase()
                        .query(TextHelper.decode(new byte[]{}, 136), pattern, pattern);
                List<City> list = database.toRecords(cursor);
                // The cursor is closed only after toRecords has copied the rows out.
                cursor.close();

                filterResults.count = list.size();
                filterResults.values = list;

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // This replaces the list reference rather than editing it, so the list passed to
                // the constructor is no longer shown after the first filter pass.
                cities = results.values == null ? new ArrayList<>() : (List<City>) results.values;
                // A nonzero count redraws the rows. A zero count invalidates the adapter, so the
                // list shows nothing.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row view is inflated only when none is recycled. The holder is stored as the
        // view's tag, and the text color is set once here rather than on every bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            viewHolder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
            viewHolder.nameView.setTextColor(ResourceUtils.getColor2(context, R.color.black));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        City city = cities.get(position);
        viewHolder.nameView.setText(city.name);
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }
}
