/*
 * DataBindingUtil asks this mapper to turn an inflated root view into its binding. A layout id
 * together with the view's tag selects FragmentMenuBindingImpl. Every other id, tag or multi-root
 * request gets null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.zenvitor.tv.R;
import com.zenvitor.tv.databinding.FragmentMenuBindingImpl;

/**
 * The mapper that the data-binding processor would generate and that DataBindingUtil loads: the one
 * data-bound layout of the app, fragment_menu, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both checks must pass. A fragment_menu view inflated without the expected tag gets null,
        // not a binding.
        if (layoutId == R.layout.fragment_menu && "layout/fragment_menu_0".equals(view.getTag())) {
            return new FragmentMenuBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_menu_0".equals(tag) ? R.layout.fragment_menu : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
