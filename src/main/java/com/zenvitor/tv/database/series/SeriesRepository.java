/*
 * Passes each call straight to the SeriesDao it was given and adds no caching or threading. The
 * Singles it returns still run their SQL only when subscribed, while replaceAll writes immediately
 * on the calling thread.
 */
package com.zenvitor.tv.database.series;

import com.zenvitor.tv.model.SeriesInfo;

import io.reactivex.Single;

import java.util.List;

public class SeriesRepository implements SeriesSource {

    private final SeriesDao dao;

    public SeriesRepository(SeriesDao seriesDao) {
        this.dao = seriesDao;
    }

    public Single<List<SeriesInfo>> queryAll() {
        return dao.queryAll();
    }

    public Single<List<SeriesInfo>> queryByCategory(String categoryId){
        return dao.queryByCategory(categoryId);
    }

    public void replaceAll(List<SeriesInfo> seriesInfoList) {
        dao.replaceAll(seriesInfoList);
    }

    public Single<List<SeriesInfo>> queryLatest() {
        return dao.queryLatest();
    }

    public Single<List<SeriesInfo>> queryByName(String query) {
        return dao.queryByName(query);
    }
}
