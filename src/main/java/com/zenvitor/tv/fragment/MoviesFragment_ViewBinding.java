/*
 * ButterKnife binding for MoviesFragment: the constructor looks up the grid, radio group and
 * search view in the inflated layout and stores them in the fragment's fields, and unbind clears
 * them.
 */
package com.zenvitor.tv.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.tv.R;

public class MoviesFragment_ViewBinding implements Unbinder {
    private MoviesFragment target;

    public MoviesFragment_ViewBinding(MoviesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // absent or the view has a different type.
        target.mMoviesRV = Utils.findRequiredViewAsType(source, R.id.rv_movies, "field 'mMoviesRV'", HorizontalGridView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pac_content, "field 'radioGroup'", RadioGroup.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        MoviesFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so later unbind calls fail at the check
        // above.
        this.target = null;

        target.mMoviesRV = null;
        target.radioGroup = null;
        target.searchView = null;
    }
}
