// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler writes for the
// app: it merges the mappers of the app's modules and, through collectDependencies, of the modules they use.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's merged mapper, this stub does not override convertBrIdToString, so a
 * binding id's name gives null from the base class instead of being looked up in each module's
 * mapper.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.tz.gg.kits.DataBinderMapperImpl());
        addMapper(new com.vellafen.openlib.DataBinderMapperImpl());
        addMapper(new com.app.module.mine.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new com.vellafen.moduleclean.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        addMapper(new com.vellafen.gallery.DataBinderMapperImpl());
        addMapper(new core.news.reader.page.DataBinderMapperImpl());
        addMapper(new app.weather.databinding.DataBinderMapperImpl());
        addMapper(new app.ui.list.databinding.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
