/*
 * A RecyclerView base adapter that keeps its rows in dataList and hands each row's item and
 * position to the holder's bindData. Each bound row also gets a click and a long-click listener
 * built from this adapter and the row's position, so those listeners can reach the adapter's
 * public fields. Subclasses create the holders, which must be RecyclerItemHolder instances.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.cache.callback.Marker;
import app.cache.callback.ValueCheck;
import city.picker.listener.CityClickListener;
import city.picker.listener.CityLongClickListener;
import city.picker.listener.RecyclerItemHolder;

/** A list adapter of RecyclerItemHolder rows: each row binds its item, a tap or long press reaches the listeners. */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Both item lookup and row count read this list, so replacing or changing it needs the usual
     * notify call for the view to follow.
     */
    public List<T> dataList = new ArrayList<>();
    public Marker onItemClickListener;
    public ValueCheck<T> onItemLongClickListener;
    public boolean hasMore;

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * The holder is cast unchecked, so any other holder type fails here with ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RecyclerItemHolder) holder).bindData(dataList.get(position), position);
        // Listeners are set again on each bind, so a recycled view reports the position it was
        // last bound to, e.g. a view reused from row 3 for row 7 reports 7.
        holder.itemView.setOnClickListener(new CityClickListener(this, position));
        holder.itemView.setOnLongClickListener(new CityLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
