/*
 * Inflates the weather home layout and looks up three views by id. Construction goes only through
 * inflate, because the constructor is private. No variables are bound, so the ViewDataBinding
 * hooks do nothing and report no pending work.
 */
package app.core.weather.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.weather.module.ui.R;

/** Binding of fragment_weather_home: the toolbar, the pull-to-refresh area and the content page's container. */
public class FragmentWeatherHomeBinding extends ViewDataBinding {
    public final View toolbarLayout;
    public final SmartRefreshLayout refreshLayout;
    public final View contentContainer;

    private FragmentWeatherHomeBinding(View root) {
        // Zero local field slots means nothing is observed.
        super(null, root, 0);
        toolbarLayout = root.findViewById(R.id.toolbar_layout);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        // If this id is absent from the layout, the field is null, and BaseWeatherFragment fails
        // with a NullPointerException when it reads the container's id to place the content page.
        contentContainer = root.findViewById(R.id.weather_content_container);
    }

    public static FragmentWeatherHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentWeatherHomeBinding(inflater.inflate(R.layout.fragment_weather_home, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
