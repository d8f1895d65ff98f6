/*
 * Holds the home header's views, each found once by id when the layout is inflated; callers get an
 * instance only through inflate, which inflates tq_fragment_home_header and hands the root to the
 * private constructor. The news bar's two views sit in a nested holder built from the same root,
 * so both bars' ids must be in this one layout. No variable is bound: every data-binding hook here
 * does nothing or reports false, so callers set texts, icons and visibility on the fields
 * themselves.
 */
package app.weather.feature.today.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.weather.feature.today.home.R;

/** Binding of tq_fragment_home_header: the weather home's top bar (city, H5 entry, share, settings) and its news bar. */
public class TqFragmentHomeHeaderBinding extends ViewDataBinding {
    public final View homeTopBar;
    public final View homeTopCityLayout;
    public final ImageView homeTopAddCityIv;
    public final TextView selectedLocation;
    public final ImageView homeTopRedIv;
    public final ImageView homeTopShareIv;
    public final ImageView homeTopSettingIv;
    /**
     * Built from the same root as the top bar's fields; a missing id leaves that field null rather
     * than failing here.
     */
    public final TopNewsBar topNewsBar;

    /** The news bar shown in place of the top bar while the news list is scrolled up. */
    public static class TopNewsBar {
        public final View newTopLayout;
        public final ImageView newTopBackIv;

        /**
         * Package-private, so only this binding's constructor makes the holder.
         */
        TopNewsBar(View root) {
            newTopLayout = root.findViewById(R.id.new_top_layout);
            newTopBackIv = root.findViewById(R.id.new_top_back_iv);
        }
    }

    private TqFragmentHomeHeaderBinding(View root) {
        // A null component and zero observed fields, because nothing in this binding is observed.
        super(null, root, 0);
        homeTopBar = root.findViewById(R.id.home_top_bar);
        homeTopCityLayout = root.findViewById(R.id.home_top_city_layout);
        homeTopAddCityIv = root.findViewById(R.id.home_top_add_city_iv);
        selectedLocation = root.findViewById(R.id.selected_location);
        homeTopRedIv = root.findViewById(R.id.home_top_red_iv);
        homeTopShareIv = root.findViewById(R.id.home_top_share_iv);
        homeTopSettingIv = root.findViewById(R.id.home_top_setting_iv);
        topNewsBar = new TopNewsBar(root);
    }

    public static TqFragmentHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent and attach flag go to LayoutInflater unchanged.
        return new TqFragmentHomeHeaderBinding(inflater.inflate(R.layout.tq_fragment_home_header, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id: no variable is accepted.
        return false;
    }
}
