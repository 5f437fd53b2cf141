/*
 * Shows movies in a two-row horizontal grid, with a column of category radio buttons and a search
 * box. Injection in onCreate supplies the factory that onViewCreated uses to get the movie and
 * category view models. onViewCreated then sets up the grid and the search view and requests
 * categories. populateCategories and showCategory are package-visible, and each helper object it
 * creates receives this fragment. Clicking a poster opens the movie's detail screen with a
 * shared-element transition.
 */
package com.zenvitor.tv.fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.ViewModelProviders;

import com.zenvitor.tv.R;
import com.zenvitor.tv.activities.MovieDetailsActivity;
import com.zenvitor.tv.adapter.MovieAdapter;
import com.zenvitor.tv.database.category.CategoryViewModel;
import com.zenvitor.tv.database.vod.MovieViewModel;
import com.zenvitor.tv.model.VodCategory;
import com.zenvitor.tv.model.StreamItem;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class MoviesFragment extends BaseBindingFragment implements MovieAdapter.MovieClickListener {

    /**
     * These three view fields are filled by MoviesFragment_ViewBinding and set back to null on
     * unbind.
     */
    HorizontalGridView mMoviesRV;
    RadioGroup radioGroup;
    SearchView searchView;
    ViewModelFactory viewModelFactory;
    MovieViewModel movieSearchViewModel;
    private CategoryViewModel movieCategoryViewModel;

    /**
     * Created in setupRecyclerView; onMovieClick reads items from it by position.
     */
    MovieAdapter movieAdapter;

    String currentCategoryId;

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_movies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onViewCreated(), which passes viewModelFactory on; nothing in this class
        // assigns that field.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model instances come back after a
        // configuration change.
        movieSearchViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MovieViewModel.class);

        movieCategoryViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CategoryViewModel.class);

        // The adapter is attached before categories are requested, so the grid is ready when the
        // first category's movies arrive.
        setupRecyclerView();
        setupSearchView();

        observeCategories();
    }

    void populateCategories(List<VodCategory> categories) {

        // Each button's id is its index in the list: the third category gets id 2, so a checked id
        // maps straight back to categories.get(id).
        for (int i = 0; i < categories.size(); i++) {
            RadioButton rdbtn = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            rdbtn.setText(categories.get(i).getCategoryName());
            rdbtn.setId(i);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // 3dp of margin on the left, top and right, with none at the bottom.
            layoutParams.setMargins(AppPrefs.dpToPx(getActivity(), 3), AppPrefs.dpToPx(getActivity(), 3), AppPrefs.dpToPx(getActivity(), 3), 0);
            radioGroup.addView(rdbtn, layoutParams);
        }

        // The listener is set before check(0), so selecting the first button triggers it; an empty
        // list adds no buttons and checks nothing.
        radioGroup.setOnCheckedChangeListener(new MoviesCategoryCheckListener(this, categories));

        if (categories.size() > 0) {
            radioGroup.check(0);

            // Puts focus on the category group so remote-control navigation starts there.
            radioGroup.requestFocus();
        }
    }

    private void observeCategories() {

        movieCategoryViewModel.loadCategories();
        // Called only from onViewCreated; the observer lives as long as that view.
        movieCategoryViewModel.getCategories().observe(getViewLifecycleOwner(), new MoviesCategoryObserver(this));
    }

    private void setupSearchView() {

        // Reaches into SearchView's own child views by appcompat ids to recolour the text and
        // replace the icons.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setHintTextColor(getResources().getColor(R.color.grey_light));

        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white_24dp);

        // setIconified(false) keeps the box expanded, and clearFocus stops it from taking focus
        // and raising the keyboard at start.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new MoviesSearchListener(this));
        searchView.setOnQueryTextFocusChangeListener(new MoviesFocusListener(this));
    }

    /**
     * categoryId is passed to loadByCategory. The list observer is added once for the view.
     */
    void showCategory(String categoryId) {

        // The load is issued on every call, while the observer check below makes sure one
        // MoviesListObserver serves all categories.
        movieSearchViewModel.loadByCategory(categoryId);
        if (!movieSearchViewModel.getCategoryVods().hasObservers()) {
            movieSearchViewModel.getCategoryVods().observe(getViewLifecycleOwner(), new MoviesListObserver(this));
        }

    }

    void showKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard request is skipped in that case.
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(view, 0);
    }

    @Override
    public void onMovieClick(View view, int position) {

        StreamItem movie = movieAdapter.getMovieAt(position);

        Intent intent = new Intent(getActivity(), MovieDetailsActivity.class);
        // The detail screen receives the stream id as a string under the key "id".
        intent.putExtra("id", movie.getStreamId().toString());

        View sharedView = view.findViewById(R.id.iv_poster);

        //transition animation
        String transitionName = getString(R.string.transition_poster);
        // Pairs the clicked item's poster view with the shared transition name so it animates into
        // the detail screen.
        ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(getActivity(), sharedView, transitionName);
        startActivity(intent,transitionActivityOptions.toBundle());
    }

    public void setupRecyclerView() {

        movieAdapter = new MovieAdapter(getActivity(), this);
        mMoviesRV.setAdapter(movieAdapter);
        // Two rows in a horizontal grid; items fill column by column.
        mMoviesRV.setNumRows(2);
        mMoviesRV.setHasFixedSize(true);
    }
}
