/*
 * Declares the live channel data operations as abstract methods, with RxJava Singles for the four
 * reads, plus one concrete replace that calls the abstract delete-all and then the abstract list
 * insert, so a subclass only supplies the single operations.
 */
package com.zenvitor.tv.database.channels;

import com.zenvitor.tv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public abstract class LiveChannelsDaoBase {

    // Replaces all stored channels with the given ones
    void replaceLiveChannels(List<LiveStream> channels) {
        deleteAllLiveChannels();
        insertLiveChannels(channels);
    }

    abstract Single<List<LiveStream>> getAllLiveChannels();

    abstract Single<List<LiveStream>> getLiveChannelsByCategory(String id);

    abstract Single<List<LiveStream>> getFavoriteLiveChannels();

    abstract Single<List<LiveStream>> getLiveChannelsByQuery(String query);

    abstract void insertLiveChannels(List<LiveStream> channels);

    abstract void insertLiveChannel(LiveStream channel);

    abstract void deleteAllLiveChannels();
}
