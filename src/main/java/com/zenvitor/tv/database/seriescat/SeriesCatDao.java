/*
 * Declares the storage operations for series categories; replaceAll clears the table first and
 * then inserts the given list through the abstract hooks.
 */
package com.zenvitor.tv.database.seriescat;

import com.zenvitor.tv.model.SeriesCategory;
import io.reactivex.Single;

import java.util.List;

public abstract class SeriesCatDao {

    void replaceAll(List<SeriesCategory> seriesCategoryList) {
        clearAll();
        insertAll(seriesCategoryList);
    }

    abstract void insertAll(List<SeriesCategory> seriesCategory);

    abstract Single<List<SeriesCategory>> loadAll();

    abstract void clearAll();
}
