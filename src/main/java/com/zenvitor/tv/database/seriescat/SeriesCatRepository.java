/*
 * Forwards loads and replacements of series categories to the DAO it is given, adding no caching
 * or threading of its own.
 */
package com.zenvitor.tv.database.seriescat;

import com.zenvitor.tv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public class SeriesCatRepository implements SeriesCatSource {

    private final SeriesCatDao seriesCatDao;

    public SeriesCatRepository(SeriesCatDao seriesCatDao) {
        this.seriesCatDao = seriesCatDao;
    }

    public Single<List<SeriesCategory>> loadAll() {
        return seriesCatDao.loadAll();
    }

    public void replaceAll(List<SeriesCategory> list) {
        // Runs synchronously on the caller's thread.
        seriesCatDao.replaceAll(list);
    }
}
