package com.zenvitor.tv.database.series;

import com.zenvitor.tv.model.SeriesInfo;

import e.a.v;

import java.util.List;

public abstract class SeriesDao {

    abstract v<List<SeriesInfo>> queryByCategory(String categoryId);

    abstract void deleteAll();

    /**
     * The delete always runs before the insert; reversing them would wipe the rows just written.
     * An empty list still clears the table.
     */
    void replaceAll(List<SeriesInfo> seriesInfoList) {
        deleteAll();
        insertAll(seriesInfoList);
    }

    abstract v<List<SeriesInfo>> queryAll();

    abstract v<List<SeriesInfo>> queryByName(String query);

    abstract void insertAll(List<SeriesInfo> seriesInfoList);

    abstract v<List<SeriesInfo>> queryLatest();
}
