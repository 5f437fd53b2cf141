/*
 * Gives the UI VOD data through LiveData fields for the latest item, the recent list, search
 * results and the items of one category. Each load method takes a Single from VodRepositoryImpl,
 * runs it on the io scheduler, observes on the main thread and sends the value to its LiveData,
 * logging any failure. replaceAll() writes synchronously on the caller's thread and then clears
 * searchResults; the other LiveData keep their values until they are reloaded.
 */
package com.zenvitor.tv.database.vod;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.StreamItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds one LiveData per query. Every load adds its subscription to disposables, so onCleared() can
 * release them together.
 */
public class MovieViewModel extends ViewModel {

    private final VodRepositoryImpl repository;
    private CompositeDisposable disposables;

    private MutableLiveData<List<StreamItem>> recentLiveData, searchResults,pending,categoryVods;
    private MutableLiveData<StreamItem> latestLiveData;

    public MovieViewModel(VodDao dao) {
        this.repository = new VodRepositoryImpl(dao);
        disposables = new CompositeDisposable();
        recentLiveData = new MutableLiveData<>();
        searchResults = new MutableLiveData<>();
        pending = new MutableLiveData<>();
        categoryVods = new MutableLiveData<>();
        latestLiveData = new MutableLiveData<>();
    }


    public LiveData<StreamItem> getLatest() {
        return latestLiveData;
    }

    public LiveData<List<StreamItem>> getCategoryVods() {
        return categoryVods;
    }

    public LiveData<List<StreamItem>> getRecent() {
        return recentLiveData;
    }

    public LiveData<List<StreamItem>> getSearchResults() {
        return searchResults;
    }

    /**
     * Each call starts a new subscription. Earlier ones stay in disposables until onCleared().
     */
    public void loadLatest() {
        // When the table is empty, getLatest() fails with EmptyResultSetException, so onError logs
        // it and latestLiveData keeps its previous value.
        Disposable subscription = repository.getLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postLatest,this::onError);
        disposables.add(subscription);
    }

    /**
     * A null keyword binds NULL, which makes the LIKE pattern NULL, so no rows match and an empty
     * list is posted.
     */
    public void searchByName(String keyword) {
        // A new search does not cancel an earlier one, so when two overlap, whichever finishes
        // last sets searchResults.
        Disposable subscription = repository.searchByName(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postSearchResults, this::onError);
        disposables.add(subscription);
    }

    public void loadByCategory(String categoryId) {
        // A null categoryId binds NULL, and categoryId=NULL is never true in SQL, so the posted
        // list is empty.
        Disposable subscription =repository.vodsByCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postCategoryVods,this::onError);
        disposables.add(subscription);
    }

    public void loadRecent() {
        Disposable subscription =repository.getRecent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postRecent,this::onError);
        disposables.add(subscription);
    }

    public void replaceAll(List<StreamItem> items) {
        repository.replaceAll(items);
        // Clears the old results in place, so observers of searchResults keep receiving searches.
        searchResults.setValue(null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every pending load, so no callback writes to the LiveData after the
        // ViewModel is cleared.
        disposables.dispose();
    }

    private void postSearchResults(List<StreamItem> items) {
        // setValue works here because observeOn delivers this callback on the main thread, and the
        // value reaches observers at once.
        searchResults.setValue(items);
    }

    private void postLatest(StreamItem item) {
        // postValue also works from the main thread, but observers receive the value only in a
        // later main-thread task.
        latestLiveData.postValue(item);
    }

    private void postCategoryVods(List<StreamItem> items) {
        categoryVods.postValue(items);
    }

    private void postRecent(List<StreamItem> items) {
        recentLiveData.postValue(items);
    }

    private void onError(Throwable e) {
        // Only the message is logged at debug level; the exception type and stack trace are not.
        Log.d("MovieViewModel", String.valueOf(e.getMessage()));
    }
}
