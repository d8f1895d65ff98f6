/*
 * Opens the city database and fills the lettered index list with the cities passed in the intent
 * extra. It also wires a search box whose text filters a second list backed by the same database.
 * Both lists end in change(): the index adapter calls back through this activity as its Marker
 * listener, and a tap in the search list passes the adapter's item. change() returns the city
 * under the "city" extra with RESULT_OK and finishes.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import app.cache.callback.Marker;
import app.cache.repo.DatabaseRepository;
import city.picker.R;
import city.picker.adapter.CityIndexAdapter;
import city.picker.adapter.CityListAdapter;
import city.picker.model.City;
import city.picker.util.ResourceUtils;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * The city picker: the cities it is given, listed by first letter; a search over the city database.
 * The picked city goes back as the result (extra "city").
 */
public class CityPickerActivity extends Activity implements Marker<City> {
    public static final String EXTRA_CITIES = "cities";
    public static final String EXTRA_CITY = "city";
    public static final String DATABASE_NAME = "city.db";

    public CityIndexAdapter indexAdapter;
    public CityListAdapter searchAdapter;
    public DatabaseRepository database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker_activity);
        database = new DatabaseRepository(this, DATABASE_NAME);

        indexAdapter = new CityIndexAdapter(this, ResourceUtils.getColor2(this, R.color.black));
        ArrayList<City> cities = getIntent().getParcelableArrayListExtra(EXTRA_CITIES);
        // A missing extra leaves the adapter's own list in place.
        if (cities != null) indexAdapter.dataList = cities;
        indexAdapter.onItemClickListener = this;
        ((RefreshRecyclerView) findViewById(R.id.city_picker_list)).setAdapter(indexAdapter);

        // The search list starts with an empty list.
        searchAdapter = new CityListAdapter(this, new ArrayList<>(), database);
        ListView searchList = findViewById(R.id.city_picker_search_list);
        searchList.setAdapter(searchAdapter);
        // The cast relies on the search adapter's items being City objects.
        searchList.setOnItemClickListener((parent, view, position, id) -> change((City) searchAdapter.getItem(position)));
        ((EditText) findViewById(R.id.city_picker_search)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                // Every text change, including clearing the box, reruns the adapter's filter with
                // the whole text.
                searchAdapter.getFilter().filter(s);
            }
        });
    }

    /**
     * Calling this finishes the activity, so the caller receives the chosen city in
     * onActivityResult.
     */
    public void change(City city) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CITY, city));
        finish();
    }
}
