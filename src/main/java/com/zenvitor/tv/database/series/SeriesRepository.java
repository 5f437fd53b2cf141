package com.zenvitor.tv.database.series;

import com.zenvitor.tv.model.SeriesInfo;

import e.a.v;

import java.util.List;

/**
 * Each call goes straight to the dao with no caching. replaceAll does its write on the calling
 * thread.
 */
public class SeriesRepository implements SeriesSource {

    private final SeriesDao dao;

    public SeriesRepository(SeriesDao seriesDao) {
        this.dao = seriesDao;
    }

    public v<List<SeriesInfo>> queryAll() {
        return dao.queryAll();
    }

    public v<List<SeriesInfo>> queryByCategory(String categoryId){
        return dao.queryByCategory(categoryId);
    }

    public void replaceAll(List<SeriesInfo> seriesInfoList) {
        dao.replaceAll(seriesInfoList);
    }

    public v<List<SeriesInfo>> queryLatest() {
        return dao.queryLatest();
    }

    public v<List<SeriesInfo>> queryByName(String query) {
        return dao.queryByName(query);
    }
}
