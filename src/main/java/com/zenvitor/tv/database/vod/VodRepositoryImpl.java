/*
 * Forwards VOD calls to the VodDao it was built with, mapping getLatest() to getFirst(),
 * vodsByCategory() to getByCategory() and searchByName() to getByName(). It adds no threading: the
 * returned Singles run only when subscribed, and replaceAll() runs at once on the caller's thread.
 */
package com.zenvitor.tv.database.vod;

import com.zenvitor.tv.model.StreamItem;

import io.reactivex.Single;

import java.util.List;

public class VodRepositoryImpl implements VodRepository {

    private final VodDao dao;

    public VodRepositoryImpl(VodDao dao) {
        this.dao = dao;
    }

    public Single<List<StreamItem>> vodsByCategory(String categoryId) {
        return this.dao.getByCategory(categoryId);
    }

    public void replaceAll(List<StreamItem> items) {
        this.dao.replaceAll(items);
    }

    public Single<StreamItem> getLatest() {
        return this.dao.getFirst();
    }

    public Single<List<StreamItem>> getRecent() {
        return this.dao.getRecent();
    }

    public Single<List<StreamItem>> searchByName(String name) {
       return this.dao.getByName(name);
    }
}
