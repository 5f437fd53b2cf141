/*
 * Shows series in a two-row grid with a category radio list and a name search. After injection in
 * onCreate, onViewCreated creates both view models, then sets up the grid, search view, full load
 * and category observation in that order. Category checks, search text and the full list all write
 * into the same adapter, so the latest LiveData update decides what the grid shows. Clicking an
 * item opens the details screen with a shared poster transition.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenvitor.tv.R;
import com.zenvitor.tv.activities.SeriesDetailsActivity;
import com.zenvitor.tv.adapter.SeriesAdapter;
import com.zenvitor.tv.database.series.SeriesViewModel;
import com.zenvitor.tv.database.seriescat.SeriesCatViewModel;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.SeriesCategory;
import com.zenvitor.tv.utils.AppPrefs;
import com.zenvitor.tv.viewmodel.ViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class SeriesFragment extends BaseBindingFragment implements SeriesAdapter.SeriesClickListener {

    HorizontalGridView mSeriesRV;
    RadioGroup radioGroup ;
    SearchView searchView;

    /**
     * Filled by member injection in onCreate; it must be set before onViewCreated asks for view
     * models.
     */
    ViewModelFactory viewModelFactory;
    SeriesViewModel contentViewModel;
    private SeriesCatViewModel categoryViewModel;
    SeriesAdapter seriesAdapter;

    /**
     * Recolours the query text and hint, swaps the close and search icons, expands the field, then
     * attaches the query and focus listeners.
     */
    private void styleSearchView() {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView magGlass = searchView.findViewById(R.id.search_button);
        magGlass.setImageResource(R.drawable.ic_search_white_24dp);
        // The field is expanded before clearFocus, so the expanded field ends up without focus.
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SeriesSearchListener(this));
        searchView.setOnQueryTextFocusChangeListener(new SeriesFocusListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_movies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, while their observers are tied to the view
        // lifecycle.
        contentViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCatViewModel.class);

        // setupRecyclerView runs first because every observer writes into seriesAdapter.
        setupRecyclerView();
        styleSearchView();
        loadSeries();
        observeCategories();
    }


    public void setupRecyclerView(){
        seriesAdapter = new SeriesAdapter(getActivity(),this);
        mSeriesRV.setAdapter(seriesAdapter);
        // Two rows per column, so for example six items fill three columns.
        mSeriesRV.setNumRows(2);
        mSeriesRV.setHasFixedSize(true);
    }


    /**
     * Builds one radio button per category, using its list index as the button id so the check
     * listener can map it back.
     */
    void loadCategories(final List<SeriesCategory> categories) {

        for (int i = 0; i < categories.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(categories.get(i).getCategoryName());
            radioButton.setId(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppPrefs.dpToPx(getActivity(), 3), AppPrefs.dpToPx(getActivity(), 3), AppPrefs.dpToPx(getActivity(), 3), 0);
            radioGroup.addView(radioButton, params);
        }

        // The listener is set before check(0), so checking the first button loads that category's
        // series at once.
        radioGroup.setOnCheckedChangeListener(new SeriesCategoryCheckListener(this, categories));

        // With no categories, no button is checked and focus stays where it was.
        if (categories.size() > 0) {
            radioGroup.check(0);
            radioGroup.requestFocus();
        }
    }

    void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * The query is a category id, passed to loadByCategory. Results replace the adapter contents;
     * the observer is added once for the view.
     */
    void showCategory(String query) {
        contentViewModel.loadByCategory(query);
        // The observer is added only when none exists, so repeated category changes reuse it
        // instead of stacking updates.
        if (!contentViewModel.getCategorySeries().hasObservers()) {
            contentViewModel.getCategorySeries().observe(getViewLifecycleOwner(), new Observer<List<SeriesInfo>>() {
                @Override
                public void onChanged(List<SeriesInfo> series) {
                    seriesAdapter.setSeries(series);
                }
            });
        }
    }


    /**
     * Starts loading all series and observes the result once per view; it is also called when the
     * search text is cleared.
     */
    final void loadSeries(){
        contentViewModel.loadAll();
        if (!contentViewModel.getAllSeries().hasObservers()) {
            contentViewModel.getAllSeries().observe(getViewLifecycleOwner(), new SeriesListObserver(this));
        }
    }

    /**
     * Requests the series categories and rebuilds the radio buttons on every non-null update.
     */
    private void observeCategories() {
        categoryViewModel.fetchSeriesCat();
        categoryViewModel.getSeriesCat().observe(getViewLifecycleOwner(), categories ->{
            if (categories != null){
                loadCategories(categories);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the clicked series by adapter position and passes its id as a string extra
        // named id.
        SeriesInfo series = this.seriesAdapter.getSeriesAt(position);
        Intent intent = new Intent(getActivity(), SeriesDetailsActivity.class);
        intent.putExtra("id",series.getSeriesId().toString());
        // The poster view inside the clicked item is the shared element, matched through the
        // transition name string.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                getActivity(),
                view.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster));
        startActivity(intent,options.toBundle());
    }
}
