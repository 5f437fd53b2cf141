package com.zenvitor.tv.api;

import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.model.VodCategory;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.SeriesCategory;
import com.zenvitor.tv.model.StreamItem;

import java.util.List;

public class ContentBundle {
    private List<LiveStream> liveCategories;
    private List<LiveCategory> vodStreams;
    private List<StreamItem> liveStreams;
    private List<SeriesCategory> seriesCategories;
    private List<SeriesInfo> vodCategories;
    private List<VodCategory> seriesItems;

    public ContentBundle(List<LiveStream> liveCategories,
                         List<LiveCategory> vodStreams,
                         List<StreamItem> liveStreams,
                         List<SeriesCategory> seriesCategories,
                         List<SeriesInfo> vodCategories,
                         List<VodCategory> seriesItems) {
        this.liveCategories = liveCategories;
        this.vodStreams = vodStreams;
        this.liveStreams = liveStreams;
        this.seriesCategories = seriesCategories;
        this.vodCategories = vodCategories;
        this.seriesItems = seriesItems;
    }

    public List<LiveCategory> getVodStreams() { return vodStreams; }

    public List<LiveStream> getLiveCategories() { return liveCategories; }

    public List<VodCategory> getSeriesItems() { return seriesItems; }

    public List<SeriesInfo> getVodCategories() { return vodCategories; }

    public List<SeriesCategory> getSeriesCategories() { return seriesCategories; }

    public List<StreamItem> getLiveStreams() { return liveStreams; }
}
