/*
 * Passes category reads and writes straight to the CategoryDao it is given, adding no caching or
 * transformation; threading is applied by callers, as CategoryViewModel does for getAll().
 */
package com.zenvitor.tv.database.category;

import com.zenvitor.tv.model.VodCategory;

import io.reactivex.Single;

import java.util.List;

public class CategoryRepositoryImpl implements CategoryRepository {

    private final CategoryDao dao;

    public CategoryRepositoryImpl(CategoryDao dao) {
        this.dao = dao;
    }

    public Single<List<VodCategory>> getAll() {
        return dao.getAll();
    }

    public void replaceAll(List<VodCategory> items) {
        dao.replaceAll(items);
    }
}
