/*
 * Exposes live channel lists to the screens through four LiveData targets, one for each kind of
 * read. Every fetch goes through load, which takes a DAO Single, runs it on the io scheduler and
 * sets the result on the main thread. Writes go straight to the DAO on the caller's thread. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.zenvitor.tv.database.channels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvitor.tv.model.LiveStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The live channels for the screens: each load runs its query on io and posts the list into its own
 * LiveData on the main thread.
 */
public class LiveChannelViewModel extends ViewModel {
    private final LiveChannelsDaoBase dao;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<LiveStream>> allChannels = new MutableLiveData<>();
    private final MutableLiveData<List<LiveStream>> channels = new MutableLiveData<>();
    private final MutableLiveData<List<LiveStream>> searchResults = new MutableLiveData<>();
    private final MutableLiveData<List<LiveStream>> favoriteChannels = new MutableLiveData<>();

    public LiveChannelViewModel(LiveChannelsDaoBase dao) {
        this.dao = dao;
    }

    /**
     * setValue is allowed here because observeOn delivers on the main thread.
     */
    private void load(Single<List<LiveStream>> query, MutableLiveData<List<LiveStream>> target) {
        disposables.add(query
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, this::onError));
    }

    /**
     * Errors are only logged and the target keeps its previous value. A null message is logged as
     * the text null.
     */
    private void onError(Throwable throwable) {
        Log.d("LiveChannelViewModel", String.valueOf(throwable.getMessage()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing once the view model is cleared drops pending results, so none is set
        // afterwards.
        disposables.dispose();
    }

    public void replaceAll(List<LiveStream> streams) {
        // No scheduler is applied, so the replace runs on the calling thread.
        dao.replaceLiveChannels(streams);
    }

    public void updateStream(LiveStream stream) {
        dao.insertLiveChannel(stream);
    }

    // The favourite channels, listed under the "-1" Favorite category.
    public void fetchFavoriteChannels() {
        load(dao.getFavoriteLiveChannels(), favoriteChannels);
    }

    public LiveData<List<LiveStream>> getFavoriteChannelsLiveData() {
        return favoriteChannels;
    }

    public void fetchChannels(String categoryId) {
        // Earlier fetches are not cancelled, so each result is set into channels in the order the
        // queries finish.
        load(dao.getLiveChannelsByCategory(categoryId), channels);
    }

    public LiveData<List<LiveStream>> getChannelsLiveData() {
        return channels;
    }

    public void setSearchQuery(String query) {
        load(dao.getLiveChannelsByQuery(query), searchResults);
    }

    public LiveData<List<LiveStream>> getSearchResults() {
        return searchResults;
    }

    public void loadChannels() {
        load(dao.getAllLiveChannels(), allChannels);
    }

    public LiveData<List<LiveStream>> getChannels() {
        return allChannels;
    }
}
