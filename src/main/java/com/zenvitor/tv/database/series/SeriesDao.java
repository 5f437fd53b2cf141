/*
 * Declares the series table operations that SeriesDaoImpl implements, with reads returned as
 * RxJava Singles.
 */
package com.zenvitor.tv.database.series;

import com.zenvitor.tv.model.SeriesInfo;

import io.reactivex.Single;

import java.util.List;

public abstract class SeriesDao {

    abstract Single<List<SeriesInfo>> queryByCategory(String categoryId);

    abstract void deleteAll();

    /**
     * Delete must come first. In the reverse order it would wipe the newly inserted rows.
     */
    void replaceAll(List<SeriesInfo> seriesInfoList) {
        deleteAll();
        insertAll(seriesInfoList);
    }

    abstract Single<List<SeriesInfo>> queryAll();

    abstract Single<List<SeriesInfo>> queryByName(String query);

    abstract void insertAll(List<SeriesInfo> seriesInfoList);

    abstract Single<List<SeriesInfo>> queryLatest();
}
