package com.zenvitor.tv.database.channels;

import com.zenvitor.tv.model.LiveStream;

import e.a.v;

import java.util.List;

public abstract class LiveChannelsDaoBase {

    // Replaces all stored channels with the given ones
    void replaceLiveChannels(List<LiveStream> channels) {
        // The delete must come first, because reversing the steps would wipe the rows just
        // inserted. An empty list leaves the table empty.
        deleteAllLiveChannels();
        insertLiveChannels(channels);
    }

    abstract v<List<LiveStream>> getAllLiveChannels();

    abstract v<List<LiveStream>> getLiveChannelsByCategory(String id);

    abstract v<List<LiveStream>> getFavoriteLiveChannels();

    abstract v<List<LiveStream>> getLiveChannelsByQuery(String query);

    abstract void insertLiveChannels(List<LiveStream> channels);

    abstract void insertLiveChannel(LiveStream channel);

    abstract void deleteAllLiveChannels();
}
