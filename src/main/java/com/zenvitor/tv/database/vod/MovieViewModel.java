package com.zenvitor.tv.database.vod;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.zenvitor.tv.model.StreamItem;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Holds one LiveData per query. Every load adds its subscription to disposables, so a() can
 * release them together.
 */
public class MovieViewModel extends z {

    private final VodRepositoryImpl repository;
    private a_2 disposables;

    private r<List<StreamItem>> recentLiveData, searchResults,pending,categoryVods;
    private r<StreamItem> latestLiveData;

    public MovieViewModel(VodDao dao) {
        this.repository = new VodRepositoryImpl(dao);
        disposables = new a_2();
        recentLiveData = new r<>();
        searchResults = new r<>();
        pending = new r<>();
        categoryVods = new r<>();
        latestLiveData = new r<>();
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
     * Each call starts a new subscription. Earlier ones stay in disposables until a().
     */
    public void loadLatest() {
        b_2 subscription = repository.getLatest()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postLatest,this::onError);
        disposables.b(subscription);
    }

    public void searchByName(String keyword) {
        b_2 subscription = repository.searchByName(keyword)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postSearchResults, this::onError);
        disposables.b(subscription);
    }

    public void loadByCategory(String categoryId) {
        b_2 subscription =repository.vodsByCategory(categoryId)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postCategoryVods,this::onError);
        disposables.b(subscription);
    }

    public void loadRecent() {
        b_2 subscription =repository.getRecent()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postRecent,this::onError);
        disposables.b(subscription);
    }

    public void replaceAll(List<StreamItem> items) {
        repository.replaceAll(items);
        searchResults = new r<>();
    }

    @Override
    protected void a() {
        super.a();
        // All load subscriptions were added to disposables, so this one call covers them.
        disposables.a();
    }

    private void postSearchResults(List<StreamItem> items) {
        searchResults.b(items);
    }

    private void postLatest(StreamItem item) {
        latestLiveData.a(item);
    }

    private void postCategoryVods(List<StreamItem> items) {
        categoryVods.a(items);
    }

    private void postRecent(List<StreamItem> items) {
        recentLiveData.a(items);
    }

    /**
     * Errors are only logged. The LiveData keeps its previous value, so observers see no change.
     */
    private void onError(Throwable e) {
        Log.d("MovieViewModel", e.getMessage());
    }
}
