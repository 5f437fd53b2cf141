package com.zenvitor.tv.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.SeriesInfo;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Holds one r per result kind. Each load method posts into its own r and registers its
 * subscription in disposables.
 */
public class MovieViewModel extends z {
    private final SeriesRepository repository;
    private a_2 disposables;
    private r<List<SeriesInfo>> allSeries;
    private r<List<SeriesInfo>> topSeries;
    private r<List<SeriesInfo>> searchResults;
    private r<List<SeriesInfo>> categorySeries;

    /**
     * The repository is built here from the dao, so every view model gets its own repository over
     * that dao.
     */
    public MovieViewModel(SeriesDao dao) {
        repository = new SeriesRepository(dao);
        disposables = new a_2();
        allSeries = new r<>();
        topSeries = new r<>();
        searchResults = new r<>();
        categorySeries = new r<>();
    }

    private void logError(Throwable throwable) {
        Log.d("MovieViewModel", throwable.getMessage());
    }

    private void postCategorySeries(List<SeriesInfo> seriesInfoList){
        categorySeries.a(seriesInfoList);
    }

    private void postTopSeries(List<SeriesInfo> seriesInfoList) {
        topSeries.a(seriesInfoList);
    }

    private void postAllSeries(List<SeriesInfo> seriesInfoList) {
        allSeries.a(seriesInfoList);
    }

    private void postSearchResults(List<SeriesInfo> seriesInfoList) {
        searchResults.b(seriesInfoList);
    }

    /**
     * disposables.a() runs after super.a(), covering every subscription added by the load and
     * search methods.
     */
    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    /**
     * Each call adds another subscription to disposables; none are removed before a().
     */
    public void loadByCategory(String categoryId){
        b_2 disposable = repository.queryByCategory(categoryId)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postCategorySeries, this::logError);

        disposables.b(disposable);
    }

    /**
     * No scheduler is applied, unlike the load methods, so the delete and insert run on the
     * caller's thread.
     */
    public void replaceAll(List<SeriesInfo> seriesInfoList) {
        repository.replaceAll(seriesInfoList);
    }

    /**
     * Returned as LiveData, so callers see only the LiveData API and cannot post into it.
     */
    public LiveData<List<SeriesInfo>> getCategorySeries() {
        return categorySeries;
    }

    /**
     * Each search adds its own subscription to disposables; earlier searches are not removed here.
     */
    public void searchByName(String query) {
        b_2 disposable = repository.queryByName(query)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postSearchResults, this::logError);

        disposables.b(disposable);
    }

    public LiveData<List<SeriesInfo>> getTopSeries() {
        return topSeries;
    }

    public LiveData<List<SeriesInfo>> getAllSeries() {
        return allSeries;
    }

    public LiveData<List<SeriesInfo>> getSearchResults() {
        return searchResults;
    }

    public void loadAll() {
        b_2 disposable = repository.queryAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postTopSeries, this::logError);

        disposables.b(disposable);
    }

    public void loadLatest(){
        b_2 disposable = repository.queryLatest()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postAllSeries, this::logError);

        disposables.b(disposable);
    }
}
