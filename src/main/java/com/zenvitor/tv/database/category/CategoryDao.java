package com.zenvitor.tv.database.category;

import com.zenvitor.tv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.List;

public abstract class CategoryDao {

    abstract Single<List<SeriesCategory>> getAll();

    // Clears the table before inserting the new categories.
    void replaceAll(List<SeriesCategory> items) {
        // The order matters here. Deleting after inserting would also remove the new categories.
        deleteAll();
        insertAll(items);
    }

    abstract void insertAll(List<SeriesCategory> items);

    abstract void deleteAll();
}
