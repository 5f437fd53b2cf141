package com.zenvitor.tv.database.seriescat;

import com.zenvitor.tv.model.VodCategory;

import io.reactivex.Single;

import java.util.List;

/**
 * Passes straight through to the DAO, adding no caching or threading.
 */
public class SeriesCatRepository implements SeriesCatSource {

    private final SeriesCatDao seriesCatDao;

    public SeriesCatRepository(SeriesCatDao seriesCatDao) {
        this.seriesCatDao = seriesCatDao;
    }

    public Single<List<VodCategory>> loadAll() {
        return seriesCatDao.loadAll();
    }

    /**
     * Runs the write on the calling thread.
     */
    public void replaceAll(List<VodCategory> list) {
        seriesCatDao.replaceAll(list);
    }
}
