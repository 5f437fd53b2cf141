package com.zenvitor.tv.database.seriescat;

import com.zenvitor.tv.model.VodCategory;
import io.reactivex.Single;

import java.util.List;

public abstract class SeriesCatDao {

    /**
     * Clears the table before inserting, so rows missing from the new list do not survive the
     * replace.
     */
    void replaceAll(List<VodCategory> seriesCategoryList) {
        clearAll();
        insertAll(seriesCategoryList);
    }

    abstract void insertAll(List<VodCategory> seriesCategory);

    abstract Single<List<VodCategory>> loadAll();

    abstract void clearAll();
}
