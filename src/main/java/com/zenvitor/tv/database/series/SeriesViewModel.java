/*
 * Loads series lists for the screens through a SeriesRepository that it builds over the given dao.
 * Each load method sends a repository Single to the io scheduler and observes it on the main
 * thread. The list then goes to a helper that fills the matching MutableLiveData, and screens read
 * it through the LiveData getters. Errors go to logError, and every subscription stays in
 * disposables until onCleared.
 */
package com.zenvitor.tv.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.SeriesInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds one MutableLiveData per result kind. Each load method posts into its own MutableLiveData and registers its
 * subscription in disposables.
 */
public class SeriesViewModel extends ViewModel {
    private final SeriesRepository repository;
    private CompositeDisposable disposables;
    /**
     * Each target has one writer, its post helper, and one reader, its getter. Its value is null
     * until the first result arrives.
     */
    private MutableLiveData<List<SeriesInfo>> latestSeries;
    private MutableLiveData<List<SeriesInfo>> allSeries;
    private MutableLiveData<List<SeriesInfo>> searchResults;
    private MutableLiveData<List<SeriesInfo>> categorySeries;

    /**
     * The repository is built here from the dao, so every view model gets its own repository over
     * that dao.
     */
    public SeriesViewModel(SeriesDao dao) {
        repository = new SeriesRepository(dao);
        disposables = new CompositeDisposable();
        latestSeries = new MutableLiveData<>();
        allSeries = new MutableLiveData<>();
        searchResults = new MutableLiveData<>();
        categorySeries = new MutableLiveData<>();
    }

    /**
     * Failures are only logged at debug level and the target keeps its last list. A null message
     * is logged as the text null.
     */
    private void logError(Throwable throwable) {
        Log.d("SeriesViewModel", String.valueOf(throwable.getMessage()));
    }

    private void postCategorySeries(List<SeriesInfo> seriesInfoList){
        // postValue queues the list for the main thread. If several lists arrive before it runs,
        // only the last one is delivered.
        categorySeries.postValue(seriesInfoList);
    }

    private void postAllSeries(List<SeriesInfo> seriesInfoList) {
        allSeries.postValue(seriesInfoList);
    }

    private void postLatestSeries(List<SeriesInfo> seriesInfoList) {
        latestSeries.postValue(seriesInfoList);
    }

    private void postSearchResults(List<SeriesInfo> seriesInfoList) {
        // setValue, unlike the other helpers, must run on the main thread, and observeOn in
        // searchByName puts it there.
        searchResults.setValue(seriesInfoList);
    }

    /**
     * disposables.dispose() runs after super.onCleared(), covering every subscription added by the load and
     * search methods.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Each call adds another subscription to disposables; none are removed before onCleared().
     */
    public void loadByCategory(String categoryId){
        // The io scheduler runs the query off the main thread, and observeOn sends the list back
        // before postCategorySeries sees it.
        Disposable disposable = repository.queryByCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postCategorySeries, this::logError);

        disposables.add(disposable);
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
        Disposable disposable = repository.queryByName(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postSearchResults, this::logError);

        disposables.add(disposable);
    }

    public LiveData<List<SeriesInfo>> getAllSeries() {
        return allSeries;
    }

    public LiveData<List<SeriesInfo>> getLatestSeries() {
        return latestSeries;
    }

    public LiveData<List<SeriesInfo>> getSearchResults() {
        return searchResults;
    }

    public void loadAll() {
        // Same path as the other loads, feeding allSeries.
        Disposable disposable = repository.queryAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postAllSeries, this::logError);

        disposables.add(disposable);
    }

    public void loadLatest(){
        // Feeds latestSeries, and the repository query decides what counts as latest.
        Disposable disposable = repository.queryLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postLatestSeries, this::logError);

        disposables.add(disposable);
    }
}
