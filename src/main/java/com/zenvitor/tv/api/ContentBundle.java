/*
 * Holds the six catalogue lists (live, VOD and series streams, each with its categories) behind
 * getters with no setters, so they travel as one value.
 */
package com.zenvitor.tv.api;

import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.model.SeriesCategory;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.VodCategory;
import com.zenvitor.tv.model.StreamItem;

import java.util.List;

public class ContentBundle {
    private List<LiveStream> liveStreams;
    private List<LiveCategory> liveCategories;
    /**
     * VOD streams use the shared StreamItem model rather than a VOD-specific class.
     */
    private List<StreamItem> vodStreams;
    private List<VodCategory> vodCategories;
    private List<SeriesInfo> series;
    private List<SeriesCategory> seriesCategories;

    /**
     * Stores each list by reference with no copy or null check. A caller that later changes a list
     * also changes the bundle, and any argument may be null, which its getter then returns as
     * null.
     */
    public ContentBundle(List<LiveStream> liveStreams,
                         List<LiveCategory> liveCategories,
                         List<StreamItem> vodStreams,
                         List<VodCategory> vodCategories,
                         List<SeriesInfo> series,
                         List<SeriesCategory> seriesCategories) {
        this.liveStreams = liveStreams;
        this.liveCategories = liveCategories;
        this.vodStreams = vodStreams;
        this.vodCategories = vodCategories;
        this.series = series;
        this.seriesCategories = seriesCategories;
    }

    public List<LiveCategory> getLiveCategories() { return liveCategories; }

    public List<LiveStream> getLiveStreams() { return liveStreams; }

    public List<SeriesCategory> getSeriesCategories() { return seriesCategories; }

    public List<SeriesInfo> getSeries() { return series; }

    public List<VodCategory> getVodCategories() { return vodCategories; }

    public List<StreamItem> getVodStreams() { return vodStreams; }
}
